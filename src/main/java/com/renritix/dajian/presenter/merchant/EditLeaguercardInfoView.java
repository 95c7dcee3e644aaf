/*
 * Receives the outcome of MerchantPresenter.editLeaguercardInfo; success carries no data.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.view.BaseView;

/**
 * 修改会员卡说明回调
 */
public interface EditLeaguercardInfoView extends BaseView {
    void editLeaguercardInfoSuc();

    void editLeaguercardInfoFail(String message);
}
