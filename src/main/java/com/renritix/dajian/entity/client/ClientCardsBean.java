package com.renritix.dajian.entity.client;

/**
 * 我的卡（getMyCards 返回）
 */
public class ClientCardsBean {
}
