/*
 * One read-only page of RefundBean records plus maxPage; record is null, not empty, when absent.
 */
package com.renritix.dajian.entity.merchant;

import java.util.List;

/**
 * 退款申请列表（分页）
 */
public class RefundListBean {
    private int maxPage;
    private List<RefundBean> record;

    public int getMaxPage() {
        return maxPage;
    }

    public List<RefundBean> getRecord() {
        return record;
    }
}
