package com.renritix.dajian.entity;

/**
 * 商家活跃会员
 */
public class MerchantActiveLeaguersBean {
}
