/*
 * Immutable event posted once card payment details are confirmed, carrying an int type code, the
 * card number string and the CashLeaguercardBean with the card data for the payment page.
 */
package com.renritix.dajian.event;

import com.renritix.dajian.entity.merchant.CashLeaguercardBean;

/**
 * 会员卡收款信息确认后通知收款页面
 */
public class CashEvent {
    private int type;
    private String cardNumber;
    private CashLeaguercardBean cashLeaguercardBean;

    /**
     * The bean reference is stored as passed, so sender and receiver work on one shared object.
     */
    public CashEvent(int type, String cardNumber, CashLeaguercardBean cashLeaguercardBean) {
        this.type = type;
        this.cardNumber = cardNumber;
        this.cashLeaguercardBean = cashLeaguercardBean;
    }

    public int getType() {
        return type;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public CashLeaguercardBean getCashLeaguercardBean() {
        return cashLeaguercardBean;
    }
}
