package com.renritix.dajian.entity.merchant;

import java.util.List;

/**
 * 我的流量（分页）
 */
public class SellerFlowsBean {
    private int maxPage;
    private List<SellerFlowBean> flows;

    public int getMaxPage() {
        return maxPage;
    }

    public List<SellerFlowBean> getFlows() {
        return flows;
    }
}
