package com.renritix.dajian.entity;

/**
 * 商家提现信息
 */
public class MerchantWithdrawInfoBean {
}
