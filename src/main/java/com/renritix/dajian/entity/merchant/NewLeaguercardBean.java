/*
 * Holds the face data for a new member card as thirteen Strings behind plain getters and setters,
 * and is Serializable so the whole object can move from one step to the next. Every field starts
 * null, and nothing validates the values.
 */
package com.renritix.dajian.entity.merchant;

import java.io.Serializable;

/**
 * 新建会员卡第一步填写的卡面信息，第二步提交
 */
public class NewLeaguercardBean implements Serializable {
    private String title;
    private String cardType;
    private String background;
    private String merchantHead;
    /**
     * merchantName has no matching field in LeaguercardBean, so it is dropped if values are copied
     * there field by field.
     */
    private String merchantName;
    private String tel;
    private String privilegeInfo;
    private String direction;
    /**
     * weekLimit is a single String, matching LeaguercardBean but not the List<String> in
     * PrescriptionLeaguercardDetailBean.
     */
    private String weekLimit;
    /**
     * endTime, actStartTime and actEndTime are Strings here, unlike the long fields of
     * LeaguercardBean, so copying them across needs parsing: Long.parseLong("0") gives 0, while
     * null or text with non-digit characters throws NumberFormatException.
     */
    private String endTime;
    private String actStartTime;
    private String actEndTime;
    /**
     * openDiscount likewise has no field in LeaguercardBean.
     */
    private String openDiscount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getMerchantHead() {
        return merchantHead;
    }

    public void setMerchantHead(String merchantHead) {
        this.merchantHead = merchantHead;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getPrivilegeInfo() {
        return privilegeInfo;
    }

    public void setPrivilegeInfo(String privilegeInfo) {
        this.privilegeInfo = privilegeInfo;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getWeekLimit() {
        return weekLimit;
    }

    public void setWeekLimit(String weekLimit) {
        this.weekLimit = weekLimit;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getActStartTime() {
        return actStartTime;
    }

    public void setActStartTime(String actStartTime) {
        this.actStartTime = actStartTime;
    }

    public String getActEndTime() {
        return actEndTime;
    }

    public void setActEndTime(String actEndTime) {
        this.actEndTime = actEndTime;
    }

    public String getOpenDiscount() {
        return openDiscount;
    }

    public void setOpenDiscount(String openDiscount) {
        this.openDiscount = openDiscount;
    }
}
