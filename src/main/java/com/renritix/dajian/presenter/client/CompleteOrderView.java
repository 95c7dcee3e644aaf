/*
 * Callbacks for completing an order: a bare success signal or a failure message.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.view.BaseView;

/**
 * 完成搭建订单
 */
public interface CompleteOrderView extends BaseView {
    void completeOrderSuc();

    void onFail(String result);
}
