/*
 * One home promotion: an image address and the link it points to.
 */
package com.renritix.dajian.entity.client;

/**
 * 首页活动
 */
public class HomeActivityBean {
    private String imgurl;
    private String href;

    public String getImgurl() {
        return imgurl;
    }

    public String getHref() {
        return href;
    }
}
