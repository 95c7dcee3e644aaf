/*
 * Pairs one page of orders in list with the maxPage count used for paging.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 我的团购订单（getClientOrders 返回）
 */
public class ClientOrdersBean {
    private int maxPage;
    private List<ClientOrderBean> list;

    public int getMaxPage() {
        return maxPage;
    }

    public List<ClientOrderBean> getList() {
        return list;
    }
}
