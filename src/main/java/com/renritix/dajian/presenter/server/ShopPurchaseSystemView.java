/*
 * ServerPresenter.getShopPurchaseSystems delivers the purchase system list bean on success and the
 * model's message to onFail otherwise.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.entity.channel.ShopPurchaseSystemsBean;
import com.renritix.dajian.view.BaseView;

/**
 * 商家采购系统回调
 */
public interface ShopPurchaseSystemView extends BaseView {
    void getShopPurchaseSystemsSuc(ShopPurchaseSystemsBean shopPurchaseSystemsBean);

    void onFail(String msg);
}
