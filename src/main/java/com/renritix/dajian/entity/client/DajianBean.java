/*
 * Holds only the order id returned when an order is started.
 */
package com.renritix.dajian.entity.client;

/**
 * 发起答见结果（startDajian 返回）
 */
public class DajianBean {
    private String orderid;

    public String getOrderid() {
        return orderid;
    }
}
