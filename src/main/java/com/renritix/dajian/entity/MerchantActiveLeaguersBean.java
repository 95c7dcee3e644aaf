/*
 * Pairs a page count with a list of ActiveMembersBean entries; the getter hands back the stored
 * list itself, not a copy.
 */
package com.renritix.dajian.entity;

import java.util.List;

/**
 * 商家活跃会员
 */
public class MerchantActiveLeaguersBean {
    private int maxPage;
    private List<ActiveMembersBean> active_members;

    public int getMaxPage() {
        return maxPage;
    }

    public List<ActiveMembersBean> getActive_members() {
        return active_members;
    }
}
