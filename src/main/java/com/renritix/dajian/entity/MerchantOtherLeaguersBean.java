/*
 * Pairs a page count with a list of OtherMembers entries, both readable only through getters.
 */
package com.renritix.dajian.entity;

import java.util.List;

/**
 * 商家其他会员
 */
public class MerchantOtherLeaguersBean {
    private int maxPage;
    private List<OtherMembers> other_members;

    public int getMaxPage() {
        return maxPage;
    }

    public List<OtherMembers> getOther_members() {
        return other_members;
    }
}
