/*
 * Callbacks for the group-buy information shown on the order page, delivering a
 * GroupbuyInformationBean or an error string.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.GroupbuyInformationBean;
import com.renritix.dajian.view.BaseView;

/**
 * 下单页的团购信息
 */
public interface GroupbuyInformationView extends BaseView {
    void getGroupbuyInformationSuc(GroupbuyInformationBean groupbuyInformationBean);

    void onFail(String err);
}
