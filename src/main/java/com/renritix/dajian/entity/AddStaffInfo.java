/*
 * Read-only holder for the merchantName, headimgurl and qr_code_img values used when adding staff.
 * These stay null unless filled by reflection.
 */
package com.renritix.dajian.entity;

/**
 * 添加员工信息：商户名、商户头像和员工扫码注册用的二维码图片
 */
public class AddStaffInfo {
    private String merchantName;
    private String headimgurl;
    private String qr_code_img;

    public String getMerchantName() {
        return merchantName;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getQr_code_img() {
        return qr_code_img;
    }
}
