/*
 * One page of a staff member's bills, reusing the merchant BusinessBillBean for each order;
 * maxPage supports paging and orders may be null.
 */
package com.renritix.dajian.entity.staff;

import com.renritix.dajian.entity.merchant.BusinessBillBean;

import java.util.List;

/**
 * 员工账单列表
 */
public class StaffBusinessBean {
    private int maxPage;
    private List<BusinessBillBean> orders;

    public int getMaxPage() {
        return maxPage;
    }

    public List<BusinessBillBean> getOrders() {
        return orders;
    }
}
