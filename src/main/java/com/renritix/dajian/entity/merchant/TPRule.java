/*
 * Mutable recharge-and-bonus pair for a count or time card, built on Rule; unlike most beans here
 * it has setters and a constructor.
 */
package com.renritix.dajian.entity.merchant;

/**
 * 次卡/时效卡的充值赠送规则
 */
public class TPRule extends Rule {
    private String recharge;
    private String handsel;

    public TPRule() {
    }

    /**
     * Both values are stored as given, with no check, so empty or non-numeric text is kept
     * unchanged.
     */
    public TPRule(String recharge, String handsel) {
        this.recharge = recharge;
        this.handsel = handsel;
    }

    public String getRecharge() {
        return recharge;
    }

    public void setRecharge(String recharge) {
        this.recharge = recharge;
    }

    public String getHandsel() {
        return handsel;
    }

    public void setHandsel(String handsel) {
        this.handsel = handsel;
    }
}
