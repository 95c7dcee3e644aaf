/*
 * Immutable payment-result event; payState is stored unchecked, so codes other than 1 and 2 pass
 * through.
 */
package com.renritix.dajian.event;

/**
 * 支付结果：1 支付成功，2 取消支付
 */
public class PayStateEvent {
    private int payState;

    public PayStateEvent(int payState) {
        this.payState = payState;
    }

    public int getPayState() {
        return payState;
    }
}
