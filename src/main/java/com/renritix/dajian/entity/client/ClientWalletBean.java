/*
 * Holds only the withdrawable balance, kept as a string rather than a number.
 */
package com.renritix.dajian.entity.client;

/**
 * 我的钱包（getClientWalletInfo 返回）
 */
public class ClientWalletBean {
    private String ableMoney;

    public String getAbleMoney() {
        return ableMoney;
    }
}
