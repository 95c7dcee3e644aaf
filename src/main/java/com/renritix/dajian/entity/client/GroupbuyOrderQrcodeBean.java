/*
 * One purchased code: its serial number, a QR image reference and an is_use int flag whose values
 * are not defined here.
 */
package com.renritix.dajian.entity.client;

/**
 * 团购券码
 */
public class GroupbuyOrderQrcodeBean {
    private String purchase_sn;
    private String img_qrcode;
    private int is_use;

    public String getPurchase_sn() {
        return purchase_sn;
    }

    public String getImg_qrcode() {
        return img_qrcode;
    }

    public int getIs_use() {
        return is_use;
    }
}
