/*
 * ServerPresenter.getTransportHistory delivers each history page to getTransportHistorySuc, and
 * failures, as text, to onFail.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.entity.channel.TransportHistorysBean;
import com.renritix.dajian.view.BaseView;

/**
 * 激活码转让记录回调
 */
public interface TransportHistoryView extends BaseView {
    void getTransportHistorySuc(TransportHistorysBean transportHistorysBean);

    void onFail(String err);
}
