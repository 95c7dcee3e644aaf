/*
 * One page of wallet records with the page count; each record holds a type code, increase, reduce,
 * refund and balance strings, a time, an order id and bank details.
 */
package com.renritix.dajian.entity.client;

import java.io.Serializable;
import java.util.List;

/**
 * 钱包明细（getClientWalletBills 返回）
 */
public class ClienWalletBillsBean {
    private int maxPage;
    private List<RecordListBean> recordList;

    public int getMaxPage() {
        return maxPage;
    }

    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    /**
     * Only the record is Serializable, not the outer page bean, so single records can be written
     * with Java serialization but the page wrapper cannot.
     */
    public static class RecordListBean implements Serializable {
        private int type;
        /**
         * Amounts are strings and must be parsed before any arithmetic.
         */
        private String increase;
        private String reduce;
        private String refund;
        private String ableMoney;
        private long create_time;
        private String orderid;
        private String bank_name;
        /**
         * The card number is kept as a string, so leading zeros survive.
         */
        private String bank_no;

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

        public String getAbleMoney() {
            return ableMoney;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_no() {
            return bank_no;
        }
    }
}
