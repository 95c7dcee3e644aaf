/*
 * Collects every field a merchant enters for a member card, along with the active... fields, and
 * is Serializable so the whole form can be passed on as one object. Callers fill it through
 * setters and read it back through getters, except title, cardType and rule, which have setters
 * only. actSatrtTime and actEndTime are longs like endTime, and a Gson annotation fixes the JSON
 * key of the first.
 */
package com.renritix.dajian.entity.merchant;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 新增/编辑会员卡时填写的信息，endTime 为秒（0 表示长期有效）
 */
public class LeaguercardBean implements Serializable {
    /**
     * title, cardType and rule have setters but no getters, so Java code can write them but only
     * reflective serialization reads them back.
     */
    private String title;
    /**
     * cardType is a String here, while LeaguercardDataBean, SellerVipBean and
     * PrescriptionLeaguercardDetailBean hold cardType as an int, so moving a value between them
     * needs parsing or String.valueOf.
     */
    private String cardType;
    private String rule;
    private String background;
    private String merchantHead;
    private String privilegeInfo;
    private String direction;
    private String tel;
    /**
     * weekLimit is one String here, whereas PrescriptionLeaguercardDetailBean returns weekLimit as
     * a List<String>, so the two cannot be assigned to each other directly.
     */
    private String weekLimit;
    /**
     * The default 0 means a new instance already reads as long-term valid; a card with an end date
     * needs a positive value set, such as 1,700,000,000.
     */
    private long endTime;
    /**
     * Gson reads and writes this field under the JSON key actStartTime rather than the Java field
     * name, so renaming the field or its accessors leaves the key unchanged, while removing the
     * annotation would change the key.
     */
    @SerializedName("actStartTime")
    private long actSatrtTime;
    private long actEndTime;
    private String activeName;
    /**
     * The active... fields are independent Strings with paired getters and setters; the class
     * applies no format or check to any of them.
     */
    private String activeSex;
    private String activeBirth;
    private String activeEmail;
    private String activeAddress;
    private String activeEdu;
    private String activeIndusty;
    private String activeIncome;
    private String activeHobby;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setRule(String rule) {
        this.rule = rule;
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

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getWeekLimit() {
        return weekLimit;
    }

    public void setWeekLimit(String weekLimit) {
        this.weekLimit = weekLimit;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getActSatrtTime() {
        return actSatrtTime;
    }

    public void setActSatrtTime(long actSatrtTime) {
        this.actSatrtTime = actSatrtTime;
    }

    public long getActEndTime() {
        return actEndTime;
    }

    public void setActEndTime(long actEndTime) {
        this.actEndTime = actEndTime;
    }

    public String getActiveName() {
        return activeName;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    public String getActiveSex() {
        return activeSex;
    }

    public void setActiveSex(String activeSex) {
        this.activeSex = activeSex;
    }

    public String getActiveBirth() {
        return activeBirth;
    }

    public void setActiveBirth(String activeBirth) {
        this.activeBirth = activeBirth;
    }

    public String getActiveEmail() {
        return activeEmail;
    }

    public void setActiveEmail(String activeEmail) {
        this.activeEmail = activeEmail;
    }

    public String getActiveAddress() {
        return activeAddress;
    }

    public void setActiveAddress(String activeAddress) {
        this.activeAddress = activeAddress;
    }

    public String getActiveEdu() {
        return activeEdu;
    }

    public void setActiveEdu(String activeEdu) {
        this.activeEdu = activeEdu;
    }

    public String getActiveIndusty() {
        return activeIndusty;
    }

    public void setActiveIndusty(String activeIndusty) {
        this.activeIndusty = activeIndusty;
    }

    public String getActiveIncome() {
        return activeIncome;
    }

    public void setActiveIncome(String activeIncome) {
        this.activeIncome = activeIncome;
    }

    public String getActiveHobby() {
        return activeHobby;
    }

    public void setActiveHobby(String activeHobby) {
        this.activeHobby = activeHobby;
    }
}
