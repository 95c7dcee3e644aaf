/*
 * Holds the parameters of a bill email; the time range and the address have setters, while
 * shopName, emailTitle and billType have getters only and are filled reflectively.
 */
package com.renritix.dajian.entity.merchant;

import java.io.Serializable;

/**
 * 发送账单邮件的参数，时间为秒
 */
public class SendEmailBean implements Serializable {
    private long startTime;
    /**
     * The class does not check that endTime follows startTime; one full day spans endTime -
     * startTime = 86,400.
     */
    private long endTime;
    private String shopName;
    private String emailTitle;
    private String billType;
    private String emailAddress;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getShopName() {
        return shopName;
    }

    public String getEmailTitle() {
        return emailTitle;
    }

    public String getBillType() {
        return billType;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}
