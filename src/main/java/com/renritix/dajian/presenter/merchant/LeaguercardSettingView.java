/*
 * Receives one page from MerchantPresenter.getLeaguercardSettingData, chosen by currentPageIndex,
 * or the failure message on getLeaguercardSettingDataFail.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.merchant.LeaguercardSettingBean;
import com.renritix.dajian.view.BaseView;

/**
 * 会员卡设置数据回调
 */
public interface LeaguercardSettingView extends BaseView {
    void getLeaguercardSettingDataSuc(LeaguercardSettingBean leaguercardSettingBean);

    void getLeaguercardSettingDataFail(String message);
}
