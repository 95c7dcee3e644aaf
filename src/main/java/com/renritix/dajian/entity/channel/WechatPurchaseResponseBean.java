/*
 * Holds the WeChat Pay app payment fields returned for a purchase: app id, partner id, prepay id,
 * package, nonce, timestamp and signature.
 */
package com.renritix.dajian.entity.channel;

/**
 * 进货微信支付返回的支付参数
 */
public class WechatPurchaseResponseBean {
    private PayParamsBean payParams;

    public PayParamsBean getPayParams() {
        return payParams;
    }

    public static class PayParamsBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        //微信支付的package值
        private String packageX;
        private String noncestr;
        /**
         * Timestamp and sign stay strings, so they can be passed on exactly as received.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        /**
         * Named packageX because package is a Java keyword and cannot be used as a field name.
         */
        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
