/*
 * Callback passing the chosen refund reason and an extra remark string.
 */
package com.renritix.dajian.listener;

/**
 * 提交退款原因
 */
public interface SubmitRefundReasonListener {
    void submitReundReason(String reason, String remark);
}
