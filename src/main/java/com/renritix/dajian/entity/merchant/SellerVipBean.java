/*
 * One read-only member entry: int id, cardType and logcount, plus name, headimgurl and
 * consumptionMoney as strings.
 */
package com.renritix.dajian.entity.merchant;

/**
 * 一位会员
 */
public class SellerVipBean {
    private int id;
    private int cardType;
    private int logcount;
    private String name;
    private String headimgurl;
    /**
     * consumptionMoney stays text, so parse it, for example with BigDecimal, before adding
     * amounts.
     */
    private String consumptionMoney;

    public int getId() {
        return id;
    }

    public int getCardType() {
        return cardType;
    }

    public int getLogcount() {
        return logcount;
    }

    public String getName() {
        return name;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getConsumptionMoney() {
        return consumptionMoney;
    }
}
