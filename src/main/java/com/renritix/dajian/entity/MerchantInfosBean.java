/*
 * Read-only holder for merchant submission data: eleven merchant-profile strings followed by three
 * settlement-account strings. Each field is exposed by a getter and nothing else, so the values
 * are null until populated from outside the class.
 */
package com.renritix.dajian.entity;

/**
 * 商家进件资料（只读展示）。字段名与进件时 add_merchantinfo / add_bankinfo 提交的参数名一致
 */
public class MerchantInfosBean {
    //商户资料
    private String merchantName;
    private String merchantShortName;
    private String legalPerson;
    private String idCode;
    private String principalMobile;
    private String email;
    private String customerPhone;
    /**
     * province, city and county are plain strings; nothing here ties them to the names or codes in
     * ProvinceBean.
     */
    private String province;
    private String city;
    private String county;
    private String address;
    //结算账户
    private String accountName;
    /**
     * accountCode is kept as a String, so any digits it holds keep leading zeros and cannot
     * overflow a numeric type.
     */
    private String accountCode;
    private String bankName;

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantShortName() {
        return merchantShortName;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getIdCode() {
        return idCode;
    }

    public String getPrincipalMobile() {
        return principalMobile;
    }

    public String getEmail() {
        return email;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getAddress() {
        return address;
    }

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
