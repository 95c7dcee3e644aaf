/*
 * Read-only holder for one day's finance row: a long day key and two cash amounts kept as strings.
 */
package com.renritix.dajian.entity;

/**
 * 财务按天统计（银行卡收入、钱包收入）
 */
public class DaysDataBean {
    private long day;
    private String bank_cash;
    private String wallet_cash;

    public long getDay() {
        return day;
    }

    public String getBank_cash() {
        return bank_cash;
    }

    public String getWallet_cash() {
        return wallet_cash;
    }
}
