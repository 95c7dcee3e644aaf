/*
 * A bank entry with bankId and bankName, typed as BaseBankBean so it can share one list with
 * branch entries.
 */
package com.renritix.dajian.entity;

/**
 * 银行
 */
public class BankBean extends BaseBankBean {
    private String bankId;
    private String bankName;

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }
}
