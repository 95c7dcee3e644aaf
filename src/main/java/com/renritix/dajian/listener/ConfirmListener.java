/*
 * Dialog callback: confirm for the accept choice, canlce for the cancel choice.
 */
package com.renritix.dajian.listener;

/**
 * 确认弹框回调
 */
public interface ConfirmListener {
    void confirm();

    void canlce();
}
