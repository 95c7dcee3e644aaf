/*
 * Wraps one nested BankCardParamBean of read-only strings for a settlement account; the outer
 * getter returns that object and the nested getters return its fields unchanged.
 */
package com.renritix.dajian.entity.merchant;

/**
 * 进件第三步已保存的结算账户
 */
public class JinjianStep3Bean {
    /**
     * Stays null unless filled reflectively, since there is no setter; check it before reading
     * card fields.
     */
    private BankCardParamBean bankCardParam;

    public BankCardParamBean getBankCardParam() {
        return bankCardParam;
    }

    public static class BankCardParamBean {
        private String bankCertName;
        private String bankCardNo;
        /**
         * accountType is a String here, while the matching field in
         * ShopDealInfoBean.AppAccountBean is an int, so values moving between them need
         * conversion.
         */
        private String accountType;
        private String certNo;
        private String cardHolderAddress;
        private String branchProvince;
        private String branchCity;
        private String branchCityName;
        private String branchName;
        private String contactLine;

        public String getBankCertName() {
            return bankCertName;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public String getAccountType() {
            return accountType;
        }

        public String getCertNo() {
            return certNo;
        }

        public String getCardHolderAddress() {
            return cardHolderAddress;
        }

        public String getBranchProvince() {
            return branchProvince;
        }

        public String getBranchCity() {
            return branchCity;
        }

        public String getBranchCityName() {
            return branchCityName;
        }

        public String getBranchName() {
            return branchName;
        }

        public String getContactLine() {
            return contactLine;
        }
    }
}
