package com.renritix.dajian.entity;

/**
 * 钱包明细列表项的父类：商家和服务商的钱包记录放进同一个列表
 */
public class BaseWalletBean {
}
