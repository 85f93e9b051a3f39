/*
 * Holds one price option and formats it for display. The text getters turn null into an empty
 * string, the price getters turn the float into display text, and getPayPrice scales the price by
 * 100 to an int.
 */
package com.dallevex.rtjp.bean.user;

public class VipPrice {

    private int vipPriceId;
    private String timeMsg;
    private float price;
    private float oldPrice;
    private String bottomMsg;
    private String leftTopMsg;

    public VipPrice(String timeMsg, int price, int oldPrice, String bottomMsg, String leftTopMsg) {
        this.timeMsg = timeMsg;
        this.price = price;
        this.oldPrice = oldPrice;
        this.bottomMsg = bottomMsg;
        this.leftTopMsg = leftTopMsg;
    }

    public int getVipPriceId() {
        return vipPriceId;
    }

    public String getTimeMsg() {
        return timeMsg==null ? "" : timeMsg;
    }

    public float getPrice() {
        return price;
    }

    /**
     * Values below 1 keep their decimal form, so 0 gives "0.0"; from 1 upward the cast drops any
     * fraction, so 30 gives "30".
     */
    public String getPriceInt() {
        if (price < 1) {
            return String.valueOf(price);
        } else {
            return String.valueOf((int) price);
        }
    }

    /**
     * The float times 100, truncated toward zero, so a price of 30 gives 3000.
     */
    public int getPayPrice() {
        return (int) (price * 100);
    }

    public float getOldPrice() {
        return oldPrice;
    }

    public String getOldPriceInt() {
        float price = this.oldPrice;
        if (price < 1) {
            return String.valueOf(price);
        } else {
            return String.valueOf((int) price);
        }
    }

    public String getBottomMsg() {
        return bottomMsg==null ? "" : bottomMsg;
    }

    public String getLeftTopMsg() {
        return leftTopMsg==null ? "" : leftTopMsg;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
