/*
 * ServerPresenter.getServerSellerInformation delivers the seller overview bean on success and the
 * model's failure message to onFail.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.entity.channel.ServerSellerInformationBean;
import com.renritix.dajian.view.BaseView;

/**
 * 渠道商家概况回调
 */
public interface ServerSellerInformationView extends BaseView {
    void getServerSellerInformationSuc(ServerSellerInformationBean serverSellerInformationBean);

    void onFail(String msg);
}
