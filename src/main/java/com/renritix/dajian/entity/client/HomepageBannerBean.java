/*
 * One banner slide: a name, an image address and a link target, all kept as strings.
 */
package com.renritix.dajian.entity.client;

/**
 * 首页轮播图
 */
public class HomepageBannerBean {
    private String name;
    private String imgurl;
    private String href;

    public String getName() {
        return name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getHref() {
        return href;
    }
}
