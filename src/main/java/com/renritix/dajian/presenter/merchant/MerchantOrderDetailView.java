/*
 * Serves MerchantPresenter.getMerchantOrderDetail and noteMerchantOrder with separate success and
 * failure callbacks, so a failed note never reaches getMerchantOrderDetailFail.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.MerchantOrderDetailBean;
import com.renritix.dajian.view.BaseView;

/**
 * 商家订单详情回调
 */
public interface MerchantOrderDetailView extends BaseView {
    void getMerchantOrderDetailSuc(MerchantOrderDetailBean merchantOrderDetailBean);

    void getMerchantOrderDetailFail(String msg);

    void noteOrderSuc();

    void noteOrderFail(String msg);
}
