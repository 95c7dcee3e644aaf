/*
 * Carries a discount card's details as fields with getters and no setters: texts, card type, two
 * times, weekday limits and a list of DiscountRule entries.
 */
package com.renritix.dajian.entity.merchant;

import java.util.List;

/**
 * 折扣卡详情
 */
public class DiscountLeaguercardDetailBean {
    private String title;
    private String tel;
    private String privilegeInfo;
    private String direction;
    private String merchantName;
    private String merchantHead;
    private String background;
    private int cardType;
    /**
     * endTime is a long while createTime is an int, so only endTime holds values beyond int range.
     */
    private long endTime;
    private int createTime;
    private List<String> weekLimit;
    private List<DiscountRule> rule;

    public String getTitle() {
        return title;
    }

    public String getTel() {
        return tel;
    }

    public String getPrivilegeInfo() {
        return privilegeInfo;
    }

    public String getDirection() {
        return direction;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantHead() {
        return merchantHead;
    }

    public String getBackground() {
        return background;
    }

    public int getCardType() {
        return cardType;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getCreateTime() {
        return createTime;
    }

    public List<String> getWeekLimit() {
        return weekLimit;
    }

    /**
     * Returns the list itself, so changes made through it reach this bean.
     */
    public List<DiscountRule> getRule() {
        return rule;
    }
}
