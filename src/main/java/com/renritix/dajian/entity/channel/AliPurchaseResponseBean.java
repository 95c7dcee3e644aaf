/*
 * Mirrors a nested payment-parameter reply: an outer wrapper, a parsed response object, and the
 * raw response string kept alongside it.
 */
package com.renritix.dajian.entity.channel;

/**
 * 进货支付宝支付返回的支付参数
 */
public class AliPurchaseResponseBean {
    private PayParamsBean payParams;

    public PayParamsBean getPayParams() {
        return payParams;
    }

    public static class PayParamsBean {
        private ResponseBean response;
        /**
         * Kept unparsed, so the exact text received is still available beside the parsed response.
         */
        private String raw_response;

        public ResponseBean getResponse() {
            return response;
        }

        public String getRaw_response() {
            return raw_response;
        }

        public static class ResponseBean {
            private String app_id;
            //业务参数，原样转成json
            private Object biz_content;

            public String getApp_id() {
                return app_id;
            }

            /**
             * Declared as Object, so its runtime type depends on how it was filled; callers must
             * cast it or re-serialize it.
             */
            public Object getBiz_content() {
                return biz_content;
            }
        }
    }
}
