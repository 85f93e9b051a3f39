package com.xdlm.basemodule;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * A screen that shows one web page (written for this project in place of the maker's base module).
 * init() loads getUrl() into the WebView getWebViewId() with JavaScript on; the progress bar
 * getProgressBarId() follows the loading and hides when the page is done. Back steps back in the
 * page history before it closes the screen.
 */
public abstract class BaseWebViewActivity extends BaseActivity {

    private WebView webView;

    public abstract String getUrl();

    public abstract int getWebViewId();

    public abstract int getProgressBarId();

    @Override
    public void init() {
        webView = findViewById(getWebViewId());
        ProgressBar progressBar = findViewById(getProgressBarId());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        String url = getUrl();
        if (TextUtils.isEmpty(url)) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
