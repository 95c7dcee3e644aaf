/*
 * One page of ProductBean entries under merchant_list with its page count; merchant_list is null
 * unless set.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 分类下的商户和团购（getCatageryProducts 返回）
 */
public class CatageryProductsBean {
    private int maxPage;
    private List<ProductBean> merchant_list;

    public int getMaxPage() {
        return maxPage;
    }

    public List<ProductBean> getMerchant_list() {
        return merchant_list;
    }
}
