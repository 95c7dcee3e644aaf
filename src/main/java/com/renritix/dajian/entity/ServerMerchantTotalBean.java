/*
 * Holds merchant totals split into direct and indirect counts, plus chart series whose values are
 * packed into single comma-separated strings.
 */
package com.renritix.dajian.entity;

/**
 * 我的商家统计（图表数据用逗号分隔）
 */
public class ServerMerchantTotalBean {
    /**
     * All counts are strings, so parse them before doing arithmetic; a field that is never set
     * stays null.
     */
    private String total_merchant;
    private String direct_merchant;
    private String indirect_merchant;
    private String label;
    private String total_data;
    private String direct_data;
    private String indirect_data;

    public String getTotal_merchant() {
        return total_merchant;
    }

    public String getDirect_merchant() {
        return direct_merchant;
    }

    public String getIndirect_merchant() {
        return indirect_merchant;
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
