/*
 * Receives bank lists from both CommonPresenter.getBanks and serchaBanks, so one callback pair
 * serves both the full list and the keyword search.
 */
package com.renritix.dajian.presenter.common;

import com.renritix.dajian.entity.BankBean;
import com.renritix.dajian.view.BaseView;

import java.util.List;

/**
 * 银行列表、搜索银行
 */
public interface BanksView extends BaseView {
    void getBanksSuc(List<BankBean> bankBeans);

    void getBanksFail(String errorMsg);
}
