/*
 * Callbacks for the blacklist screen. removeBlacklistSuc gets back, unchanged, the list position
 * the caller passed to ClientPresenter.removeBlacklist.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.BlacklistBean;
import com.renritix.dajian.view.BaseView;

/**
 * 黑名单列表、移出黑名单
 */
public interface BlacklistView extends BaseView {
    void getBlacklistSuc(BlacklistBean blacklistBean);

    void removeBlacklistSuc(int position);

    void onFail(String errMsg);
}
