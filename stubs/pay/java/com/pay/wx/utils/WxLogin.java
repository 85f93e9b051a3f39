// Stand-in for the WeChat SDK sign-in: no WeChat here, so the identity comes from the Java system
// properties rtjp.wx_openid, rtjp.wx_nickname and rtjp.wx_headimgurl.
package com.pay.wx.utils;

public class WxLogin {

    /** The signed-in WeChat user (never null, no field null). */
    public static WxUserInfo login() {
        return new WxUserInfo(System.getProperty("rtjp.wx_openid", "wx_test_openid"),
                System.getProperty("rtjp.wx_nickname", "微信用户"),
                System.getProperty("rtjp.wx_headimgurl", ""));
    }
}
