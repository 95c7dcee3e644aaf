/*
 * Callbacks for loading shop onboarding info: the shop bean on success, a message on failure.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.merchant.ShopBean;
import com.renritix.dajian.view.BaseView;

/**
 * 店铺入驻信息回调
 */
public interface ShopInfoView extends BaseView {
    void getShopInfoSuc(ShopBean data);

    void getShopInfoFail(String message);
}
