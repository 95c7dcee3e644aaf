/*
 * Groups what a withdrawal screen needs: the withdrawable amount, a fee string and a nested payout
 * account.
 */
package com.renritix.dajian.entity;

/**
 * 服务商提现信息
 */
public class ServerWithdrawInfoBean {
    private String available_money;
    private String fee;
    /**
     * Nested object that is null unless set, so check it before reading its fields.
     */
    private AccountBean account;

    public String getAvailable_money() {
        return available_money;
    }

    public String getFee() {
        return fee;
    }

    public AccountBean getAccount() {
        return account;
    }

    /**
     * Static nested, so it can be created without an outer instance.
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
