package com.renritix.dajian.entity.merchant;

/**
 * 账单汇总（getBusinessBills 三参数版本返回）
 */
public class BusinessBillsBean {
}
