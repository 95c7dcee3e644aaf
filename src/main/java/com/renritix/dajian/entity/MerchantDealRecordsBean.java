package com.renritix.dajian.entity;

/**
 * 商家交易记录
 */
public class MerchantDealRecordsBean {
}
