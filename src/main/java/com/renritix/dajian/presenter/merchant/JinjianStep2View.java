/*
 * Serves both MerchantPresenter.getJinjianStep2Info, which loads, and jinjianStep2, which submits.
 * Each has its own success callback, and failures from both share onFail.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.merchant.JinjianStep2Bean;
import com.renritix.dajian.view.BaseView;

/**
 * 进件第二步（商户信息）回调
 */
public interface JinjianStep2View extends BaseView {
    void getJinjianStep2InfoSuc(JinjianStep2Bean jinjianStep2Bean);

    void jinjianStep2Suc();

    void onFail(String msg);
}
