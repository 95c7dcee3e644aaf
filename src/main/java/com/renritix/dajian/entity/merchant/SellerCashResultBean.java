/*
 * Read-only result with an int status, two message strings and an order id; it is Serializable so
 * it can be passed on whole.
 */
package com.renritix.dajian.entity.merchant;

import java.io.Serializable;

/**
 * 收款/查单结果
 */
public class SellerCashResultBean implements Serializable {
    /**
     * Reads 0 when absent.
     */
    private int status;
    private String msg;
    private String payafter_msg;
    private String orderid;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getPayafter_msg() {
        return payafter_msg;
    }

    public String getOrderid() {
        return orderid;
    }
}
