/*
 * Holds total, direct and indirect counts as strings, plus four chart strings: label and one data
 * string for each count.
 */
package com.renritix.dajian.entity;

/**
 * 我的服务商统计（图表数据用逗号分隔）
 */
public class ServerChannelTotalBean {
    private String total_channel;
    private String direct_channel;
    private String indirect_channel;
    /**
     * No parsing happens here, so any length mismatch between label and the data strings shows up
     * only where they are split.
     */
    private String label;
    private String total_data;
    private String direct_data;
    private String indirect_data;

    public String getTotal_channel() {
        return total_channel;
    }

    public String getDirect_channel() {
        return direct_channel;
    }

    public String getIndirect_channel() {
        return indirect_channel;
    }

    public String getLabel() {
        return label;
    }

    public String getTotal_data() {
        return total_data;
    }

    public String getDirect_data() {
        return direct_data;
    }

    public String getIndirect_data() {
        return indirect_data;
    }
}
