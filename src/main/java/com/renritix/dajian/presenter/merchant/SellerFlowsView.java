/*
 * Callbacks for the merchant traffic query: the flows bean on success, a message via onFail.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.merchant.SellerFlowsBean;
import com.renritix.dajian.view.BaseView;

/**
 * 商家流量回调
 */
public interface SellerFlowsView extends BaseView {
    void getMyFlowsSuc(SellerFlowsBean bean);

    void onFail(String msg);
}
