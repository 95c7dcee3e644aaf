package com.renritix.dajian.entity.channel;

/**
 * 待领取的激活码
 */
public class UnclaimedCodesBean {
}
