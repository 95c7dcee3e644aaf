/*
 * One code entry with its id and code text, both strings.
 */
package com.renritix.dajian.entity.channel;

/**
 * 激活码
 */
public class ActivecodeBean {
    private String id;
    private String activeCode;

    public String getId() {
        return id;
    }

    public String getActiveCode() {
        return activeCode;
    }
}
