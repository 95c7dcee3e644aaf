/*
 * Receives one page of branch banks from CommonPresenter.getNewBranchBanks as a BranchBanksBean,
 * or its failure message.
 */
package com.renritix.dajian.presenter.common;

import com.renritix.dajian.entity.merchant.BranchBanksBean;
import com.renritix.dajian.view.BaseView;

/**
 * 支行列表
 */
public interface BranchBanksView extends BaseView {
    void getBranchBanksSuc(BranchBanksBean bean);

    void getBranchBanksFail(String errorMsg);
}
