/*
 * Two counters kept as strings; with no setters or constructor, each stays null unless filled by
 * reflection.
 */
package com.renritix.dajian.entity;

/**
 * 推广方式：邀请的服务商数、商家数
 */
public class ServerSpreadInfo {
    private String channel_num;
    private String merchant_num;

    public String getChannel_num() {
        return channel_num;
    }

    public String getMerchant_num() {
        return merchant_num;
    }
}
