/*
 * Income and outcome totals as Strings. A net figure needs parsing, e.g. "500.00" minus "120.50"
 * gives 379.50.
 */
package com.renritix.dajian.entity.merchant;

/**
 * 账单汇总（getBusinessBills 三参数版本返回）
 */
public class BusinessBillsBean {
    private String income;
    private String outcome;

    public String getIncome() {
        return income;
    }

    public String getOutcome() {
        return outcome;
    }
}
