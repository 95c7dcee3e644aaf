/*
 * View contract for the fan list, receiving a FansBean on success or a message on failure.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.FansBean;
import com.renritix.dajian.view.BaseView;

/**
 * 我的粉丝
 */
public interface FansView extends BaseView {
    void getAllFansSuc(FansBean fansBean);

    void onFail(String msg);
}
