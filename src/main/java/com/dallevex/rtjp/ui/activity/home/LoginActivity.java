/*
 * Offers WeChat sign-in behind an agreement checkbox. The login button checks cbAgree first; only
 * when it is ticked does wxLogin show a loading view and send the value from WxLogin.login() to
 * MyHttpRetrofit.wxLogin. On success the returned user is saved, RESULT_OK is set and the screen
 * closes; on failure the loading view is hidden and the screen stays open for another try.
 */
package com.dallevex.rtjp.ui.activity.home;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dallevex.rtjp.R;
import com.dallevex.rtjp.Utils.satusbar.StatusBarUtil;
import com.dallevex.rtjp.databinding.ActivityLoginBinding;
import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.pay.wx.utils.WxLogin;
import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.mode.LoginBean;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.SharedPrefUtil;
import com.xdlm.basemodule.utils.ToastUtil;

/**
 * WeChat sign-in, allowed only once the agreement box is ticked. The signed-in user is saved and
 * the screen closes with RESULT_OK.
 */
public class LoginActivity extends BaseViewBindingActivity<ActivityLoginBinding> {

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(v -> finish());
    }

    @Override
    protected void initView() {
        // The agreement and privacy links open whether or not the box is ticked.
        binding.tvYhxy.setOnClickListener(v -> YhxyWebShowActivity.start(mActivity, "用户协议", BaseConstants.getYHXY()));
        binding.tvYszc.setOnClickListener(v -> YhxyWebShowActivity.start(mActivity, "隐私政策", BaseConstants.getYSZC()));
        binding.tvBtnLogin.setOnClickListener(v -> {
            if (!binding.cbAgree.isChecked()) {
                ToastUtil.showToast("请先阅读并同意用户协议和隐私政策");
                return;
            }
            wxLogin();
        });
    }

    @Override
    protected void initData() {

    }

    private void wxLogin() {
        // Both callbacks hide this view, so it never stays up after an answer.
        showLoadView("登录中...");
        MyHttpRetrofit.wxLogin(WxLogin.login(), new BaseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                hideLoadView();
                SharedPrefUtil.saveLoginInfo(loginBean);
                ToastUtil.showToast("登录成功");
                // Set before finish so the caller receives it; leaving by back or btnMainLeft
                // gives the default RESULT_CANCELED instead.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(int code, Throwable e) {
                hideLoadView();
                // The failure text is followed by the throwable's message, or by null if it has
                // none.
                ToastUtil.showToast("登录失败：" + e.getMessage());
            }
        });
    }
}
