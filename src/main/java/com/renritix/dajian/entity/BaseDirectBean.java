package com.renritix.dajian.entity;

/**
 * 直接收益列表项的父类：直接交易和跨界收益放进同一个列表
 */
public class BaseDirectBean {
}
