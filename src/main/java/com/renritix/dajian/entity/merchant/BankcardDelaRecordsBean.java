/*
 * One page of bank-card transaction records, with maxPage. Each BankcardRecordBean extends
 * BaseDayBillEntity, so it can sit in a list of that base type beside other record kinds.
 */
package com.renritix.dajian.entity.merchant;

import java.util.List;

/**
 * 某天的银行卡交易记录（分页）
 */
public class BankcardDelaRecordsBean {
    private int maxPage;
    private List<BankcardRecordBean> card;

    public int getMaxPage() {
        return maxPage;
    }

    public List<BankcardRecordBean> getCard() {
        return card;
    }

    /**
     * Adds orderid, refundMoney, price and time as Strings; the base class contributes no fields.
     */
    public static class BankcardRecordBean extends BaseDayBillEntity {
        private String orderid;
        private String refundMoney;
        private String price;
        private String time;

        public String getOrderid() {
            return orderid;
        }

        public String getRefundMoney() {
            return refundMoney;
        }

        public String getPrice() {
            return price;
        }

        public String getTime() {
            return time;
        }
    }
}
