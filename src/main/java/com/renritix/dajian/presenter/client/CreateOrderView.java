/*
 * Callbacks for placing a group-buy order; success returns the CreateOrderBean, failure returns an
 * error string.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.CreateOrderBean;
import com.renritix.dajian.view.BaseView;

/**
 * 团购下单
 */
public interface CreateOrderView extends BaseView {
    void createOrderSuc(CreateOrderBean createOrderBean);

    void onFail(String err);
}
