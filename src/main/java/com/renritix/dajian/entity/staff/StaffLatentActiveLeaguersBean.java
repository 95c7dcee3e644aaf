/*
 * One page of a staff member's potential active members: maxPage for paging and a list of
 * PotentialActiveMembers that may be null.
 */
package com.renritix.dajian.entity.staff;

import com.renritix.dajian.entity.PotentialActiveMembers;

import java.util.List;

/**
 * 潜在活跃会员
 */
public class StaffLatentActiveLeaguersBean {
    private int maxPage;
    private List<PotentialActiveMembers> potential_active_members;

    public int getMaxPage() {
        return maxPage;
    }

    public List<PotentialActiveMembers> getPotential_active_members() {
        return potential_active_members;
    }
}
