/*
 * View contract for shop details: one callback delivers the loaded ShopDetailBean, the other a
 * failure message.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.ShopDetailBean;
import com.renritix.dajian.view.BaseView;

/**
 * 店铺详情
 */
public interface ClientShopView extends BaseView {
    void getShopDetail(ShopDetailBean shopDetailBean);

    void onFail(String message);
}
