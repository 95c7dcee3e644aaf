package com.renritix.dajian.entity;

/**
 * 商家其他会员
 */
public class MerchantOtherLeaguersBean {
}
