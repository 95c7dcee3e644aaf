/*
 * Serves MerchantPresenter.getMerchantBaseinfo and modifyMerchantBaseinfo. Each has its own
 * success callback, and failures from both share onFail.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.MerchantBaseInfo;
import com.renritix.dajian.view.BaseView;

/**
 * 商家基本信息回调
 */
public interface MerchantBaseinfoView extends BaseView {
    void getMerchantBaseinfoSuc(MerchantBaseInfo merchantBaseInfo);

    void modifyMerchantBaseinfoSuc();

    void onFail(String s);
}
