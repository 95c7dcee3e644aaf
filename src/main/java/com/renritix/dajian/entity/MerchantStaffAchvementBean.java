/*
 * Holds a list of per-staff performance rows: name, avatar URL, count and price as strings, and
 * two double rates.
 */
package com.renritix.dajian.entity;

import java.util.List;

/**
 * 员工业绩
 */
public class MerchantStaffAchvementBean {
    private List<StaffsBean> staffs;

    public List<StaffsBean> getStaffs() {
        return staffs;
    }

    /**
     * A different type from MerchantStaffsBean.StaffsBean despite the shared name, and unlike that
     * one it is not Serializable.
     */
    public static class StaffsBean {
        private String name;
        private String headimgurl;
        private String count;
        private String price;
        /**
         * The rates are doubles while count and price are strings, so combining them needs
         * parsing; no range or scale for the rates is fixed here.
         */
        private double count_billrate;
        private double price_billrate;

        public String getName() {
            return name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getCount() {
            return count;
        }

        public String getPrice() {
            return price;
        }

        public double getCount_billrate() {
            return count_billrate;
        }

        public double getPrice_billrate() {
            return price_billrate;
        }
    }
}
