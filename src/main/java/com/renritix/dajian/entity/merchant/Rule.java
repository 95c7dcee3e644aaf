package com.renritix.dajian.entity.merchant;

import java.io.Serializable;

/**
 * 会员卡套餐规则的父类
 */
public class Rule implements Serializable {
}
