/*
 * View contract for starting a dajian, receiving a DajianBean on success or a failure message.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.DajianBean;
import com.renritix.dajian.view.BaseView;

/**
 * 发起搭建
 */
public interface StartDajianView extends BaseView {
    void startDajianSuc(DajianBean bean);

    void startDajianFail(String msg);
}
