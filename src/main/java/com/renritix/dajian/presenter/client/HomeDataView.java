/*
 * Callbacks for home page data: success hands over a HomeDataBean, failure an error message.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.HomeDataBean;
import com.renritix.dajian.view.BaseView;

/**
 * 首页数据
 */
public interface HomeDataView extends BaseView {
    void getHomeDataSuc(HomeDataBean homeDataBean);

    void getHomeDataFail(String errorMsg);
}
