/*
 * One member card entry: merchant name and head image reference, card name and type, a deletion
 * flag, a status and a background value.
 */
package com.renritix.dajian.entity.client;

/**
 * 卡包中的一张会员卡
 */
public class ClientLeaguercardBean {
    private String merchantName;
    private String merchantHead;
    private String cardName;
    private int cardType;
    /**
     * card_isDel and status are separate int codes, and this class gives no meaning for their
     * values.
     */
    private int card_isDel;
    private int status;
    private String background;

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantHead() {
        return merchantHead;
    }

    public String getCardName() {
        return cardName;
    }

    public int getCardType() {
        return cardType;
    }

    public int getCard_isDel() {
        return card_isDel;
    }

    public int getStatus() {
        return status;
    }

    public String getBackground() {
        return background;
    }
}
