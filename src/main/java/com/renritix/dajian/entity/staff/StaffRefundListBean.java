/*
 * One page of a staff member's refund records: maxPage for paging and record holding RefundBean
 * entries, possibly null.
 */
package com.renritix.dajian.entity.staff;

import com.renritix.dajian.entity.merchant.RefundBean;

import java.util.List;

/**
 * 员工退款记录
 */
public class StaffRefundListBean {
    private int maxPage;
    private List<RefundBean> record;

    public int getMaxPage() {
        return maxPage;
    }

    public List<RefundBean> getRecord() {
        return record;
    }
}
