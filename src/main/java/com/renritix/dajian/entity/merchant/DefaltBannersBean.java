/*
 * Holds a list of image strings in memberImg, exposed only through a getter.
 */
package com.renritix.dajian.entity.merchant;

import java.util.List;

/**
 * 系统默认的会员卡 banner 图
 */
public class DefaltBannersBean {
    private List<String> memberImg;

    public List<String> getMemberImg() {
        return memberImg;
    }
}
