/*
 * A single bill line: an int type with price and time Strings, so sorting or summing needs parsing
 * first.
 */
package com.renritix.dajian.entity.merchant;

/**
 * 一条营业账单，type 决定名目和正负
 */
public class BusinessBillBean {
    private int type;
    private String price;
    private String time;

    public int getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getTime() {
        return time;
    }
}
