/*
 * One page of BusinessBillBean entries under orders, with maxPage for the listing.
 */
package com.renritix.dajian.entity.merchant;

import java.util.List;

/**
 * 营业收入/支出账单列表（分页）
 */
public class BusinessBean {
    private int maxPage;
    private List<BusinessBillBean> orders;

    public int getMaxPage() {
        return maxPage;
    }

    public List<BusinessBillBean> getOrders() {
        return orders;
    }
}
