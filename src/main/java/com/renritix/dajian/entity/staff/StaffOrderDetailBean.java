/*
 * Read-only order detail shown to staff: order id, nickname, time, remark, refund amount, and the
 * isFlow and tradeType codes.
 */
package com.renritix.dajian.entity.staff;

/**
 * 员工查看的订单详情
 */
public class StaffOrderDetailBean {
    private String orderid;
    private String nickname;
    //下单时间（秒）
    private long time;
    private String remark;
    /**
     * Refund amount is a string, so it must be parsed before any comparison or sum.
     */
    private String refundMoney;
    //是否流量 1是
    private int isFlow;
    //交易类型 1直接交易 其他约见交易
    private int tradeType;

    public String getOrderid() {
        return orderid;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Returns seconds; for a millisecond-based java.util.Date multiply by 1000, so 1500000000
     * becomes 1500000000000.
     */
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
