/*
 * Aggregates merchant center data. It has int codes for user type, shop step and rate alert, and
 * strings for the check content, channel contact, order sum, today's profit and avatar URL. A
 * nested record carries only the merchant name.
 */
package com.renritix.dajian.entity;

/**
 * 商家中心信息
 */
public class MerchantInfoBean {
    /**
     * userType, shop_step and rate_alert are plain ints with no constants declared here; each
     * reads as 0 when unset.
     */
    private int userType;
    private int shop_step;
    private String check_content;
    private String channel_tel;
    private String channel_name;
    private int rate_alert;
    private MerchantBean merchant;
    private String order_sum;
    private String today_profit;
    private String headimgurl;

    public int getUserType() {
        return userType;
    }

    public int getShop_step() {
        return shop_step;
    }

    public String getCheck_content() {
        return check_content;
    }

    public String getChannel_tel() {
        return channel_tel;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public int getRate_alert() {
        return rate_alert;
    }

    public MerchantBean getMerchant() {
        return merchant;
    }

    public String getOrder_sum() {
        return order_sum;
    }

    public String getToday_profit() {
        return today_profit;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    /**
     * Holds only merchantName; getMerchant returns null if the nested object was never set, so
     * callers must check it before calling getMerchantName.
     */
    public static class MerchantBean {
        private String merchantName;

        public String getMerchantName() {
            return merchantName;
        }
    }
}
