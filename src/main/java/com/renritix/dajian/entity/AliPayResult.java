/*
 * Wraps Alipay's synchronous app-payment result and exposes only out_trade_no inside
 * alipay_trade_app_pay_response. That nested object is null when the response section is absent.
 */
package com.renritix.dajian.entity;

/**
 * 支付宝支付同步返回的结果
 */
public class AliPayResult {
    private AlipayTradeAppPayResponseBean alipay_trade_app_pay_response;

    public AlipayTradeAppPayResponseBean getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public static class AlipayTradeAppPayResponseBean {
        private String out_trade_no;

        public String getOut_trade_no() {
            return out_trade_no;
        }
    }
}
