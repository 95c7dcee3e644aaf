package com.renritix.dajian.entity;

/**
 * 商家某天的财务明细
 */
public class MerchantDayFinanceDetail {
}
