/*
 * One page of a staff member's active members: maxPage for paging and active_members holding
 * ActiveMembersBean entries, which may be null.
 */
package com.renritix.dajian.entity.staff;

import com.renritix.dajian.entity.ActiveMembersBean;

import java.util.List;

/**
 * 活跃会员
 */
public class StaffActiveLeaguersBean {
    private int maxPage;
    private List<ActiveMembersBean> active_members;

    public int getMaxPage() {
        return maxPage;
    }

    public List<ActiveMembersBean> getActive_members() {
        return active_members;
    }
}
