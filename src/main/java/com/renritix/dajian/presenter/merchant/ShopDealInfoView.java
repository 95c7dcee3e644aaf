/*
 * Loading and submitting shop settlement info; only loading carries data, and both report errors
 * through onFail.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.merchant.ShopDealInfoBean;
import com.renritix.dajian.view.BaseView;

/**
 * 店铺结算信息回调
 */
public interface ShopDealInfoView extends BaseView {
    void getShopDealInfo(ShopDealInfoBean shopDealInfoBean);

    void submitShopDealInfo();

    void onFail(String error);
}
