/*
 * Membership purchase screen. start() parks the caller's callback in a static field and init()
 * moves it into the instance, while initData() loads the price plans into vipLists and picks the
 * default plan. Submit checks the plan, asks existing members to confirm a renewal, and newOrder()
 * creates an order for the chosen pay type, keeps its id and type and passes it to WxPay or
 * AliPay. The query dialog then lets searchOrder() ask the server, and a paid answer saves the
 * returned user, reports true and closes. onDestroy() reports false unless a config change hands
 * the callback to the new instance.
 */
package com.dallevex.rtjp.ui.activity.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dallevex.rtjp.R;
import com.dallevex.rtjp.Utils.satusbar.StatusBarUtil;
import com.dallevex.rtjp.adapter.VipPriceListAdapter;
import com.dallevex.rtjp.bean.user.AliPayBean;
import com.dallevex.rtjp.bean.user.SearchOrderBean;
import com.dallevex.rtjp.bean.user.VipList;
import com.dallevex.rtjp.bean.user.VipPrice;
import com.dallevex.rtjp.bean.user.WxPayBean;
import com.dallevex.rtjp.databinding.ActivityVipBinding;
import com.dallevex.rtjp.databinding.DialogQueryVipBinding;
import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.dallevex.rtjp.popup.VipXfPopup;
import com.pay.ali.utils.AliPay;
import com.pay.wx.utils.WxPay;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.mode.LoginBean;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.GlideUtils;
import com.xdlm.basemodule.utils.SharedPrefUtil;
import com.xdlm.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Membership screen: price plans, WeChat or Alipay, then the order state asked from the server.
 * Only a paid order on the server makes the user a member. A caller of start() hears the result
 * once: true after a paid order, false when the screen closes without one.
 */
public class VipActivity extends BaseViewBindingActivity<ActivityVipBinding> {

    /**
     * Called at most once per start(), through deliver().
     */
    public interface IVipCallback {
        void vipResult(boolean isVip);
    }

    /**
     * Kept from start() until this screen takes it, since the screen is started by an Intent.
     */
    private static IVipCallback sCallback;

