package com.renritix.dajian.entity.merchant;

/**
 * 会员统计
 */
public class SellerLeaguerStatisticsBean {
}
