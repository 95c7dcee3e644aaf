/*
 * Mutable count-card rule built on Rule: the recharge amount, the count handed over, and the extra
 * count on first recharge, all held as strings.
 */
package com.renritix.dajian.entity.merchant;

/**
 * 次卡规则：充值、次数、首充赠送次数
 */
public class TimeRule extends Rule {
    private String recharge;
    private String handsel;
    /**
     * Kept apart from handsel so the first-recharge bonus can differ from the regular one; null
     * until set.
     */
    private String firstHandsel;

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

    public String getFirstHandsel() {
        return firstHandsel;
    }

    public void setFirstHandsel(String firstHandsel) {
        this.firstHandsel = firstHandsel;
    }
}
