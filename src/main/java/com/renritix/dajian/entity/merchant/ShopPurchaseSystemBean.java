/*
 * One purchasable system package: id and num are ints defaulting to 0, while price and totalmoney
 * are strings the caller must parse for arithmetic.
 */
package com.renritix.dajian.entity.merchant;

/**
 * 可购买的系统套餐
 */
public class ShopPurchaseSystemBean {
    private int id;
    private String price;
    private String totalmoney;
    private int num;

    public int getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getTotalmoney() {
        return totalmoney;
    }

    public int getNum() {
        return num;
    }
}
