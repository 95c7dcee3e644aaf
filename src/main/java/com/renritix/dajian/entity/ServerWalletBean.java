/*
 * Wallet amounts are kept as strings, so parse them before comparing or adding; unset values read
 * as null.
 */
package com.renritix.dajian.entity;

/**
 * 服务商钱包
 */
public class ServerWalletBean {
    private String total_money;
    private String available_money;

    public String getTotal_money() {
        return total_money;
    }

    public String getAvailable_money() {
        return available_money;
    }
}
