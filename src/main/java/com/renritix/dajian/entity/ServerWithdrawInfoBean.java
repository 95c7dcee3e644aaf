package com.renritix.dajian.entity;

/**
 * 服务商提现信息
 */
public class ServerWithdrawInfoBean {
}
