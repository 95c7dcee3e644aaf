/*
 * Holds a total income and a flow cost, both as strings; nothing here parses them.
 */
package com.renritix.dajian.entity;

/**
 * 商家收益
 */
public class MerchantIncomesBean {
    private String total_income;
    private String flow_cost;

    public String getTotal_income() {
        return total_income;
    }

    public String getFlow_cost() {
        return flow_cost;
    }
}
