/*
 * Receives the JinjianStep1Bean from MerchantPresenter.getJinjianStep1Info, or the failure message
 * through onFail.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.merchant.JinjianStep1Bean;
import com.renritix.dajian.view.BaseView;

/**
 * 进件第一步（证件照）回调
 */
public interface JinjianStep1View extends BaseView {
    void getJinjianStep1InfoSuc(JinjianStep1Bean data);

    void onFail(String detail);
}
