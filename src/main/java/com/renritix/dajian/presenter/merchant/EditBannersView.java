/*
 * Receives the outcome of MerchantPresenter.editBanners; success carries no data.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.view.BaseView;

/**
 * 保存会员卡页轮播图回调
 */
public interface EditBannersView extends BaseView {
    void editBannersSuc();

    void editBannersFail(String message);
}
