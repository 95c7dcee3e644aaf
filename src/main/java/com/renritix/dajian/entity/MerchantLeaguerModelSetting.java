/*
 * Wraps a nested role record that holds two int thresholds, cash and days.
 */
package com.renritix.dajian.entity;

/**
 * 会员模型设置（消费金额、周期天数）
 */
public class MerchantLeaguerModelSetting {
    private RoleBean role;

    public RoleBean getRole() {
        return role;
    }

    /**
     * cash is an int, so it has no fractional part, unlike the string amounts elsewhere.
     */
    public static class RoleBean {
        private int cash;
        private int days;

        public int getCash() {
            return cash;
        }

        public int getDays() {
            return days;
        }
    }
}
