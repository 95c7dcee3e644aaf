package com.renritix.dajian.entity.channel;

/**
 * 激活码转让记录
 */
public class TransportHistoryBean {
}
