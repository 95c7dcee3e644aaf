/*
 * One order row: int ids, a long time alongside a separate times string, and nickname, price and
 * avatar URL as strings.
 */
package com.renritix.dajian.entity;

/**
 * 商家订单列表项
 */
public class MerchantOrder {
    private int id;
    /**
     * purchase_id is separate from id; both are ints and default to 0 when absent.
     */
    private int purchase_id;
    private long time;
    private String times;
    private String nickname;
    private String price;
    private String headimgurl;

    public int getId() {
        return id;
    }

    public int getPurchase_id() {
        return purchase_id;
    }

    public long getTime() {
        return time;
    }

    public String getTimes() {
        return times;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPrice() {
        return price;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
