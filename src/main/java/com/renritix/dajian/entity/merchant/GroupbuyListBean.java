/*
 * One page of GroupbuySimpleDataBean entries, with maxPage and an int rate sent along with the
 * list.
 */
package com.renritix.dajian.entity.merchant;

import java.util.List;

/**
 * 团购列表（分页），rate 为平台费率
 */
public class GroupbuyListBean {
    private int maxPage;
    private int rate;
    private List<GroupbuySimpleDataBean> purchase_list;

    public int getMaxPage() {
        return maxPage;
    }

    public int getRate() {
        return rate;
    }

    public List<GroupbuySimpleDataBean> getPurchase_list() {
        return purchase_list;
    }
}
