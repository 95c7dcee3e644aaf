/*
 * Receives a page from MerchantPresenter.getLeaguerDetail, selected by card type, card id and page
 * index, or its failure message.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.merchant.LeaguerDetailBean;
import com.renritix.dajian.view.BaseView;

/**
 * 会员卡会员详情回调
 */
public interface LeaguerDetailView extends BaseView {
    void getLeaguerDetailSuc(LeaguerDetailBean data);

    void getLeaguerDetailFail(String s);
}
