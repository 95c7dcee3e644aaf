package com.renritix.dajian.entity.merchant;

/**
 * 折扣卡规则：buyPrice 为 "0" 时按消费满 consume 领取
 */
public class DiscountRule extends Rule {
    private String discount;
    private String buyPrice;
    private String consume;

    public String getDiscount() {
        return discount;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public String getConsume() {
        return consume;
    }

}
