/*
 * A plain wrapper around a list of CouponBean entries, with no paging field.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 红包列表（getUseableCoupons / getAllCoupons 返回）
 */
public class UseableCouponsBean {
    private List<CouponBean> list;

    public List<CouponBean> getList() {
        return list;
    }
}
