package com.xdlm.basemodule.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.mode.LoginBean;

/**
 * The app's SharedPreferences; beans are kept as Gson JSON. Written for this project in place of
 * the maker's base module.
 */
public class SharedPrefUtil {

    private static final String KEY_LOGIN = "loginInfo";

    private static SharedPreferences prefs() {
        return BaseConstants.getContext().getSharedPreferences("base_prefs", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /** The saved text, "" when there is none. */
    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** The saved user; never null (an empty, logged-out, non-member user when none is saved). */
    public static LoginBean getLoginInfo() {
        String json = getString(KEY_LOGIN);
        LoginBean bean = json.isEmpty() ? null : new Gson().fromJson(json, LoginBean.class);
        return bean == null ? new LoginBean() : bean;
    }

    public static void saveLoginInfo(LoginBean bean) {
        putString(KEY_LOGIN, new Gson().toJson(bean));
    }

    public static void clearLoginInfo() {
        prefs().edit().remove(KEY_LOGIN).apply();
    }
}
