/*
 * Receives the outcome of MerchantPresenter.deleteLeaguercard; the deleted card id is not passed
 * back.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.view.BaseView;

/**
 * 删除会员卡回调
 */
public interface DeleteLeaguercardView extends BaseView {
    void deleteLeaguercardSuc();

    void deleteLeaguercardFail(String msg);
}
