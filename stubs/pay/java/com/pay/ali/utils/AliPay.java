// Billing stand-in for Alipay: no Alipay and no billing here, so it always answers unpaid.
// Whether an order is paid is decided only by the server's order state (aLiPaySearchOrder).
package com.pay.ali.utils;

import android.app.Activity;

public class AliPay {

    public interface Callback {
        void onPayResult(boolean paid);
    }

    public static void pay(Activity activity, String orderStr, Callback callback) {
        callback.onPayResult(false);
    }
}
