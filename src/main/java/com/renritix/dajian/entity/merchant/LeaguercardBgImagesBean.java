/*
 * Holds one read-only list of background strings, null when absent.
 */
package com.renritix.dajian.entity.merchant;

import java.util.List;

/**
 * 会员卡背景图
 */
public class LeaguercardBgImagesBean {
    private List<String> background;

    public List<String> getBackground() {
        return background;
    }
}
