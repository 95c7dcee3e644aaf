/*
 * Receives the group-buy detail that ClientPresenter.getClientGroupbuyDetail loads for an id and a
 * pair of coordinates, or a failure message.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.ClientGroupbuyDetailBean;
import com.renritix.dajian.view.BaseView;

/**
 * 团购详情
 */
public interface ClientGroupbuyDetailView extends BaseView {
    void getClientGroupbuyDetail(ClientGroupbuyDetailBean clientGroupbuyDetail);

    void onFail(String result);
}
