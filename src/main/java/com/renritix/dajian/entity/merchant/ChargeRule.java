/*
 * A stored-value rule that holds the recharge amount, bonus and first-recharge bonus as Strings.
 * It extends Rule so it can be used wherever a Rule is expected.
 */
package com.renritix.dajian.entity.merchant;

/**
 * 储值卡规则：充值、赠送、首充赠送
 */
public class ChargeRule extends Rule {
    private String recharge;
    private String handsel;
    private String firsthandsel;

    /**
     * The no-arg constructor leaves all three fields null, to be filled by setters or
     * deserialization.
     */
    public ChargeRule() {
    }

    /**
     * Sets all three fields at once, e.g. new ChargeRule("100", "10", "20").
     */
    public ChargeRule(String recharge, String handsel, String firsthandsel) {
        this.recharge = recharge;
        this.handsel = handsel;
        this.firsthandsel = firsthandsel;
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

    public String getFirsthandsel() {
        return firsthandsel;
    }

    public void setFirsthandsel(String firsthandsel) {
        this.firsthandsel = firsthandsel;
    }
}
