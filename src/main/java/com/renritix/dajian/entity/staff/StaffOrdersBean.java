/*
 * One page of a staff member's orders: maxPage for paging and listInfo holding MerchantOrder
 * entries, possibly null.
 */
package com.renritix.dajian.entity.staff;

import com.renritix.dajian.entity.MerchantOrder;

import java.util.List;

/**
 * 员工订单列表
 */
public class StaffOrdersBean {
    private int maxPage;
    private List<MerchantOrder> listInfo;

    public int getMaxPage() {
        return maxPage;
    }

    public List<MerchantOrder> getListInfo() {
        return listInfo;
    }
}
