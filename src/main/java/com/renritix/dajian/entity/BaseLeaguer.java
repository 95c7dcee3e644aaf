package com.renritix.dajian.entity;

/**
 * 会员列表项的父类：活跃、其他、潜在活跃、潜在流失会员放进同一个列表
 */
public class BaseLeaguer {
}
