/*
 * Receives the LeaguercardBgImagesBean from MerchantPresenter.getLeaguercardBackgroundImages, or
 * its failure message on getLeaguercardBgFail.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.merchant.LeaguercardBgImagesBean;
import com.renritix.dajian.view.BaseView;

/**
 * 会员卡背景图回调
 */
public interface LeaguercardBgView extends BaseView {
    void getLeaguercardBgSuc(LeaguercardBgImagesBean bgImages);

    void getLeaguercardBgFail(String error);
}
