/*
 * View contract for a group-buy order's details, receiving a GroupbuyOrderBean or a failure
 * message.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.GroupbuyOrderBean;
import com.renritix.dajian.view.BaseView;

/**
 * 团购订单详情
 */
public interface GroupbuyOrderDetailView extends BaseView {
    void getGroupbuyOrderDetail(GroupbuyOrderBean bean);

    void onFail(String msg);
}
