/*
 * A merchant row as seen by a channel: identity, location, onboarding time, rate, type, a
 * rejection note, and four money figures for today and overall.
 */
package com.renritix.dajian.entity.channel;

/**
 * 渠道的商户
 */
public class ServerSellerBean {
    //设置费率用的商户id
    private String temMerchantId;
    private String merchantName;
    private String doorImage;
    //负责人
    private String principal;
    private String province_name;
    private String city_name;
    //入驻时间（秒）
    private int createTime;
    //线下费率
    private String setBillRate;
    //商户类型 0高级 1免费
    private int normal;
    //驳回原因
    private String checkContent;
    /**
     * The four money figures are strings; parse them before summing or comparing.
     */
    private String today_purchase_price;
    private String today_price;
    private String all_profit;
    private String today_profit;

    public String getTemMerchantId() {
        return temMerchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getDoorImage() {
        return doorImage;
    }

    public String getPrincipal() {
        return principal;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public int getCreateTime() {
        return createTime;
    }

    public String getSetBillRate() {
        return setBillRate;
    }

    public int getNormal() {
        return normal;
    }

    public String getCheckContent() {
        return checkContent;
    }

    public String getToday_purchase_price() {
        return today_purchase_price;
    }

    public String getToday_price() {
        return today_price;
    }

    public String getAll_profit() {
        return all_profit;
    }

    public String getToday_profit() {
        return today_profit;
    }
}
