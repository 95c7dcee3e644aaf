/*
 * Order-creation result. price is a string while coupon_money is a double, so any arithmetic that
 * combines them must parse price first and accepts double rounding on the coupon.
 */
package com.renritix.dajian.entity.client;

/**
 * 团购下单结果（createOrder 返回）
 */
public class CreateOrderBean {
    private String orderid;
    private String gpname;
    private String price;
    private double coupon_money;

    public String getOrderid() {
        return orderid;
    }

    public String getGpname() {
        return gpname;
    }

    public String getPrice() {
        return price;
    }

    public double getCoupon_money() {
        return coupon_money;
    }
}
