/*
 * One page of a merchant's visitors with the page count; list is null unless set.
 */
package com.renritix.dajian.entity.channel;

import java.util.List;

/**
 * 商户流量明细
 */
public class ServerSellerFlowsBean {
    private int maxpage;
    private List<ServerSellerFlowBean> list;

    public int getMaxpage() {
        return maxpage;
    }

    public List<ServerSellerFlowBean> getList() {
        return list;
    }
}
