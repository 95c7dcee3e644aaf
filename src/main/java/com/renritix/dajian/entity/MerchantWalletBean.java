/*
 * Holds cash and available_money as two separate string amounts, with getters only.
 */
package com.renritix.dajian.entity;

/**
 * 商家钱包
 */
public class MerchantWalletBean {
    private String cash;
    private String available_money;

    public String getCash() {
        return cash;
    }

    public String getAvailable_money() {
        return available_money;
    }
}
