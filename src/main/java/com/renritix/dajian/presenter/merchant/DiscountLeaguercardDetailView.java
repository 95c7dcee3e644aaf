/*
 * Receives the DiscountLeaguercardDetailBean from MerchantPresenter.getDiscountLeaguercardDetail
 * on getLeaguercardDetaiSuc, or the failure message on getLeaguercardDetaiFail.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.merchant.DiscountLeaguercardDetailBean;
import com.renritix.dajian.view.BaseView;

/**
 * 折扣会员卡详情回调
 */
public interface DiscountLeaguercardDetailView extends BaseView {
    void getLeaguercardDetaiSuc(DiscountLeaguercardDetailBean leaguercardDetailBean);

    void getLeaguercardDetaiFail(String msg);
}
