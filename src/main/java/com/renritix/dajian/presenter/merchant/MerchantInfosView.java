/*
 * Receives the MerchantInfosBean from MerchantPresenter.getMerchantInfos, or the failure message
 * on getMerchantInfosFail.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.MerchantInfosBean;
import com.renritix.dajian.view.BaseView;

/**
 * 商家进件资料回调
 */
public interface MerchantInfosView extends BaseView {
    void getMerchantInfosSuc(MerchantInfosBean merchantInfosBean);

    void getMerchantInfosFail(String message);
}
