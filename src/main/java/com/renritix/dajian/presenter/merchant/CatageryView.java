/*
 * Receives the CatagerysBean from MerchantPresenter.getCatagerys, fetched through the model's
 * getShopCatagery without a token, or its failure message.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.merchant.CatagerysBean;
import com.renritix.dajian.view.BaseView;

/**
 * 店铺分类回调
 */
public interface CatageryView extends BaseView {
    void getCatagerysSuc(CatagerysBean catagerysBean);

    void getCatagerysFail(String reason);
}
