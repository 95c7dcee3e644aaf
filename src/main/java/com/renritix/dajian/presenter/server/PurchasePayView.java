/*
 * Purchase payment callbacks: WeChat and Alipay each get their own response bean, manual payment
 * submission returns nothing, and all share onFail.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.entity.channel.AliPurchaseResponseBean;
import com.renritix.dajian.entity.channel.WechatPurchaseResponseBean;
import com.renritix.dajian.view.BaseView;

/**
 * 采购支付回调
 */
public interface PurchasePayView extends BaseView {
    void wechatPurchase(WechatPurchaseResponseBean bean);

    void aliPurchase(AliPurchaseResponseBean bean);

    void submitManualPayInfo();

    void onFail(String errorMsg);
}
