// Billing stand-in for WeChat Pay: no WeChat and no billing here, so it always answers unpaid.
// Whether an order is paid is decided only by the server's order state (searchOrder).
package com.pay.wx.utils;

import android.app.Activity;

public class WxPay {

    public interface Callback {
        void onPayResult(boolean paid);
    }

    public static void pay(Activity activity, WxOrderResult order, Callback callback) {
        callback.onPayResult(false);
    }
}