    public static void start(Context context, IVipCallback callback) {
        // A second start() before the screen's init() runs replaces the callback left here.
        sCallback = callback;
        Intent intent = new Intent(context, VipActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when the context starting the screen is not an
        // Activity, such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private IVipCallback callback;
    private VipPriceListAdapter adapter;
    private List<VipList> vipLists = new ArrayList<>();
    /**
     * The chosen plan; the adapter starts with its index 2 highlighted.
     */
    private int selected = 2;
    private boolean wxPay = true;
    /**
     * Set together with aliOrder when an order is created; searchOrder() queries this id.
     */
    private String orderId;
    /**
     * Picks the query endpoint in searchOrder(); it follows the order actually created, not the
     * current wxPay choice, which the user may change afterwards.
     */
    private boolean aliOrder;

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        // Taken and cleared at once, so the static field no longer holds the callback and a later
        // start() begins empty.
        callback = sCallback;
        sCallback = null;
        binding.btnMainLeft.setOnClickListener(view -> finish());

        binding.recyclerViewVipPrice.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new VipPriceListAdapter(vipLists);
        // Set before the rows bind: the adapter wires row taps only when a listener is there.
        adapter.setOnItemClickListener((priceTitle, position) -> {
            // position indexes vipLists; newOrder() reads the plan from there.
            selected = position;
        });
        binding.recyclerViewVipPrice.setAdapter(adapter);
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {
        View.OnClickListener login = view -> {
            // Only a logged-out user is sent to log in; for a logged-in user these taps do
            // nothing.
            if (!SharedPrefUtil.getLoginInfo().isLogin()) {
                startActivity(new Intent(mActivity, LoginActivity.class));
            }
        };
        binding.userLayout.setOnClickListener(login);
        binding.ivLogin.setOnClickListener(login);
        binding.tvLogin.setOnClickListener(login);

        // The two buttons sit in separate groups, so one of them is kept checked by hand, through
        // the groups (a button's own setChecked leaves its group's record stale, and the group then
        // undoes the next setChecked(true)).
        binding.lrWxPay.setOnClickListener(view -> setPayType(true));
        binding.rbWxPay.setOnClickListener(view -> setPayType(true));
        binding.lrAliPay.setOnClickListener(view -> setPayType(false));
        binding.rbAliPay.setOnClickListener(view -> setPayType(false));
        // Starts on the WeChat button, matching the wxPay default of true.
        setPayType(true);

        binding.tvBottomSubmit.setOnClickListener(view -> {
            // Rejects an unset or out-of-range plan: before the prices arrive vipLists is empty
            // and selected is still 2, so 2 >= 0 shows the toast; after a load of two plans
            // selected is -1 until one is tapped.
            if (selected < 0 || selected >= vipLists.size()) {
                ToastUtil.showToast("请选择会员套餐");
                return;
            }
            // A member must confirm a renewal first; xf() places the order and vipDismiss() does
            // nothing.
            if (SharedPrefUtil.getLoginInfo().isVip()) {
                new VipXfPopup(mContext) {
                    @Override
                    public void xf() {
                        newOrder();
                    }

                    @Override
                    public void vipDismiss() {

                    }
                }.showPopupWindow();
            } else {
                newOrder();
            }
        });
    }

    @Override
    protected void initData() {
        MyHttpRetrofit.getVipPrice(new BaseObserver<List<VipPrice>>() {
            @Override
            public void onSuccess(List<VipPrice> prices) {
                // Cleared first so a repeated load does not duplicate plans.
                vipLists.clear();
                for (int i = 0; i < prices.size(); i++) {
                    VipPrice p = prices.get(i);
                    vipLists.add(new VipList(p.getPrice(), p.getOldPrice(), p.getVipPriceId(),
                            p.getTimeMsg(), p.getBottomMsg(), p.getLeftTopMsg(), i));
                }
                // With fewer than three plans none is highlighted until one is tapped.
                selected = vipLists.size() > 2 ? 2 : -1;
                // Examples: four plans give selected 2, the third plan; two plans give -1.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, Throwable e) {
                // On failure vipLists keeps what it had, so with no plans the submit check keeps
                // refusing.
                ToastUtil.showToast("获取会员套餐失败");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so a login or purchase made on another screen shows on
        // return.
        updateHeader();
    }

    private void updateHeader() {
        LoginBean user = SharedPrefUtil.getLoginInfo();
        if (user.isLogin()) {
            // An empty image falls back to the default head icon, and an empty name falls back to
            // the app name.
            GlideUtils.loadCircleBitmap(mContext, TextUtils.isEmpty(user.getImg()) ? R.mipmap.head_icon : user.getImg(), binding.ivLogin);
            binding.tvLogin.setText(TextUtils.isEmpty(user.getUserName()) ? getString(R.string.app_name) : user.getUserName());
            binding.tvLoginDescribe.setText(user.isVip() ? "您已是会员，尊享全部课程" : "您还不是会员，开通后畅享全部课程");
        } else {
            GlideUtils.loadCircleBitmap(mContext, R.mipmap.head_icon, binding.ivLogin);
            binding.tvLogin.setText("登录/注册");
            // A logged-out user whose saved info still says member gets the member prefix before
            // the login hint.
            binding.tvLoginDescribe.setText((user.isVip() ? "您已是会员，" : "") + "点击头像，微信一键登录");
        }
    }

    private void setPayType(boolean wx) {
        wxPay = wx;
        // check(View.NO_ID) empties a group, so exactly one of the two buttons ends up checked.
        binding.rgWxPay.check(wx ? R.id.rb_WxPay : View.NO_ID);
        binding.rgAliPay.check(wx ? View.NO_ID : R.id.rb_AliPay);
    }

    private void newOrder() {
        // selected must index vipLists; the submit handler checks this before either path reaches
        // here.
        VipList plan = vipLists.get(selected);
        showLoadView();
        if (wxPay) {
            // The WeChat order takes the price id as a string; the Alipay call passes it
            // unchanged.
            MyHttpRetrofit.newOrder(String.valueOf(plan.getVipPriceId()), new BaseObserver<WxPayBean>() {
                @Override
                public void onSuccess(WxPayBean bean) {
                    hideLoadView();
                    // The order's id and type are stored before paying starts, so the later query
                    // goes to the matching endpoint.
                    orderId = bean.getOrderId();
                    aliOrder = false;
                    WxPay.pay(mActivity, bean.getOrderResult(), paid -> showQueryDialog());
                }

                @Override
                public void onFailure(int code, Throwable e) {
                    hideLoadView();
                    ToastUtil.showToast("下单失败，请稍后重试");
                }
            });
        } else {
            MyHttpRetrofit.aLiPayOrder(plan.getVipPriceId(), new BaseObserver<AliPayBean>() {
                @Override
                public void onSuccess(AliPayBean bean) {
                    hideLoadView();
                    orderId = bean.getOrderId();
                    aliOrder = true;
                    // Same flow as the WeChat branch, with aliOrder true so searchOrder() uses the
                    // Alipay query.
                    AliPay.pay(mActivity, bean.getOrderInfo(), paid -> showQueryDialog());
                }

                @Override
                public void onFailure(int code, Throwable e) {
                    hideLoadView();
                    ToastUtil.showToast("下单失败，请稍后重试");
                }
            });
        }
    }

    /**
     * Whatever the pay app answered, the server's order state decides: the user says whether the
     * payment is done, and a "done" asks the server.
     */
    private void showQueryDialog() {
        // The pay callback can arrive after the screen has begun closing, and a dialog cannot be
        // shown on a finishing activity.
        if (isFinishing()) {
            return;
        }
        DialogQueryVipBinding dialogBinding = DialogQueryVipBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        // Not cancelable: back or an outside tap cannot close it, only its two buttons.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialogBinding.btDimiss.setOnClickListener(view -> {
            dialog.dismiss();
            // Cancel only informs; no query runs, and a new submit creates a new order.
            ToastUtil.showToast("支付未完成");
        });
        dialogBinding.btSubmit.setOnClickListener(view -> {
            dialog.dismiss();
            searchOrder();
        });
        dialog.show();
    }

    private void searchOrder() {
        showLoadView();
        BaseObserver<SearchOrderBean> observer = new BaseObserver<SearchOrderBean>() {
            @Override
            public void onSuccess(SearchOrderBean bean) {
                hideLoadView();
                // Both a true status and a returned user are needed; Boolean.TRUE.equals treats a
                // null status as unpaid.
                if (Boolean.TRUE.equals(bean.getStatus()) && bean.getUsers() != null) {
                    // The server's user replaces the saved one, so isVip() and the header reflect
                    // the purchase.
                    SharedPrefUtil.saveLoginInfo(bean.getUsers());
                    ToastUtil.showToast("开通会员成功");
                    // deliver(true) runs before finish(), so the deliver(false) in onDestroy()
                    // then finds no callback.
                    deliver(true);
                    finish();
                } else {
                    ToastUtil.showToast("支付未完成");
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                hideLoadView();
                ToastUtil.showToast("订单查询失败，请稍后重试");
            }
        };
        if (aliOrder) {
            MyHttpRetrofit.aLiPaySearchOrder(orderId, observer);
        } else {
            MyHttpRetrofit.searchOrder(orderId, observer);
        }
    }

    private void deliver(boolean isVip) {
        IVipCallback c = callback;
        // Cleared before the call, so any later deliver() does nothing, even one made from inside
        // the callback.
        callback = null;
        if (c != null) {
            c.vipResult(isVip);
        }
    }

    @Override
    protected void onDestroy() {
        // True on a rotation or another config change.
        if (isChangingConfigurations()) {
            // Recreated at once: the new screen takes the callback over.
            sCallback = callback;
            callback = null;
        } else {
            // A real close without a paid order reports false; after deliver(true) the callback is
            // already gone and nothing is sent.
            deliver(false);
        }
        super.onDestroy();
    }
}
