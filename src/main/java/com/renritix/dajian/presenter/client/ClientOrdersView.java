/*
 * Callbacks for the group-buy order list. Loading a page and deleting an order both report their
 * errors through the same onFail.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.ClientOrdersBean;
import com.renritix.dajian.view.BaseView;

/**
 * 我的团购订单
 */
public interface ClientOrdersView extends BaseView {
    void getClientOrdersSuc(ClientOrdersBean clientOrdersBean);

    void deleteClientOrderSuc();

    void onFail(String msg);
}
