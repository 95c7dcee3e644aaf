/*
 * ClientPresenter.clearLocation uses this view to report whether clearing the user's location
 * succeeded or failed.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.view.BaseView;

/**
 * 隐藏位置（隐身）
 */
public interface ClearLocationView extends BaseView {
    void clearLocationSuc();

    void clearLocationFail(String msg);
}
