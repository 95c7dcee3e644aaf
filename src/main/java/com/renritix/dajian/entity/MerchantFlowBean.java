package com.renritix.dajian.entity;

/**
 * 商家流量统计
 */
public class MerchantFlowBean {
}
