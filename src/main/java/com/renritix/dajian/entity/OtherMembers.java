/*
 * A member entry inheriting from BaseLeaguer and adding a long firstTime, a name and an avatar
 * URL.
 */
package com.renritix.dajian.entity;

/**
 * 其他会员
 */
public class OtherMembers extends BaseLeaguer {
    private long firstTime;
    private String name;
    private String headimgurl;

    public long getFirstTime() {
        return firstTime;
    }

    public String getName() {
        return name;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
