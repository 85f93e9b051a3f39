package com.dallevex.rtjp.bean.user;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a new Alipay order: its id (for searchOrder) and the order string handed to the
 * pay SDK.
 */
public class AliPayBean {

    @SerializedName("orderId")
    private String orderId;
    @SerializedName("orderInfo")
    private String orderInfo;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderInfo() {
        return orderInfo;
    }
}
