/*
 * A member entry inheriting from BaseLeaguer; its added fields match OtherMembers exactly, but the
 * two are related only through that parent.
 */
package com.renritix.dajian.entity;

/**
 * 潜在活跃会员
 */
public class PotentialActiveMembers extends BaseLeaguer {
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
