/*
 * Callback for the failed-review dialog: resubmit the application or cancel.
 */
package com.renritix.dajian.listener;

/**
 * 审核未通过弹框回调
 */
public interface OnCheckListener {
    void onResubmit();

    void onCancle();
}
