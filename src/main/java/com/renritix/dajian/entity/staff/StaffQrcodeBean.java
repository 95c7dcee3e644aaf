/*
 * QR code bound to a staff member: code, image and bind time, all strings. Implementing
 * Serializable lets instances be used wherever Java serialization is required.
 */
package com.renritix.dajian.entity.staff;

import java.io.Serializable;

/**
 * 员工绑定的二维码
 */
public class StaffQrcodeBean implements Serializable {
    private String qr_code;
    private String qr_code_img;
    private String bind_time;

    public String getQr_code() {
        return qr_code;
    }

    public String getQr_code_img() {
        return qr_code_img;
    }

    public String getBind_time() {
        return bind_time;
    }
}
