/*
 * Groups two nested records read through getters: one holds merchant details (id, name, channel
 * name, phone, address) and one holds bank details (bank name, account code). Both stay null until
 * populated, so each getter's result needs a null check before it is used.
 */
package com.renritix.dajian.entity;

/**
 * 商家基本资料
 */
public class MerchantBaseInfo {
    private MerchantinfoBean merchantinfo;
    private BankinfoBean bankinfo;

    public MerchantinfoBean getMerchantinfo() {
        return merchantinfo;
    }

    public BankinfoBean getBankinfo() {
        return bankinfo;
    }

    public static class MerchantinfoBean {
        /**
         * merchantId is a String here, unlike the int ids in beans such as MerchantOrder.
         */
        private String merchantId;
        private String merchantName;
        private String channelName;
        private String tel;
        private String address;

        public String getMerchantId() {
            return merchantId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getTel() {
            return tel;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * Holds only bank name and account code, with no account-holder name, unlike the AccountBean
     * types elsewhere.
     */
    public static class BankinfoBean {
        private String bankName;
        private String accountCode;

        public String getBankName() {
            return bankName;
        }

        public String getAccountCode() {
            return accountCode;
        }
    }
}
