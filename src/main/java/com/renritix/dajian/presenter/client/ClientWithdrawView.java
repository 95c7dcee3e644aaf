/*
 * View contract covering two requests, loading withdrawal info and submitting a withdrawal; both
 * successes deliver a ClientWithdrawBean and share one failure callback.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.ClientWithdrawBean;
import com.renritix.dajian.view.BaseView;

/**
 * 提现信息、提现
 */
public interface ClientWithdrawView extends BaseView {
    void getWithdrawInfoSuc(ClientWithdrawBean clientWithdrawBean);

    void withdrawSuc(ClientWithdrawBean clientWithdrawBean);

    void onFail(String errorStr);
}
