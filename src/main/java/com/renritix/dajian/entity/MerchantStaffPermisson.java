/*
 * Wraps a nested record of five int flags, each read through its own getter.
 */
package com.renritix.dajian.entity;

/**
 * 员工权限（1 有，0 无）
 */
public class MerchantStaffPermisson {
    private ShopFuncBean shopFunc;

    public ShopFuncBean getShopFunc() {
        return shopFunc;
    }

    /**
     * Each flag is an int rather than a boolean, so an unset flag reads as 0; no helper here
     * interprets the values, so callers compare them directly.
     */
    public static class ShopFuncBean {
        private int qrcode;
        private int yeji;
        private int huiyuan;
        private int caiwu;
        private int refund;

        public int getQrcode() {
            return qrcode;
        }

        public int getYeji() {
            return yeji;
        }

        public int getHuiyuan() {
            return huiyuan;
        }

        public int getCaiwu() {
            return caiwu;
        }

        public int getRefund() {
            return refund;
        }
    }
}
