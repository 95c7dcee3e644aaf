/*
 * Groups contacts under one firstLetter key. Nothing here checks that each ContactBean in
 * contactBeanList carries the same letter, so the code that builds groups must keep them
 * consistent.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 按首字母分组的通讯录联系人
 */
public class ContactGroupBean {
    private String firstLetter;
    private List<ContactBean> contactBeanList;

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public List<ContactBean> getContactBeanList() {
        return contactBeanList;
    }

    public void setContactBeanList(List<ContactBean> contactBeanList) {
        this.contactBeanList = contactBeanList;
    }
}
