package com.xdlm.basemodule.mode;

import com.google.gson.annotations.SerializedName;

/**
 * The server config (answer data of getConfigAll):
 * {"info":{"info":{"sharePath":..,"paySwitch":..,"yhxy":..,"yszc":..,"kfWx":..,"kfTell":..}}}.
 * The nested getters never return null. Written for this project in place of the maker's base module.
 */
public class BaseSetInfo {

    @SerializedName("info")
    private Info info;

    public Info getInfo() {
        return info == null ? info = new Info() : info;
    }

    public static class Info {
        @SerializedName("info")
        private Config info;

        public Config getInfo() {
            return info == null ? info = new Config() : info;
        }
    }

    public static class Config {
        /** Share link of the app; empty when there is none. */
        @SerializedName("sharePath")
        private String sharePath;
        @SerializedName("paySwitch")
        private boolean paySwitch;
        /** User agreement URL. */
        @SerializedName("yhxy")
        private String yhxy;
        /** Privacy policy URL. */
        @SerializedName("yszc")
        private String yszc;
        /** Support WeChat id. */
        @SerializedName("kfWx")
        private String kfWx;
        /** Support phone number. */
        @SerializedName("kfTell")
        private String kfTell;

        public String getSharePath() {
            return sharePath;
        }

        public boolean isPaySwitch() {
            return paySwitch;
        }

        public String getYhxy() {
            return yhxy;
        }

        public String getYszc() {
            return yszc;
        }

        public String getKfWx() {
            return kfWx;
        }

        public String getKfTell() {
            return kfTell;
        }
    }
}
