/*
 * One page of a day's wallet transactions. maxPage is used for paging and card holds the records
 * for this page, each a WalletDealRecordBean built on BaseDayBillEntity; the list may be null.
 */
package com.renritix.dajian.entity.merchant;

import java.util.List;

/**
 * 某天的钱包交易记录（分页）
 */
public class WalletDealRecordsBean {
    private int maxPage;
    private List<WalletDealRecordBean> card;

    public int getMaxPage() {
        return maxPage;
    }

    public List<WalletDealRecordBean> getCard() {
        return card;
    }

    /**
     * Adds an int type code, the increase, reduce and refund amounts, the order id and ableMoney
     * to the day-bill base fields; every amount stays a string.
     */
    public static class WalletDealRecordBean extends BaseDayBillEntity {
        private int type;
        private String increase;
        private String reduce;
        private String refund;
        private String orderid;
        private String ableMoney;

        public int getType() {
            return type;
        }

        public String getIncrease() {
            return increase;
        }

        public String getReduce() {
            return reduce;
        }

        public String getRefund() {
            return refund;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getAbleMoney() {
            return ableMoney;
        }
    }
}
