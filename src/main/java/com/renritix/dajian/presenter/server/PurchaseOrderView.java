/*
 * Callbacks for a purchase order info query: the order bean on success, an error via onFail.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.entity.channel.PurchaseOrderInfoBean;
import com.renritix.dajian.view.BaseView;

/**
 * 采购订单信息回调
 */
public interface PurchaseOrderView extends BaseView {
    void getPurchaseOrderInfoSuc(PurchaseOrderInfoBean bean);

    void onFail(String errorMsg);
}
