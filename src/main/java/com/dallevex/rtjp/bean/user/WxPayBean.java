/*
 * Holds the orderId string and a WxOrderResult object, which Gson reads from the orderId and
 * orderResult JSON keys; both stay null when their keys are missing, and the getters return them
 * unchanged.
 */
package com.dallevex.rtjp.bean.user;

import com.google.gson.annotations.SerializedName;
import com.pay.wx.utils.WxOrderResult;

public class WxPayBean {

    @SerializedName("orderId")
    private String orderId;
    @SerializedName("orderResult")
    private WxOrderResult orderResult;

    public WxOrderResult getOrderResult() {
        return orderResult;
    }

    public void setOrderResult(WxOrderResult orderResult) {
        this.orderResult = orderResult;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
