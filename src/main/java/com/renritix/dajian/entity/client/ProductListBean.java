/*
 * One page of ProductBean rows, merchants and group-buys mixed, together with maxPage for the same
 * query.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 商户和团购列表（getProductList / getSearchList 返回）
 */
public class ProductListBean {
    private int maxPage;
    private List<ProductBean> merchant_list;

    public int getMaxPage() {
        return maxPage;
    }

    public List<ProductBean> getMerchant_list() {
        return merchant_list;
    }
}
