/*
 * Pairs a contact name with its phone numbers. With no getters, only reflection-based
 * serialization reads the two fields.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 上传查询的通讯录号码
 */
public class PhoneBean {
    private String name;
    private List<String> phones;

    public PhoneBean(String name, List<String> phones) {
        this.name = name;
        this.phones = phones;
    }
}
