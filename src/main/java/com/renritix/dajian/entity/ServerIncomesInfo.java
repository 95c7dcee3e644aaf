/*
 * Holds four revenue figures and two chart strings, all as text, and each getter returns its value
 * unchanged.
 */
package com.renritix.dajian.entity;

/**
 * 服务商收益
 */
public class ServerIncomesInfo {
    //总营收
    private String total_revenue;
    //推广商户收益
    private String merchant_revenue;
    //推广服务商收益
    private String channel_revenue;
    //流量费收益
    private String vip_revenue;
    //图表横轴，逗号分隔
    private String label;
    //图表数据，逗号分隔
    private String total_data;

    public String getTotal_revenue() {
        return total_revenue;
    }

    public String getMerchant_revenue() {
        return merchant_revenue;
    }

    public String getChannel_revenue() {
        return channel_revenue;
    }

    public String getVip_revenue() {
        return vip_revenue;
    }

    /**
     * label and total_data are not split here; callers split them, and nothing ties their entry
     * counts together.
     */
    public String getLabel() {
        return label;
    }

    public String getTotal_data() {
        return total_data;
    }
}
