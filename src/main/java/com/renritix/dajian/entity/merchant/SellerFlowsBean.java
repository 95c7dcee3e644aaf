/*
 * One read-only page of SellerFlowBean entries, with maxPage and two count strings.
 */
package com.renritix.dajian.entity.merchant;

import java.util.List;

/**
 * 我的流量（分页），附今日新增与累计流量
 */
public class SellerFlowsBean {
    private int maxPage;
    /**
     * Both counts are Strings, so Integer.parseInt is needed before arithmetic; null or
     * non-numeric text throws NumberFormatException.
     */
    private String today_increase_count;
    private String all_flow_count;
    private List<SellerFlowBean> flows;

    public int getMaxPage() {
        return maxPage;
    }

    public String getToday_increase_count() {
        return today_increase_count;
    }

    public String getAll_flow_count() {
        return all_flow_count;
    }

    public List<SellerFlowBean> getFlows() {
        return flows;
    }
}
