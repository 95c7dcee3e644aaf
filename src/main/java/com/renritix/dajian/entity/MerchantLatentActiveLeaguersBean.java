package com.renritix.dajian.entity;

/**
 * 商家潜在活跃会员
 */
public class MerchantLatentActiveLeaguersBean {
}
