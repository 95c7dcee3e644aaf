/*
 * Holds a channel name, an avatar URL and two revenue figures as strings, each returned as stored
 * by its getter.
 */
package com.renritix.dajian.entity;

/**
 * 服务商首页信息
 */
public class ServerInfoBean {
    private String channelName;
    private String headimgurl;
    //今日收益
    private String today_revenue;
    //累计收益
    private String total_revenue;

    public String getChannelName() {
        return channelName;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getToday_revenue() {
        return today_revenue;
    }

    public String getTotal_revenue() {
        return total_revenue;
    }
}
