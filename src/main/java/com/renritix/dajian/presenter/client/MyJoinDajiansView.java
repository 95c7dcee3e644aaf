/*
 * Callbacks for dajians the user joined, delivering a JoinDajiansBean on success or an error
 * string on failure.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.JoinDajiansBean;
import com.renritix.dajian.view.BaseView;

/**
 * 我参与的搭建
 */
public interface MyJoinDajiansView extends BaseView {
    void getMyJoinDajiansSuc(JoinDajiansBean joinDajiansBean);

    void getMyJoinDajiansFail(String error_msg);
}
