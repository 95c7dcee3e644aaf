package com.renritix.dajian.entity.channel;

/**
 * 生成激活码
 */
public class CreateActivecodeBean {
}
