/*
 * Delivers member statistics, passing the statistics bean on success or an error message on
 * failure.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.merchant.SellerLeaguerStatisticsBean;
import com.renritix.dajian.view.BaseView;

/**
 * 会员统计回调
 */
public interface SellerLeaguerStatisticsView extends BaseView {
    void getSellerLeaguerStatisticsSuc(SellerLeaguerStatisticsBean bean);

    void getSellerLeaguerStatisticsFail(String msg);
}
