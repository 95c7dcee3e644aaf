/*
 * Data shown before an order is placed: the offer id and name, the price as text, a phone number,
 * and a CouponBean that stays null when none is filled.
 */
package com.renritix.dajian.entity.client;

/**
 * 下单前的团购信息（getGroupbuyInfo 返回）
 */
public class GroupbuyInformationBean {
    private int id;
    private String gpname;
    private String platform_price;
    private String tel;
    private CouponBean coupon;

    public int getId() {
        return id;
    }

    public String getGpname() {
        return gpname;
    }

    public String getPlatform_price() {
        return platform_price;
    }

    public String getTel() {
        return tel;
    }

    public CouponBean getCoupon() {
        return coupon;
    }
}
