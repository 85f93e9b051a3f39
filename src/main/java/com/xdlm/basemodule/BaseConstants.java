package com.xdlm.basemodule;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.xdlm.basemodule.mode.BaseSetInfo;
import com.xdlm.basemodule.utils.SharedPrefUtil;

/**
 * App-wide settings of the base module (written for this project in place of the maker's base
 * module): the application context, the server address and the server config, which is kept in
 * memory and in preferences.
 */
public class BaseConstants {

    private static final String KEY_SET_INFO = "baseSetInfo";
    private static Context context;
    private static String serverUrl = "http://127.0.0.1:8080/";
    private static BaseSetInfo baseSetInfo;

    public static void init(Application application) {
        context = application.getApplicationContext();
        baseSetInfo = null;
    }

    public static Context getContext() {
        return context;
    }

    public static void setServerUrl(String url) {
        serverUrl = url.endsWith("/") ? url : url + "/";
    }

    public static String getServerUrl() {
        return serverUrl;
    }

    public static void setBaseSetInfo(BaseSetInfo info) {
        baseSetInfo = info;
        SharedPrefUtil.putString(KEY_SET_INFO, new Gson().toJson(info));
    }

    /** The config last set (or saved by an earlier run); an empty one when there is none. */
    public static BaseSetInfo getBaseSetInfo() {
        if (baseSetInfo == null) {
            String json = SharedPrefUtil.getString(KEY_SET_INFO);
            BaseSetInfo saved = json.isEmpty() ? null : new Gson().fromJson(json, BaseSetInfo.class);
            baseSetInfo = saved == null ? new BaseSetInfo() : saved;
        }
        return baseSetInfo;
    }

    /** User agreement URL. */
    public static String getYHXY() {
        return text(getBaseSetInfo().getInfo().getInfo().getYhxy());
    }

    /** Privacy policy URL. */
    public static String getYSZC() {
        return text(getBaseSetInfo().getInfo().getInfo().getYszc());
    }

    /** Support WeChat id. */
    public static String getKfWx() {
        return text(getBaseSetInfo().getInfo().getInfo().getKfWx());
    }

    /** Support phone number. */
    public static String getKfTell() {
        return text(getBaseSetInfo().getInfo().getInfo().getKfTell());
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
