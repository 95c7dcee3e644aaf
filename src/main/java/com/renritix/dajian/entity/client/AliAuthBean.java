/*
 * Wraps Alipay authorization parameters under reqParam; every value is a string, including the
 * signature and its sign type.
 */
package com.renritix.dajian.entity.client;

/**
 * 支付宝授权信息（getAliAuthInfo 返回）
 */
public class AliAuthBean {
    private ReqParamBean reqParam;

    public ReqParamBean getReqParam() {
        return reqParam;
    }

    /**
     * Twelve string fields with getters only; nothing in this class joins them into one request
     * string, so that work is left to callers.
     */
    public static class ReqParamBean {
        private String apiname;
        private String app_id;
        private String app_name;
        private String auth_type;
        private String biz_type;
        private String method;
        private String pid;
        private String product_id;
        private String scope;
        private String sign_type;
        private String target_id;
        /**
         * Held as received; since there are no setters, none of these fields can change after they
         * are filled, so sign keeps matching the rest.
         */
        private String sign;

        public String getApiname() {
            return apiname;
        }

        public String getApp_id() {
            return app_id;
        }

        public String getApp_name() {
            return app_name;
        }

        public String getAuth_type() {
            return auth_type;
        }

        public String getBiz_type() {
            return biz_type;
        }

        public String getMethod() {
            return method;
        }

        public String getPid() {
            return pid;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getScope() {
            return scope;
        }

        public String getSign_type() {
            return sign_type;
        }

        public String getTarget_id() {
            return target_id;
        }

        public String getSign() {
            return sign;
        }
    }
}
