/*
 * Holds six string values: two totals, a rate and three chart strings (label, total_arr,
 * success_arr).
 */
package com.renritix.dajian.entity;

/**
 * 服务商推广详情（图表数据用逗号分隔）
 */
public class ServerChannelSpreadDetails {
    private String total_channel;
    private String success_channel;
    private String total_rate;
    /**
     * Splitting these strings is left to callers; nothing here checks that label and the two
     * arrays have the same number of entries.
     */
    private String label;
    private String total_arr;
    private String success_arr;

    public String getTotal_channel() {
        return total_channel;
    }

    public String getSuccess_channel() {
        return success_channel;
    }

    public String getTotal_rate() {
        return total_rate;
    }

    public String getLabel() {
        return label;
    }

    public String getTotal_arr() {
        return total_arr;
    }

    public String getSuccess_arr() {
        return success_arr;
    }
}
