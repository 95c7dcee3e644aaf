/*
 * One page of a staff member's other members: maxPage for paging and a list of OtherMembers that
 * may be null.
 */
package com.renritix.dajian.entity.staff;

import com.renritix.dajian.entity.OtherMembers;

import java.util.List;

/**
 * 其他会员
 */
public class StaffOtherLeaguersBean {
    private int maxPage;
    private List<OtherMembers> other_members;

    public int getMaxPage() {
        return maxPage;
    }

    public List<OtherMembers> getOther_members() {
        return other_members;
    }
}
