/*
 * One page of MerchantOrder rows under listInfo, with maxPage giving the page count.
 */
package com.renritix.dajian.entity;

import java.util.List;

/**
 * 商家订单列表（分页）
 */
public class MerchantOrdersBean {
    private int maxPage;
    private List<MerchantOrder> listInfo;

    public int getMaxPage() {
        return maxPage;
    }

    public List<MerchantOrder> getListInfo() {
        return listInfo;
    }
}
