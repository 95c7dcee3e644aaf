/*
 * Serializable, so it can travel inside Java-serialized objects; money is text, so totals need
 * parsing.
 */
package com.renritix.dajian.entity.client;

import java.io.Serializable;

/**
 * 红包
 */
public class CouponBean implements Serializable {
    private int id;
    private String money;
    private int is_use;

    public int getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public int getIs_use() {
        return is_use;
    }
}
