package com.xdlm.basemodule.mode;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user, as the login answer gives it and as SharedPrefUtil keeps it. Text fields
 * default to "" so that a fresh install gives an empty, logged-out, non-member user.
 * Written for this project in place of the maker's base module.
 */
public class LoginBean {

    @SerializedName("userId")
    private String userId = "";
    @SerializedName("userName")
    private String userName = "";
    @SerializedName("userAlia")
    private String userAlia = "";
    @SerializedName("img")
    private String img = "";
    @SerializedName("isVip")
    private boolean isVip;
    @SerializedName("isLogin")
    private boolean isLogin;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAlia() {
        return userAlia;
    }

    public void setUserAlia(String userAlia) {
        this.userAlia = userAlia;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }
}
