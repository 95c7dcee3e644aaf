/*
 * ServerPresenter.getServerSpreadInfo delivers the spread info bean here, or its failure message
 * to getServerSpreadInfoFail.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.entity.ServerSpreadInfo;
import com.renritix.dajian.view.BaseView;

/**
 * 推广方式回调
 */
public interface ServerSpreadView extends BaseView {
    void getServerSpreadInfoSuc(ServerSpreadInfo info);

    void getServerSpreadInfoFail(String message);
}
