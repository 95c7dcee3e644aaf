/*
 * A single package entry with name and price Strings, mutable and Serializable. The two-argument
 * constructor fills both, e.g. new GroupbuyItem("Tea", "12"), and the no-arg one leaves them null.
 */
package com.renritix.dajian.entity.merchant;

import java.io.Serializable;

/**
 * 团购套餐里的一项：名称和价格
 */
public class GroupbuyItem implements Serializable {
    private String name;
    private String price;

    public GroupbuyItem() {
    }

    public GroupbuyItem(String name, String price) {
        this.name = name;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
