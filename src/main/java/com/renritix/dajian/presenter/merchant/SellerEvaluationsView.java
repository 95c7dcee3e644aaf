/*
 * Callbacks for listing reviews and replying to one; the list returns a bean, the reply only
 * signals success, and errors share onFail.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.merchant.SellerEvaluationsBean;
import com.renritix.dajian.view.BaseView;

/**
 * 商家评价列表和回复评价回调
 */
public interface SellerEvaluationsView extends BaseView {
    void getSellerEvaluationsSuc(SellerEvaluationsBean sellerEvaluationsBean);

    void sellerReplySuc();

    void onFail(String msg);
}
