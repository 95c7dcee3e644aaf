package com.renritix.dajian.entity.channel;

/**
 * 激活码
 */
public class ActivecodeBean {
    private String activeCode;

    public String getActiveCode() {
        return activeCode;
    }
}
