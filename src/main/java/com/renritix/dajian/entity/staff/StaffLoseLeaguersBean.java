/*
 * One page of a staff member's potential lose members: maxPage for paging and a list of
 * PotentialLoseMembers that may be null.
 */
package com.renritix.dajian.entity.staff;

import com.renritix.dajian.entity.PotentialLoseMembers;

import java.util.List;

/**
 * 潜在流失会员
 */
public class StaffLoseLeaguersBean {
    private int maxPage;
    private List<PotentialLoseMembers> potential_lose_members;

    public int getMaxPage() {
        return maxPage;
    }

    public List<PotentialLoseMembers> getPotential_lose_members() {
        return potential_lose_members;
    }
}
