/*
 * Settings screen whose init() sets the status bar and title and whose initView() wires each row:
 * a switch stored in preferences under KEY_SWITCH, the about screen, a cache clear and two confirm
 * dialogs. Both dialogs end in signOut(), which drops the saved user, asks the server for a fresh
 * visitor login and then closes the screen whatever the answer. The delete dialog first needs its
 * agree box checked and a successful deleteUser call. createDialog() gives both dialogs the same
 * untitled look with a transparent window.
 */
package com.dallevex.rtjp.ui.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.Utils.satusbar.StatusBarUtil;
import com.dallevex.rtjp.databinding.ActivitySettingBinding;
import com.dallevex.rtjp.databinding.DialogSignOutBinding;
import com.dallevex.rtjp.databinding.YhxyDialogAccountDelBinding;
import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.mode.LoginBean;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.SharedPrefUtil;
import com.xdlm.basemodule.utils.ToastUtil;

/**
 * Settings: log out, delete the account, clear the cache, the switch and the about screen.
 */
public class SettingActivity extends BaseViewBindingActivity<ActivitySettingBinding> {

    /** Saved on or off state of iv_switch. */
    public static final String KEY_SWITCH = "settingSwitch";

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        // Null: this screen has no ad slot.
        return null;
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(v -> finish());
        binding.tvTitle.setText("设置");
    }

    @Override
    protected void initView() {
        showSwitch();
        binding.ivSwitch.setOnClickListener(v -> {
            // Flips the stored value; with nothing stored yet the default true is read, so the
            // first tap saves false.
            SharedPrefUtil.putBoolean(KEY_SWITCH, !SharedPrefUtil.getBoolean(KEY_SWITCH, true));
            // Redraws from the stored value so the icon matches preferences after each tap.
            showSwitch();
        });
        binding.rlAbout.setOnClickListener(v -> startActivity(new Intent(mActivity, AboutActivity.class)));
        binding.rlClearCache.setOnClickListener(v -> {
            // Glide wants the memory cache cleared on the main thread and the disk cache cleared
            // off it, hence the split.
            Glide.get(mContext).clearMemory();
            new Thread(() -> {
                Glide.get(mContext).clearDiskCache();
                // The toast needs the UI thread, so it is posted back once the disk clear ends.
                runOnUiThread(() -> ToastUtil.showToast("清除成功"));
            }).start();
        });
        binding.btTcLogin.setOnClickListener(v -> showSignOutDialog());
        binding.btLoginOut.setOnClickListener(v -> showAccountDelDialog());
    }

    @Override
    protected void initData() {

    }

    private void showSwitch() {
        boolean on = SharedPrefUtil.getBoolean(KEY_SWITCH, true);
        binding.ivSwitch.setSelected(on);
        binding.ivSwitch.setImageResource(on ? R.mipmap.tm_yes_icon : R.mipmap.tm_no_icon);
    }

    private Dialog createDialog(View view) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // getWindow() can return null, so the background is only set when there is a window.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    private void showSignOutDialog() {
        DialogSignOutBinding dialogBinding = DialogSignOutBinding.inflate(getLayoutInflater());
        Dialog dialog = createDialog(dialogBinding.getRoot());
        dialogBinding.btDimiss.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.btSubmit.setOnClickListener(v -> {
            // Dismissed before signOut(), which finishes this screen once the login request
            // answers.
            dialog.dismiss();
            signOut("退出成功");
        });
        dialog.show();
    }

    private void showAccountDelDialog() {
        YhxyDialogAccountDelBinding dialogBinding = YhxyDialogAccountDelBinding.inflate(getLayoutInflater());
        Dialog dialog = createDialog(dialogBinding.getRoot());
        dialogBinding.tvBtnLeft.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.tvBtnRight.setOnClickListener(v -> {
            // Without the agree box checked only a toast shows and the dialog stays open.
            if (!dialogBinding.rbWhetherAgree.isChecked()) {
                ToastUtil.showToast("请先勾选同意注销");
                return;
            }
            // The dialog closes before the request, so after a failure the user must open it
            // again.
            dialog.dismiss();
            MyHttpRetrofit.deleteUser(new BaseObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    signOut("注销成功");
                }

                @Override
                public void onFailure(int code, Throwable e) {
                    ToastUtil.showToast("注销失败：" + e.getMessage());
                }
            });
        });
        dialog.show();
    }

    /** Clears the saved user and signs in a new visitor, as at the start. */
    private void signOut(String message) {
        // Cleared before the request, so the old user stays gone even if the visitor login fails.
        SharedPrefUtil.clearLoginInfo();
        showLoadView();
        MyHttpRetrofit.userLogin(new BaseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                hideLoadView();
                // Only a successful login is saved; on failure no user is stored.
                SharedPrefUtil.saveLoginInfo(loginBean);
                ToastUtil.showToast(message);
                finish();
            }

            @Override
            public void onFailure(int code, Throwable e) {
                hideLoadView();
                // A failed visitor login still shows the same message and closes the screen.
                ToastUtil.showToast(message);
                finish();
            }
        });
    }
}
