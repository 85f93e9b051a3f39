package com.xdlm.basemodule;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

/**
 * Base of every screen (written for this project in place of the maker's base module). onCreate sets
 * the content view, then calls init(), initView() and initData() in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected AppCompatActivity mActivity;
    private Dialog loadDialog;

    public abstract int getContentView();

    public abstract void init();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * The screen's ad slot. There is no ad service here, so nothing is ever put into it.
     */
    public abstract LinearLayoutCompat getBannerAdBox();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        setView();
        init();
        initView();
        initData();
    }

    /** BaseViewBindingActivity sets its binding's root instead. */
    void setView() {
        setContentView(getContentView());
    }

    public void setStatusBarColor(int colorRes) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    public void showLoadView() {
        showLoadView("加载中...");
    }

    /** Shows the one loading dialog of this screen with the given text (updates it when already shown). */
    public void showLoadView(String text) {
        if (isFinishing()) {
            return;
        }
        if (loadDialog == null) {
            loadDialog = new Dialog(this);
            loadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadDialog.setContentView(R.layout.base_dialog_loading);
            loadDialog.setCanceledOnTouchOutside(false);
            if (loadDialog.getWindow() != null) {
                loadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        ((TextView) loadDialog.findViewById(R.id.base_tv_loading)).setText(text);
        if (!loadDialog.isShowing()) {
            loadDialog.show();
        }
    }

    public void hideLoadView() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoadView();
        super.onDestroy();
    }
}
