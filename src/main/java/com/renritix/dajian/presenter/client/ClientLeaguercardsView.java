/*
 * Receives one page of the user's membership cards from ClientPresenter.getClientLeaguercards, or
 * the failure message.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.ClientLeaguercardsBean;
import com.renritix.dajian.view.BaseView;

/**
 * 我的会员卡
 */
public interface ClientLeaguercardsView extends BaseView {
    void getClientLeaguercardsSuc(ClientLeaguercardsBean leaguercardsBean);

    void onFail(String msg);
}
