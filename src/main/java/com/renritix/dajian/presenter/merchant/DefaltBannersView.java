/*
 * Receives the DefaltBannersBean from MerchantPresenter.getDefaltBanners, or its failure message;
 * saving banners goes through EditBannersView instead.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.merchant.DefaltBannersBean;
import com.renritix.dajian.view.BaseView;

/**
 * 默认轮播图回调
 */
public interface DefaltBannersView extends BaseView {
    void getDefaltBannersSuc(DefaltBannersBean entity);

    void getDefaltBannersFail(String message);
}
