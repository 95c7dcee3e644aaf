/*
 * Serves both MerchantPresenter.getJinjianStep3Info, which loads, and jinjianStep3, which submits.
 * Each has its own success callback, and both failures share onFail.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.merchant.JinjianStep3Bean;
import com.renritix.dajian.view.BaseView;

/**
 * 进件第三步（结算信息）回调
 */
public interface JinjianStep3View extends BaseView {
    void getJinjianStep3InfoSuc(JinjianStep3Bean jinjianStep3ResultBean);

    void jinjianStep3Suc();

    void onFail(String msg);
}
