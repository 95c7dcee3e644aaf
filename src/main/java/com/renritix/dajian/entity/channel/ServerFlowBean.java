/*
 * One merchant's traffic row: id, name, storefront image reference and two counts kept as strings.
 */
package com.renritix.dajian.entity.channel;

/**
 * 商户流量
 */
public class ServerFlowBean {
    private String merchantId;
    private String merchantName;
    private String doorImage;
    /**
     * Today's count and the overall count are strings; parse them before comparing, since "9"
     * sorts after "10" as text.
     */
    private String today_count;
    private String count;

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getDoorImage() {
        return doorImage;
    }

    public String getToday_count() {
        return today_count;
    }

    public String getCount() {
        return count;
    }
}
