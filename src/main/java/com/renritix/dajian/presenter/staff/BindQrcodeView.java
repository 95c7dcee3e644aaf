/*
 * Reports a QR code binding result: no data on success, a message on failure.
 */
package com.renritix.dajian.presenter.staff;

import com.renritix.dajian.view.BaseView;

/**
 * 员工绑定收款二维码回调
 */
public interface BindQrcodeView extends BaseView {
    void bindQrcodeSuc();

    void bindQrcodeFail(String message);
}
