/*
 * Serves MerchantPresenter.getMerchantLeaguerModelSetting and modifyMerchantLeaguerModelSetting,
 * both keyed by a model string. Each has its own success callback, and failures from both share
 * onFail.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.MerchantLeaguerModelSetting;
import com.renritix.dajian.view.BaseView;

/**
 * 会员模型设置回调
 */
public interface MerchantLeaguerModelSettingView extends BaseView {
    void getMerchantLeaguerModelSettingSuc(MerchantLeaguerModelSetting merchantLeaguerModelSetting);

    void modifyMerchantLeaguerModelSettingSuc();

    void onFail(String msg);
}
