/*
 * One read-only page of SellerVipBean entries, with maxPage and two int counts, todayCount and
 * allCount.
 */
package com.renritix.dajian.entity.merchant;

import java.util.List;

/**
 * 商家会员列表（分页）
 */
public class SellerLeaguersBean {
    private int maxPage;
    private int todayCount;
    private int allCount;
    /**
     * Null, not empty, when absent, while the two counts read 0.
     */
    private List<SellerVipBean> merchantList;

    public int getMaxPage() {
        return maxPage;
    }

    public int getTodayCount() {
        return todayCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public List<SellerVipBean> getMerchantList() {
        return merchantList;
    }
}
