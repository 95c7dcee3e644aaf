/*
 * Bundles one page of cards with the page count, a member URL string and a list of BannerBean
 * images, all read-only.
 */
package com.renritix.dajian.entity.merchant;

import java.util.List;

/**
 * 会员卡设置页数据（分页）
 */
public class LeaguercardSettingBean {
    private int maxPage;
    private String memberUrl;
    private List<BannerBean> memberImg;
    /**
     * Null rather than empty when absent.
     */
    private List<LeaguercardDataBean> cards;

    public int getMaxPage() {
        return maxPage;
    }

    public String getMemberUrl() {
        return memberUrl;
    }

    public List<BannerBean> getMemberImg() {
        return memberImg;
    }

    public List<LeaguercardDataBean> getCards() {
        return cards;
    }
}
