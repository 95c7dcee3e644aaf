/*
 * Three read-only strings for one user entry; firstTime stays text, so sorting by it compares
 * characters, not times.
 */
package com.renritix.dajian.entity.merchant;

/**
 * 一位引流用户
 */
public class SellerFlowBean {
    private String headimgurl;
    private String nickname;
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
