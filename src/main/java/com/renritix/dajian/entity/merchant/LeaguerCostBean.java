/*
 * Describes one entry for a member through read-only fields, with money, count and time each split
 * into a base and an other amount.
 */
package com.renritix.dajian.entity.merchant;

/**
 * 会员的一条消费/充值记录，type 0 消费 1 充值，addtime 为秒
 */
public class LeaguerCostBean {
    private int cardType;
    /**
     * Reads 0 when the value is absent, which under the type codes counts as a consumption entry.
     */
    private int type;
    /**
     * Seconds, so multiply by 1000 before passing it to a millisecond API such as java.util.Date:
     * 1,600,000,000 becomes 1,600,000,000,000.
     */
    private long addtime;
    private String baseDiscount;
    private String payable;
    private String orderPrice;
    private String baseMoney;
    private String otherMoney;
    private String baseCount;
    private String otherCount;
    private String baseTime;
    private String otherTime;

    public int getCardType() {
        return cardType;
    }

    public int getType() {
        return type;
    }

    public long getAddtime() {
        return addtime;
    }

    public String getBaseDiscount() {
        return baseDiscount;
    }

    public String getPayable() {
        return payable;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getBaseMoney() {
        return baseMoney;
    }

    public String getOtherMoney() {
        return otherMoney;
    }

    public String getBaseCount() {
        return baseCount;
    }

    public String getOtherCount() {
        return otherCount;
    }

    public String getBaseTime() {
        return baseTime;
    }

    public String getOtherTime() {
        return otherTime;
    }
}
