/*
 * Holds the current view between attach and dettach; after dettach, view is null until attached
 * again.
 */
package com.renritix.dajian.presenter;

import com.renritix.dajian.view.BaseView;

/**
 * presenter 基类：持有界面引用
 */
public class BasePresenter {
    protected BaseView view;

    public void attach(BaseView view) {
        this.view = view;
    }

    public void dettach() {
        this.view = null;
    }
}
