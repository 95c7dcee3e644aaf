/*
 * Carries payment details between screens. It is built with setters and is Serializable, so it
 * fits in an Intent or Bundle. The count and prices are strings while coupon is a double, so any
 * amount worked out from them needs parsing first; for example, Double.parseDouble on a count of
 * "2" gives 2.0. The result is then subject to double rounding. orderId and purchase_id are kept
 * as two separate ids.
 */
package com.renritix.dajian.entity.client;

import java.io.Serializable;

/**
 * 团购付款信息（页面间传递）
 */
public class GroupbuyPayinfoBean implements Serializable {
    private String orderId;
    private String purchase_id;
    private String groupbuyName;
    private String groupbuyPrice;
    private String count;
    private String dealPrice;
    private double coupon;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPurchase_id() {
        return purchase_id;
    }

    public void setPurchase_id(String purchase_id) {
        this.purchase_id = purchase_id;
    }

    public String getGroupbuyName() {
        return groupbuyName;
    }

    public void setGroupbuyName(String groupbuyName) {
        this.groupbuyName = groupbuyName;
    }

    public String getGroupbuyPrice() {
        return groupbuyPrice;
    }

    public void setGroupbuyPrice(String groupbuyPrice) {
        this.groupbuyPrice = groupbuyPrice;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDealPrice() {
        return dealPrice;
    }

    public void setDealPrice(String dealPrice) {
        this.dealPrice = dealPrice;
    }

    public double getCoupon() {
        return coupon;
    }

    public void setCoupon(double coupon) {
        this.coupon = coupon;
    }
}
