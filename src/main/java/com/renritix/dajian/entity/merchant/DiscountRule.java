/*
 * A discount rule with discount, buyPrice and consume as Strings, extending Rule. It has only the
 * implicit no-arg constructor, so setters fill the fields.
 */
package com.renritix.dajian.entity.merchant;

/**
 * 折扣卡规则：buyPrice 为 "0" 时按消费满 consume 领取
 */
public class DiscountRule extends Rule {
    private String discount;
    /**
     * buyPrice is a String, so checking it against "0" needs equals, not ==.
     */
    private String buyPrice;
    private String consume;

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public String getConsume() {
        return consume;
    }

    public void setConsume(String consume) {
        this.consume = consume;
    }

}
