/*
 * Holds two income figures, point_income and abroad_income, as strings with read-only getters.
 */
package com.renritix.dajian.entity;

/**
 * 商家直接收益（预约交易收入、跨界收入）
 */
public class MerchantDirectIncomes {
    private String point_income;
    private String abroad_income;

    public String getPoint_income() {
        return point_income;
    }

    public String getAbroad_income() {
        return abroad_income;
    }
}
