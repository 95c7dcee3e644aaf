/*
 * Receives the outcome of MerchantPresenter.deleteGroupbuy; success carries no data from the
 * model.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.view.BaseView;

/**
 * 删除团购回调
 */
public interface DeleteGroupbuyView extends BaseView {
    void deleteGroupbuySuc();

    void deleteGroupbuyFail(String message);
}
