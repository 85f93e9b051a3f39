package com.xdlm.basemodule.mode;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every server answer, {"code":200,"msg":"...","data":...}; code 200 means success.
 * Written for this project in place of the maker's base module.
 */
public class HttpResult<T> {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
