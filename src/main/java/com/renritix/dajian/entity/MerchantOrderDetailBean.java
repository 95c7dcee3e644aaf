/*
 * Order detail: orderid, nickname, remark and refund amount as strings, a long time, and two int
 * codes, isFlow and tradeType.
 */
package com.renritix.dajian.entity;

/**
 * 商家订单详情
 */
public class MerchantOrderDetailBean {
    private String orderid;
    private String nickname;
    private long time;
    private String remark;
    private String refundMoney;
    /**
     * isFlow is an int rather than a boolean, so interpreting it is left to callers; both codes
     * default to 0.
     */
    private int isFlow;
    private int tradeType;

    public String getOrderid() {
        return orderid;
    }

    public String getNickname() {
        return nickname;
    }

    public long getTime() {
        return time;
    }

    public String getRemark() {
        return remark;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public int getIsFlow() {
        return isFlow;
    }

    public int getTradeType() {
        return tradeType;
    }
}
