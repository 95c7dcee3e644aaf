/*
 * Receives the MerchantIndustrysBean from MerchantPresenter.getAllNewIndustrys, fetched through
 * the model's getMerchantIndustrys, or the failure message.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.merchant.MerchantIndustrysBean;
import com.renritix.dajian.view.BaseView;

/**
 * 商户经营类目回调
 */
public interface MerchantIndustrysView extends BaseView {
    void getAllIndustrysSuc(MerchantIndustrysBean merchantIndustrysBean);

    void onFail(String msg);
}
