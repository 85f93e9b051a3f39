/*
 * Shows one web page under a title bar. start passes the title and the URL as extras; init sets
 * the title text and the back button, and the base web view activity loads the URL from getUrl
 * into the view and progress bar named by getWebViewId and getProgressBarId.
 */
package com.dallevex.rtjp.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dallevex.rtjp.R;
import com.dallevex.rtjp.Utils.satusbar.StatusBarUtil;
import com.xdlm.basemodule.BaseWebViewActivity;

public class YhxyWebShowActivity extends BaseWebViewActivity {


    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, YhxyWebShowActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    @Override
    public int getContentView() {
        return R.layout.yhxy_dialog_web;
    }

    @Override
    public void init() {
        super.init();
        //透明状态栏
        setStatusBarColor(R.color.transparent);

        //状态栏字体颜色
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        TextView tvTitle = findViewById(R.id.tvTitle);

        findViewById(R.id.imgBtnBack).setOnClickListener(v -> onBackPressed());

        tvTitle.setText(getIntent().getStringExtra("title"));

    }

    @Override
    public String getUrl() {
        // Read again from the intent on each call; with no "url" extra this returns null.
        return getIntent().getStringExtra("url");
    }

    @Override
    public int getWebViewId() {
        return R.id.webView;
    }

    @Override
    public int getProgressBarId() {
        return R.id.progressBar;
    }
}
