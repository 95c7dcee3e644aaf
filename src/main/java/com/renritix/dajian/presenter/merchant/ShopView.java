/*
 * Loading and editing shop info; loading returns the bean, editing signals completion, and errors
 * share onFail.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.merchant.ShopInfoBean;
import com.renritix.dajian.view.BaseView;

/**
 * 店铺信息回调
 */
public interface ShopView extends BaseView {
    void getShopinfoSuc(ShopInfoBean bean);

    void editShopinfoSuc();

    void onFail(String errorInfo);
}
