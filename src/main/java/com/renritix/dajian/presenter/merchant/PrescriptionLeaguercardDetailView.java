/*
 * Callbacks for the time-limited membership card detail query, delivering the detail bean on
 * success or a message on failure.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.merchant.PrescriptionLeaguercardDetailBean;
import com.renritix.dajian.view.BaseView;

/**
 * 时效会员卡详情回调
 */
public interface PrescriptionLeaguercardDetailView extends BaseView {
    void getPrescriptionLeaguercardDetailSuc(PrescriptionLeaguercardDetailBean leaguercardDetailBean);

    void getPrescriptionLeaguercardDetailFail(String msg);
}
