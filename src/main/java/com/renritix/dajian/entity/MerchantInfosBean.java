package com.renritix.dajian.entity;

/**
 * 商家进件资料
 */
public class MerchantInfosBean {
}
