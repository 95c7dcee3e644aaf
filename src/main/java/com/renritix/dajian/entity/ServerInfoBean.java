package com.renritix.dajian.entity;

/**
 * 服务商首页信息
 */
public class ServerInfoBean {
}
