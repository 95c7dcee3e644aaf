/*
 * Wrapper holding one StaffQrcodeBean under qrcodeInfo, null when unset.
 */
package com.renritix.dajian.entity.staff;

/**
 * 员工二维码
 */
public class StaffQrcodesBean {
    private StaffQrcodeBean qrcodeInfo;

    public StaffQrcodeBean getQrcodeInfo() {
        return qrcodeInfo;
    }
}
