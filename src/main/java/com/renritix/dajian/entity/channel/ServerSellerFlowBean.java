/*
 * One visitor of a merchant: avatar image reference, nickname and first-visit time, all strings.
 */
package com.renritix.dajian.entity.channel;

/**
 * 商户的流量用户
 */
public class ServerSellerFlowBean {
    private String headimgurl;
    private String nickname;
    /**
     * Kept as text and not parsed.
     */
    private String firstTime;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFirstTime() {
        return firstTime;
    }
}
