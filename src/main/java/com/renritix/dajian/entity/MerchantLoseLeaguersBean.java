/*
 * Pairs a page count with a list of PotentialLoseMembers; when unset, maxPage is 0 and the list is
 * null.
 */
package com.renritix.dajian.entity;

import java.util.List;

/**
 * 商家潜在流失会员
 */
public class MerchantLoseLeaguersBean {
    private int maxPage;
    private List<PotentialLoseMembers> potential_lose_members;

    public int getMaxPage() {
        return maxPage;
    }

    public List<PotentialLoseMembers> getPotential_lose_members() {
        return potential_lose_members;
    }
}
