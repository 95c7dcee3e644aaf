/*
 * Callback passing the QR code string the user confirms to bind.
 */
package com.renritix.dajian.listener;

/**
 * 绑定收款码
 */
public interface OnConfirmListener {
    void confirmBindQrcode(String qrcode);
}
