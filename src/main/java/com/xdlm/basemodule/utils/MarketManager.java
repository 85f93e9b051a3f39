package com.xdlm.basemodule.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's page in an app market (written for this project in place of the maker's base module).
 */
public class MarketManager {

    /** A market://details?id= view intent; a toast when no market answers it. */
    public static void toAutoMarket(Context context, String packageName) {
        LazyUtils.start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)),
                "未找到应用市场");
    }
}
