/*
 * MerchantPresenter.becomeFreeSeller and becomeVipSeller each have their own success callback but
 * share onFail.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.view.BaseView;

/**
 * 开通商家（免费版/会员版）回调
 */
public interface ActiveSellerView extends BaseView {
    void becomeFreeSellerSuc();

    void becomeVipSellerSuc();

    void onFail(String errorMsg);
}
