package com.renritix.dajian.entity;

/**
 * 服务商收益
 */
public class ServerIncomesInfo {
}
