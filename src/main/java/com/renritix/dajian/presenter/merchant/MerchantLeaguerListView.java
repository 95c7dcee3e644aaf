/*
 * Shared by four MerchantPresenter list requests: active, other, latent active and latent lose
 * members. Each request has its own success callback and bean type.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.MerchantActiveLeaguersBean;
import com.renritix.dajian.entity.MerchantLatentActiveLeaguersBean;
import com.renritix.dajian.entity.MerchantLoseLeaguersBean;
import com.renritix.dajian.entity.MerchantOtherLeaguersBean;
import com.renritix.dajian.view.BaseView;

/**
 * 商家会员列表回调
 */
public interface MerchantLeaguerListView extends BaseView {
    void getMerchantActiveLeaguersSuc(MerchantActiveLeaguersBean bean);

    void getMerchantOtherLeaguersSuc(MerchantOtherLeaguersBean bean);

    void getMerchantLatentActiveLeaguersSuc(MerchantLatentActiveLeaguersBean bean);

    /**
     * MerchantPresenter.getMerchantLatentLoseLeaguers delivers here with a
     * MerchantLoseLeaguersBean.
     */
    void getMerchantLoseLeaguersSuc(MerchantLoseLeaguersBean bean);

    /**
     * All four list requests report failure here, so a view that loads several lists at once
     * cannot tell from this callback which one failed.
     */
    void getMerchantLeaguersFail(String errorMsg);
}
