package com.renritix.dajian.entity;

/**
 * 商家潜在流失会员
 */
public class MerchantLoseLeaguersBean {
}
