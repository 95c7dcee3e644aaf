/*
 * Nests one membership card's data in CardInfoBean: type code and name, card number, holder name
 * and phone, and a value String.
 */
package com.renritix.dajian.entity.merchant;

/**
 * 收款时扫到的会员卡信息
 */
public class CashLeaguercardBean {
    private CardInfoBean cardInfo;

    public CardInfoBean getCardInfo() {
        return cardInfo;
    }

    public static class CardInfoBean {
        /**
         * cardType is the numeric code and cardTypeName its text. Both arrive filled in, so this
         * class keeps no mapping between them.
         */
        private int cardType;
        private String cardTypeName;
        private String cardNo;
        private String name;
        private String tel;
        /**
         * value is a String; parse it before any arithmetic.
         */
        private String value;

        public int getCardType() {
            return cardType;
        }

        public String getCardTypeName() {
            return cardTypeName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getValue() {
            return value;
        }
    }
}
