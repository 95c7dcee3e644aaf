/*
 * Describes a stock purchase order as three strings (count, total, unit price) and two nested
 * account holders that the order offers for payment by transfer.
 */
package com.renritix.dajian.entity.channel;

/**
 * 进货订单信息
 */
public class PurchaseOrderInfoBean {
    /**
     * All three amounts are strings, and nothing here checks that the total equals the price times
     * the count, e.g. 10 × 5.00 against 50.00.
     */
    private String num;
    private String totalmoney;
    private String price;
    //支付宝转账账户
    private ZfTypeBean zf_type;
    //银行转账账户
    private YhTypeBean yh_type;

    public String getNum() {
        return num;
    }

    public String getTotalmoney() {
        return totalmoney;
    }

    public String getPrice() {
        return price;
    }

    public ZfTypeBean getZf_type() {
        return zf_type;
    }

    public YhTypeBean getYh_type() {
        return yh_type;
    }

    /**
     * Holds only an account name and number.
     */
    public static class ZfTypeBean {
        private String account;
        private String accNumber;

        public String getAccount() {
            return account;
        }

        public String getAccNumber() {
            return accNumber;
        }
    }

    /**
     * Same shape as ZfTypeBean plus a bank name; the two types are not related.
     */
    public static class YhTypeBean {
        private String account;
        private String accNumber;
        private String bankName;

        public String getAccount() {
            return account;
        }

        public String getAccNumber() {
            return accNumber;
        }

        public String getBankName() {
            return bankName;
        }
    }
}
