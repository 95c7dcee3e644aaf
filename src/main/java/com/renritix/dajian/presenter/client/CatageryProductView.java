/*
 * Receives one page of products for a category from ClientPresenter.getCatageryProducts, or the
 * failure message.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.CatageryProductsBean;
import com.renritix.dajian.view.BaseView;

/**
 * 二级分类下的商品
 */
public interface CatageryProductView extends BaseView {
    void getCatageryProductsSuc(CatageryProductsBean bean);

    void getCatageryProductsFail(String message);
}
