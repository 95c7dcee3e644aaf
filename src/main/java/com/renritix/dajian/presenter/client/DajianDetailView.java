/*
 * View contract for loading one dajian's details, delivering a DajianDetailBean or an error
 * message.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.DajianDetailBean;
import com.renritix.dajian.view.BaseView;

/**
 * 搭建详情
 */
public interface DajianDetailView extends BaseView {
    void getDajianDetailSuc(DajianDetailBean bean);

    void onFail(String errorMsg);
}
