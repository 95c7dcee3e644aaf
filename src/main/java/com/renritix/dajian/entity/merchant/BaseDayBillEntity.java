package com.renritix.dajian.entity.merchant;

/**
 * 日账单条目的父类：银行卡交易记录和钱包交易记录放进同一个列表
 */
public class BaseDayBillEntity {
}
