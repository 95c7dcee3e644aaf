/*
 * A branch entry holding bankName, contactLine, province and city. Extending BaseBankBean lets it
 * sit in the same list as BankBean entries.
 */
package com.renritix.dajian.entity;

/**
 * 支行（联行号、所在省市）
 */
public class BranchBankBean extends BaseBankBean {
    private String bankName;
    private String contactLine;
    private String province;
    private String city;

    public String getBankName() {
        return bankName;
    }

    public String getContactLine() {
        return contactLine;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
