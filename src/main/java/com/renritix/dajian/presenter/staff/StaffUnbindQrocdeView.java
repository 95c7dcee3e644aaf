/*
 * StaffPresenter.unbindQrcode tells this view whether unbinding succeeded, and success carries no
 * data.
 */
package com.renritix.dajian.presenter.staff;

import com.renritix.dajian.view.BaseView;

/**
 * 员工解绑收款二维码回调
 */
public interface StaffUnbindQrocdeView extends BaseView {
    void unbindQrcodeSuc();

    void unbindQrcodeFail(String msg);
}
