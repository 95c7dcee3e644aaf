/*
 * Bill email outcome: empty success, or failure with a message.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.view.BaseView;

/**
 * 发送账单邮件回调
 */
public interface SendEmailView extends BaseView {
    void sendEmailSuc();

    void sendEmailFail(String message);
}
