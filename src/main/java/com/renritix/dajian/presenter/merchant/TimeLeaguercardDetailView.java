/*
 * Callbacks for the count-based membership card detail query: the detail bean on success, a
 * message on failure.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.merchant.TimeLeaguercardDetailBean;
import com.renritix.dajian.view.BaseView;

/**
 * 次卡会员卡详情回调
 */
public interface TimeLeaguercardDetailView extends BaseView {
    void getTimeLeaguercardDetaiSuc(TimeLeaguercardDetailBean leaguercardDetailBean);

    void getTimeLeaguercardDetaiFail(String msg);
}
