/*
 * Builds the "my" tab: account header, VIP banner, links to the agreement and privacy pages,
 * feedback, settings, favourites, rating and sharing. init attaches the click handlers once.
 * onResume redraws the header and VIP banner from the stored login info and the "paySwitch"
 * preference, so changes made on the login or VIP screens appear when the user returns. The share
 * entry is shown or hidden from the share path in the base settings held by BaseConstants.
 */
package com.dallevex.rtjp.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dallevex.rtjp.R;
import com.dallevex.rtjp.databinding.FragmentMyBinding;
import com.dallevex.rtjp.ui.activity.function.MyCollectionActivity;
import com.dallevex.rtjp.ui.activity.home.LoginActivity;
import com.dallevex.rtjp.ui.activity.home.SettingActivity;
import com.dallevex.rtjp.ui.activity.home.VipActivity;
import com.dallevex.rtjp.ui.activity.home.YhxyFanKuiDetailActivity;
import com.dallevex.rtjp.ui.activity.home.YhxyWebShowActivity;
import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.BaseViewBindingFragment;
import com.xdlm.basemodule.utils.GlideUtils;
import com.xdlm.basemodule.utils.MarketManager;
import com.xdlm.basemodule.utils.SharedPrefUtil;
import com.xdlm.basemodule.utils.ToastUtil;

public class MyFragment extends BaseViewBindingFragment<FragmentMyBinding> {

    @Override
    public void init(View view) {
        // Both links open the same web screen with a different title and a URL taken from
        // BaseConstants.
        binding.userAgreement.setOnClickListener(v -> {
            YhxyWebShowActivity.start(mActivity, "用户协议", BaseConstants.getYHXY());
        });
        binding.privacyPolicy.setOnClickListener(v -> {
            YhxyWebShowActivity.start(mActivity, "隐私政策", BaseConstants.getYSZC());
        });
        binding.animFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YhxyFanKuiDetailActivity.start(mActivity);
            }
        });

        binding.settingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mActivity, SettingActivity.class));
            }
        });

        // The name and the avatar open the login screen only while logged out. A tap while logged
        // in does nothing.
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!SharedPrefUtil.getLoginInfo().isLogin()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
            }
        });
        binding.ivLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!SharedPrefUtil.getLoginInfo().isLogin()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
            }
        });
        binding.myCollectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mActivity, MyCollectionActivity.class));
            }
        });
        binding.vipBannerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mActivity, VipActivity.class));
            }
        });

        //去评分
        binding.animScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this app's own package name to MarketManager, which handles opening a
                // market page for rating.
                MarketManager.toAutoMarket(mContext, mActivity.getPackageName());
            }
        });
        //如果分享地址不存在，则隐藏分享列表
        if (BaseConstants.getBaseSetInfo().getInfo().getInfo().getSharePath() == null ||
                BaseConstants.getBaseSetInfo().getInfo().getInfo().getSharePath().equals("")) {
            // The visibility is set once in init from the share path as it is at that moment.
            binding.shareAppLayout.setVisibility(View.GONE);
        } else {
            binding.shareAppLayout.setVisibility(View.VISIBLE);
        }

        binding.shareAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share path is checked again on each click, and a message is shown instead of
                // sharing when it is null or empty.
                if (BaseConstants.getBaseSetInfo().getInfo().getInfo().getSharePath() == null ||
                        BaseConstants.getBaseSetInfo().getInfo().getInfo().getSharePath().equals("")) {
                    ToastUtil.showToast("暂无分享链接");
                } else {
                    // A plain-text ACTION_SEND carrying the share path, wrapped in a chooser so
                    // the user picks which app receives it.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "" + BaseConstants.getBaseSetInfo().getInfo().getInfo().getSharePath());
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(Intent.createChooser(shareIntent, "分享"));
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, not only in init, so the header follows login and logout done on
        // other screens.
        UpdateLogin();
    }

    private void UpdateLogin() {
        // With "paySwitch" on, the header depends on login state: logged in shows the stored
        // avatar or the default icon, the user name or the app name, and the ID. Logged out shows
        // the default icon, a login prompt, and hides the ID.
        if (SharedPrefUtil.getBoolean("paySwitch")) {
            if (SharedPrefUtil.getLoginInfo().isLogin()) {
                if (TextUtils.isEmpty(SharedPrefUtil.getLoginInfo().getImg())) {
                    GlideUtils.loadCircleBitmap(mContext, R.mipmap.head_icon, binding.ivLogin);
                } else {
                    GlideUtils.loadCircleBitmap(mContext, SharedPrefUtil.getLoginInfo().getImg(), binding.ivLogin);
                }
                if (TextUtils.isEmpty(SharedPrefUtil.getLoginInfo().getUserName())) {
                    binding.tvLogin.setText(getString(R.string.app_name));
                } else {
                    binding.tvLogin.setText(SharedPrefUtil.getLoginInfo().getUserName());
                }
                binding.tvUserId.setText("ID：" + SharedPrefUtil.getLoginInfo().getUserAlia());
                binding.tvUserId.setVisibility(View.VISIBLE);

            } else {
                GlideUtils.loadCircleBitmap(mContext, R.mipmap.head_icon, binding.ivLogin);
                binding.tvLogin.setText("登录/注册");
                binding.tvUserId.setVisibility(View.GONE);
            }
        } else {
            // With "paySwitch" off, the ID and the app name are always shown, whatever the login
            // state.
            binding.tvUserId.setVisibility(View.VISIBLE);
            binding.tvUserId.setText("ID：" + SharedPrefUtil.getLoginInfo().getUserAlia());
            binding.tvLogin.setText(getString(R.string.app_name));
            binding.vipBannerLayout.setVisibility(View.GONE);
        }

        // This check runs last, so it alone decides the banner's final visibility, whatever the
        // branches above set. It reads "paySwitch" with a default of true.
        if (SharedPrefUtil.getBoolean("paySwitch", true)) {
            binding.vipBannerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.vipBannerLayout.setVisibility(View.GONE);
        }
    }

}
