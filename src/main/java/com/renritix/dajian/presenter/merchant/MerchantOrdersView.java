/*
 * Receives one page from MerchantPresenter.getMerchantOrders, filtered by time, status and phone,
 * or its failure message.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.MerchantOrdersBean;
import com.renritix.dajian.view.BaseView;

/**
 * 商家订单列表回调
 */
public interface MerchantOrdersView extends BaseView {
    void getMerchantOrdersSuc(MerchantOrdersBean merchantOrdersBean);

    void getMerchantOrdersFail(String msg);
}
