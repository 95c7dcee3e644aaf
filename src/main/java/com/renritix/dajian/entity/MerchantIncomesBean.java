package com.renritix.dajian.entity;

/**
 * 商家收益
 */
public class MerchantIncomesBean {
}
