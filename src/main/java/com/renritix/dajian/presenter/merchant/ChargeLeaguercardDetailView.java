/*
 * Receives the bean from MerchantPresenter.getChargeLeaguercardDetail for one card id, or the
 * failure message. The discount, time and prescription details use separate views.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.merchant.ChargeLeaguercardDetailBean;
import com.renritix.dajian.view.BaseView;

/**
 * 储值会员卡详情回调
 */
public interface ChargeLeaguercardDetailView extends BaseView {
    void getChargeLeaguercardDetailSuc(ChargeLeaguercardDetailBean leaguercardDetailBean);

    void getChargeLeaguercardDetailFail(String msg);
}
