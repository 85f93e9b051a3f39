/*
 * Runs the start-up flow in a fixed order. initData asks for the server config and, whether that
 * succeeds or fails, goes on to checkAgree. checkAgree skips the consent dialog once KEY_AGREE is
 * stored as true, otherwise shows it; agreeing stores the flag and calls login, declining finishes
 * this screen. login uses a saved user id or requests a visitor sign-in, and every branch of login
 * ends in toMain, which opens MainActivity and finishes the splash screen.
 */
package com.dallevex.rtjp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dallevex.rtjp.R;
import com.dallevex.rtjp.Utils.satusbar.StatusBarUtil;
import com.dallevex.rtjp.databinding.ActivitySplashBinding;
import com.dallevex.rtjp.databinding.DialogUserLayout1Binding;
import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.dallevex.rtjp.ui.activity.home.YhxyWebShowActivity;
import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.mode.BaseSetInfo;
import com.xdlm.basemodule.mode.LoginBean;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.SharedPrefUtil;
import com.xdlm.basemodule.utils.ToastUtil;

/**
 * Launcher: loads the server config, asks for consent on the first start, signs in a visitor
 * when no user is saved, then opens the main screen.
 */
public class SplashActivity extends BaseViewBindingActivity<ActivitySplashBinding> {

    /** Remembers that the user agreed to the user agreement and privacy policy. */
    public static final String KEY_AGREE = "agreeProtocol";

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The config comes first: the consent dialog links to the agreement URLs it holds.
        MyHttpRetrofit.getConfigAll(new BaseObserver<BaseSetInfo>() {
            @Override
            public void onSuccess(BaseSetInfo info) {
                if (info != null) {
                    BaseConstants.setBaseSetInfo(info);
                    // The pay switch nested in the config is also persisted under the key
                    // paySwitch.
                    SharedPrefUtil.putBoolean("paySwitch", info.getInfo().getInfo().isPaySwitch());
                }
                checkAgree();
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast("网络异常，请稍后重试");
                // On failure the flow still goes on without a new config, so start-up is never
                // blocked by the network.
                checkAgree();
            }
        });
    }

    private void checkAgree() {
        if (SharedPrefUtil.getBoolean(KEY_AGREE)) {
            login();
        } else {
            showAgreeDialog();
        }
    }

    private void showAgreeDialog() {
        DialogUserLayout1Binding dialogBinding = DialogUserLayout1Binding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        // Not cancelable: back or a tap outside does not close it, so the user must press agree or
        // cancel.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        String yhxy = "《用户协议》";
        String yszc = "《隐私政策》";
        String text = "欢迎使用" + getString(R.string.app_name) + "！我们非常重视您的个人信息和隐私保护。"
                + "在使用本应用前，请您仔细阅读并充分理解" + yhxy + "和" + yszc
                + "。如您同意，请点击“同意”开始使用我们的服务。";
        SpannableString span = new SpannableString(text);
        // indexOf finds each bracketed title inside text, so the span covers exactly that title
        // with its brackets; true makes setLink open the agreement URL, false the privacy URL.
        setLink(span, text.indexOf(yhxy), yhxy.length(), "用户协议", true);
        setLink(span, text.indexOf(yszc), yszc.length(), "隐私政策", false);
        dialogBinding.tvContent.setText(span);
        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        dialogBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps a tapped link from showing a coloured background.
        dialogBinding.tvContent.setHighlightColor(Color.TRANSPARENT);

        dialogBinding.tvUserAgree.setOnClickListener(v -> {
            // Stored before login, so the dialog is not shown again on later starts.
            SharedPrefUtil.putBoolean(KEY_AGREE, true);
            dialog.dismiss();
            login();
        });
        dialogBinding.tvUserCancel.setOnClickListener(v -> {
            dialog.dismiss();
            // Declining stores nothing, so the dialog appears again on the next launch.
            finish();
        });
        dialog.show();
    }

    /**
     * Marks text from start up to start + length as a blue link with no underline. The URL is read
     * from BaseConstants when the link is tapped, not when the span is made, so a config stored
     * before the tap is used.
     */
    private void setLink(SpannableString span, int start, int length, String title, boolean isYhxy) {
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                YhxyWebShowActivity.start(mActivity, title, isYhxy ? BaseConstants.getYHXY() : BaseConstants.getYSZC());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#3D7CFF"));
                ds.setUnderlineText(false);
            }
        }, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Signs in a visitor when no user is saved; the main screen opens either way. */
    private void login() {
        // A non-empty saved user id counts as signed in, so no request is made.
        if (!TextUtils.isEmpty(SharedPrefUtil.getLoginInfo().getUserId())) {
            toMain();
            return;
        }
        MyHttpRetrofit.userLogin(new BaseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                if (loginBean != null) {
                    // A null answer saves nothing, but the main screen still opens.
                    SharedPrefUtil.saveLoginInfo(loginBean);
                }
                toMain();
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast("登录失败，请检查网络");
                toMain();
            }
        });
    }

    private void toMain() {
        // A callback that arrives after this screen has begun finishing opens nothing.
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(mActivity, MainActivity.class));
        finish();
    }
}
