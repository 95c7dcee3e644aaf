/*
 * View contract for the coupon list, receiving a UseableCouponsBean on success or a message on
 * failure.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.UseableCouponsBean;
import com.renritix.dajian.view.BaseView;

/**
 * 我的红包
 */
public interface CouponsView extends BaseView {
    void getCouponsSuc(UseableCouponsBean useableCouponsBean);

    void onFail(String msg);
}
