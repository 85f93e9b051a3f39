/*
 * Shows the about screen: init sets the status bar, the back button and the title, and initView
 * fills in the version from the package info and makes the two rows open the agreement and privacy
 * pages in YhxyWebShowActivity with URLs from BaseConstants.
 */
package com.dallevex.rtjp.ui.activity.home;

import android.content.pm.PackageManager;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dallevex.rtjp.R;
import com.dallevex.rtjp.Utils.satusbar.StatusBarUtil;
import com.dallevex.rtjp.databinding.ActivityAboutBinding;
import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.BaseViewBindingActivity;

/**
 * About screen: version name, user agreement and privacy policy.
 */
public class AboutActivity extends BaseViewBindingActivity<ActivityAboutBinding> {

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(v -> finish());
        binding.tvTitle.setText("关于我们");
    }

    @Override
    protected void initView() {
        try {
            // Flags 0 ask for no extra package data; a versionName of 1.2 is shown as 版本号：V1.2.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.tvVersion.setText("版本号：V" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version text is left empty rather than showing the
            // label alone.
            binding.tvVersion.setText("");
        }
        binding.userAgreement.setOnClickListener(v -> YhxyWebShowActivity.start(mActivity, "用户协议", BaseConstants.getYHXY()));
        binding.privacyPolicy.setOnClickListener(v -> YhxyWebShowActivity.start(mActivity, "隐私政策", BaseConstants.getYSZC()));
    }

    @Override
    protected void initData() {

    }
}
