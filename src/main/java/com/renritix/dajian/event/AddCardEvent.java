/*
 * Immutable event carrying the card type chosen when the add-card flow moves to the next step.
 */
package com.renritix.dajian.event;

/**
 * 新增会员卡 点击下一步，cardType 为当前卡类型
 */
public class AddCardEvent {
    private int cardType;

    public AddCardEvent(int cardType) {
        this.cardType = cardType;
    }

    public int getCardType() {
        return cardType;
    }
}
