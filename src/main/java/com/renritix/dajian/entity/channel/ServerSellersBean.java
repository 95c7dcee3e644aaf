package com.renritix.dajian.entity.channel;

/**
 * 我的商户列表
 */
public class ServerSellersBean {
}
