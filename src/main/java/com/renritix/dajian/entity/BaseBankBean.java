package com.renritix.dajian.entity;

import java.io.Serializable;

/**
 * 银行列表项的父类：银行和支行放进同一个列表
 */
public class BaseBankBean implements Serializable {
}
