/*
 * Receives the MerchantLeaguerModel from MerchantPresenter.getMerchantLeaguerModel, or its failure
 * message on getMerchantLeaguerModelFail.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.MerchantLeaguerModel;
import com.renritix.dajian.view.BaseView;

/**
 * 会员模型回调
 */
public interface MerchantLeaguerModelView extends BaseView {
    void getMerchantLeaguerModelSuc(MerchantLeaguerModel datas);

    void getMerchantLeaguerModelFail(String s);
}
