/*
 * Callbacks for agreeDajian: success without arguments, or failure with a message.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.view.BaseView;

/**
 * 同意搭建
 */
public interface AgreeDajianView extends BaseView {
    void agreeDajianSuc();

    void onFail(String errorMsg);
}
