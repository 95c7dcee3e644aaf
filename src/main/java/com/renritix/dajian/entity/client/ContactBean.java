/*
 * One phone-book contact: a name, all of its numbers and a firstLetter key. Every field has a
 * setter, so app code builds and fills the object itself. phones is a list because one contact can
 * hold several numbers.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 手机通讯录联系人
 */
public class ContactBean {
    private String name;
    private List<String> phones;
    private String firstLetter;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getPhones() {
        return phones;
    }

    public void setPhones(List<String> phones) {
        this.phones = phones;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }
}
