/*
 * Full group-buy data: name, images, nested GroupbuyContent, original and platform prices,
 * remarks, sale time, order count and three support flags.
 */
package com.renritix.dajian.entity.merchant;

import java.util.List;

/**
 * 团购详情，sale_time 为秒
 */
public class GroupbuyDetailBean {
    private int id;
    private String gpname;
    private List<String> img;
    private GroupbuyContent content;
    private String original_price;
    private String platform_price;
    private String remarks;
    /**
     * To get milliseconds, multiply by 1000L: a sale_time of 60 becomes 60000.
     */
    private long sale_time;
    private int orderCount;
    /**
     * refund_support, wifi_support and appointment_support are separate int flags, each read on
     * its own.
     */
    private int refund_support;
    private int wifi_support;
    private int appointment_support;

    public int getId() {
        return id;
    }

    public String getGpname() {
        return gpname;
    }

    public List<String> getImg() {
        return img;
    }

    public GroupbuyContent getContent() {
        return content;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getPlatform_price() {
        return platform_price;
    }

    public String getRemarks() {
        return remarks;
    }

    public long getSale_time() {
        return sale_time;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public int getRefund_support() {
        return refund_support;
    }

    public int getWifi_support() {
        return wifi_support;
    }

    public int getAppointment_support() {
        return appointment_support;
    }
}
