/*
 * Holds the payment parameters parsed under response and verbatim as raw_response. biz_content is
 * typed Object, so its runtime type depends on how the bean was filled, and callers must check it
 * before casting.
 */
package com.renritix.dajian.entity.client;

/**
 * 支付宝支付参数（aliPay / getDajianOrderinfoForAlipay 返回）
 */
public class DajianOrderBean {
    private ResponseBean response;
    private String raw_response;

    public ResponseBean getResponse() {
        return response;
    }

    public String getRaw_response() {
        return raw_response;
    }

    public static class ResponseBean {
        private String app_id;
        private Object biz_content;

        public String getApp_id() {
            return app_id;
        }

        public Object getBiz_content() {
            return biz_content;
        }
    }
}
