/*
 * View contract for a refund request: bare success, or failure with a result string.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.view.BaseView;

/**
 * 申请退款
 */
public interface RefundView extends BaseView {
    void refundSuc();

    void refundFail(String result);
}
