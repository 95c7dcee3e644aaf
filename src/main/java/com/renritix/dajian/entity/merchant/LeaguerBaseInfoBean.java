/*
 * Exposes ten read-only strings for one member's card at a shop; there are no setters, so the
 * values come only from reflective filling.
 */
package com.renritix.dajian.entity.merchant;

/**
 * 会员在本店的会员卡信息
 */
public class LeaguerBaseInfoBean {
    private String name;
    private String headimgurl;
    private String background;
    /**
     * Money, discount, counts and days are all Strings, so arithmetic needs parsing first; new
     * BigDecimal("12.50") keeps both decimals, while non-numeric text throws
     * NumberFormatException.
     */
    private String discount;
    private String sumconsumptionmoney;
    private String sumrechargemoney;
    private String money;
    private String shopcount;
    private String count;
    private String timedays;

    public String getName() {
        return name;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getBackground() {
        return background;
    }

    public String getDiscount() {
        return discount;
    }

    public String getSumconsumptionmoney() {
        return sumconsumptionmoney;
    }

    public String getSumrechargemoney() {
        return sumrechargemoney;
    }

    public String getMoney() {
        return money;
    }

    public String getShopcount() {
        return shopcount;
    }

    public String getCount() {
        return count;
    }

    public String getTimedays() {
        return timedays;
    }
}
