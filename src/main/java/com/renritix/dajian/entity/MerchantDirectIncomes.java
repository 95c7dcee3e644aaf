package com.renritix.dajian.entity;

/**
 * 商家直接收益
 */
public class MerchantDirectIncomes {
}
