/*
 * Holds merchant totals, a rate and three chart strings, matching ServerChannelSpreadDetails field
 * for field with merchant in place of channel.
 */
package com.renritix.dajian.entity;

/**
 * 商家推广详情（图表数据用逗号分隔）
 */
public class ServerMerchantSpreadDetails {
    private String total_merchant;
    private String success_merchant;
    private String total_rate;
    private String label;
    /**
     * total_arr and success_arr are unsplit strings; nothing here ensures that their entry counts
     * match label.
     */
    private String total_arr;
    private String success_arr;

    public String getTotal_merchant() {
        return total_merchant;
    }

    public String getSuccess_merchant() {
        return success_merchant;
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
