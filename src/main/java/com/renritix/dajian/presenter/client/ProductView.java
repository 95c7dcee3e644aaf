/*
 * Callbacks for product search, with results delivered as a ProductListBean or a failure message
 * otherwise.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.ProductListBean;
import com.renritix.dajian.view.BaseView;

/**
 * 搜索商品
 */
public interface ProductView extends BaseView {
    void getProducts(ProductListBean productListBean);

    void onFail(String respond);
}
