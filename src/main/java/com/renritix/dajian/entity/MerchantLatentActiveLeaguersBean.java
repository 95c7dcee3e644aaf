/*
 * Pairs a page count with a list of PotentialActiveMembers entries; the getters return the stored
 * field values directly.
 */
package com.renritix.dajian.entity;

import java.util.List;

/**
 * 商家潜在活跃会员
 */
public class MerchantLatentActiveLeaguersBean {
    private int maxPage;
    private List<PotentialActiveMembers> potential_active_members;

    public int getMaxPage() {
        return maxPage;
    }

    public List<PotentialActiveMembers> getPotential_active_members() {
        return potential_active_members;
    }
}
