/*
 * A Rule subclass with two String fields and an int cardType, so it can sit in a List<Rule>.
 */
package com.renritix.dajian.entity.merchant;

/**
 * 时效卡规则
 */
public class ShixiaoRule extends Rule {
    private String recharge;
    private String cardTypeName;
    private int cardType;

    public String getRecharge() {
        return recharge;
    }

    public void setRecharge(String recharge) {
        this.recharge = recharge;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    /**
     * cardType has a setter but no getter, so only serialization reads it back.
     */
    public void setCardType(int cardType) {
        this.cardType = cardType;
    }
}
