// Billing stand-in for the WeChat payment parameters inside WxPayBean ("orderResult"): only handed
// on to WxPay here, which reads nothing from it.
package com.pay.wx.utils;

public class WxOrderResult {
}
