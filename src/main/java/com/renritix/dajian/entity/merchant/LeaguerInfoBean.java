/*
 * A read-only title/value pair of strings; either may be null when unfilled.
 */
package com.renritix.dajian.entity.merchant;

/**
 * 会员资料的一行：名称和内容
 */
public class LeaguerInfoBean {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
