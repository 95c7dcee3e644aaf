/*
 * Receives the outcome of MerchantPresenter.addNewLeaguercard; success carries no data.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.view.BaseView;

/**
 * 新增会员卡回调
 */
public interface AddLeaguercardView extends BaseView {
    void addLeaguercardSuc();

    void addLeaguercardFail(String errorMsg);
}
