/*
 * One read-only card entry, with int id, cardType and isuse plus three display strings.
 */
package com.renritix.dajian.entity.merchant;

/**
 * 会员卡列表中的一张卡，isuse 为 0 表示不可用
 */
public class LeaguercardDataBean {
    private int id;
    private int cardType;
    /**
     * An absent value reads as the int default 0, so missing data looks the same as not usable.
     */
    private int isuse;
    private String merchantName;
    private String background;
    private String merchantHead;

    public int getId() {
        return id;
    }

    public int getCardType() {
        return cardType;
    }

    public int getIsuse() {
        return isuse;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getBackground() {
        return background;
    }

    public String getMerchantHead() {
        return merchantHead;
    }
}
