/*
 * A banner image URL with its title. It is mutable through setters and Serializable, so it can be
 * edited and then passed whole by Java serialization.
 */
package com.renritix.dajian.entity.merchant;

import java.io.Serializable;

/**
 * 会员卡页的 banner
 */
public class BannerBean implements Serializable {
    private String img;
    private String title;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
