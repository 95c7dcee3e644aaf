/*
 * Holds the parts of a group-buy draft through matching getters and setters: a GroupbuyItemsBean,
 * a GroupbuyTip of option flags, a long validyty and three strings for prices and remark. Every
 * field is mutable, so a screen can fill it in piece by piece.
 */
package com.renritix.dajian.entity.merchant;

/**
 * 未提交的新建团购（本地缓存）
 */
public class NewGroupbuyBean {
    private GroupbuyItemsBean groupbuyItemsBean;
    /**
     * Null until setGroupbuyTip is called; the tip's own flags then start at 0.
     */
    private GroupbuyTip groupbuyTip;
    private long validyty;
    /**
     * Prices stay Strings, so comparing paltformPrice with orginalPrice needs parsing first.
     */
    private String paltformPrice;
    private String orginalPrice;
    private String remark;

    public GroupbuyItemsBean getGroupbuyItemsBean() {
        return groupbuyItemsBean;
    }

    public void setGroupbuyItemsBean(GroupbuyItemsBean groupbuyItemsBean) {
        this.groupbuyItemsBean = groupbuyItemsBean;
    }

    public GroupbuyTip getGroupbuyTip() {
        return groupbuyTip;
    }

    public void setGroupbuyTip(GroupbuyTip groupbuyTip) {
        this.groupbuyTip = groupbuyTip;
    }

    public long getValidyty() {
        return validyty;
    }

    public void setValidyty(long validyty) {
        this.validyty = validyty;
    }

    public String getPaltformPrice() {
        return paltformPrice;
    }

    public void setPaltformPrice(String paltformPrice) {
        this.paltformPrice = paltformPrice;
    }

    public String getOrginalPrice() {
        return orginalPrice;
    }

    public void setOrginalPrice(String orginalPrice) {
        this.orginalPrice = orginalPrice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
