/*
 * Wraps one nested account record whose three fields are strings; getAccount returns null if the
 * account was never populated.
 */
package com.renritix.dajian.entity;

/**
 * 商家的银行卡信息
 */
public class MerchantBankcardInfoBean {
    private AccountBean account;

    public AccountBean getAccount() {
        return account;
    }

    /**
     * A separate type from MerchantWithdrawInfoBean.AccountBean despite identical fields.
     */
    public static class AccountBean {
        private String accountName;
        private String accountCode;
        private String bankName;

        public String getAccountName() {
            return accountName;
        }

        public String getAccountCode() {
            return accountCode;
        }

        public String getBankName() {
            return bankName;
        }
    }
}
