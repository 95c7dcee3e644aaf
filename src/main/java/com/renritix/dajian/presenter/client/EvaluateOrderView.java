/*
 * View contract for evaluating a group-buy order, with data-free success and a failure message.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.view.BaseView;

/**
 * 评价团购订单
 */
public interface EvaluateOrderView extends BaseView {
    void evaluateOrderSuc();

    void onFail(String errorInfo);
}
