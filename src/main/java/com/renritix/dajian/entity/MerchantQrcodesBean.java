/*
 * Holds a list of QR code records, each with a code string, an image string and a long bind time.
 */
package com.renritix.dajian.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 商家绑定的二维码
 */
public class MerchantQrcodesBean {
    private List<MyQrcodesBean> my_qrcodes;

    public List<MyQrcodesBean> getMy_qrcodes() {
        return my_qrcodes;
    }

    /**
     * Only this nested record is Serializable and the outer holder is not, so just individual
     * entries can go through Java serialization.
     */
    public static class MyQrcodesBean implements Serializable {
        private String qr_code;
        private String qr_code_img;
        private long bind_time;

        public String getQr_code() {
            return qr_code;
        }

        public String getQr_code_img() {
            return qr_code_img;
        }

        public long getBind_time() {
            return bind_time;
        }
    }
}
