/*
 * Holds one price option: the current price and an older price, a price id, three display strings
 * and a position, all set together by the constructor and each changeable through its setter.
 */
package com.dallevex.rtjp.bean.user;

public class VipList {

    /**
     * Prices are floats here, so fractional values such as 9.9 are kept exactly as passed, unlike
     * VipPrice, whose constructor takes whole-number ints.
     */
    public VipList(float price, float oldPrice, int vipPriceId, String timeMsg, String bottomMsg, String leftTopMsg, int pos) {
        this.price = price;
        this.oldPrice = oldPrice;
        this.vipPriceId = vipPriceId;
        this.timeMsg = timeMsg;
        this.bottomMsg = bottomMsg;
        this.leftTopMsg = leftTopMsg;
        this.pos = pos;
    }

    /**
     * pos is not checked against any range; whatever int the caller passes is stored and returned
     * by getPos.
     */
    private int pos;

    private float price;
    private float oldPrice;
    private int vipPriceId;
    private String timeMsg;
    private String bottomMsg;
    private String leftTopMsg;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(float oldPrice) {
        this.oldPrice = oldPrice;
    }

    public int getVipPriceId() {
        return vipPriceId;
    }

    public void setVipPriceId(int vipPriceId) {
        this.vipPriceId = vipPriceId;
    }

    public String getTimeMsg() {
        return timeMsg;
    }

    public void setTimeMsg(String timeMsg) {
        this.timeMsg = timeMsg;
    }

    public String getBottomMsg() {
        return bottomMsg;
    }

    public void setBottomMsg(String bottomMsg) {
        this.bottomMsg = bottomMsg;
    }

    public String getLeftTopMsg() {
        return leftTopMsg;
    }

    public void setLeftTopMsg(String leftTopMsg) {
        this.leftTopMsg = leftTopMsg;
    }
}
