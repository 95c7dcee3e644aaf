/*
 * Wraps a single nested OrderBean that carries one refund's order data as read-only fields;
 * callers go through getOrder and then through the nested getters.
 */
package com.renritix.dajian.entity.merchant;

/**
 * 退款详情
 */
public class RefundOrderDetail {
    /**
     * Null when absent, so check it before calling any OrderBean getter.
     */
    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public static class OrderBean {
        private String orderid;
        private String price;
        private String nickname;
        private String paytype;
        private String remark;
        /**
         * refund_fee and price are Strings, so any difference between them is computed after
         * parsing, e.g. new BigDecimal("10.00").subtract(new BigDecimal("3.50")) gives 6.50.
         */
        private String refund_fee;
        private String refund_name;
        /**
         * ord_time and ref_time are longs held separately; the class does not check their order.
         */
        private long ord_time;
        private long ref_time;
        private int ref_status;
        private int isFlow;

        public String getOrderid() {
            return orderid;
        }

        public String getPrice() {
            return price;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPaytype() {
            return paytype;
        }

        public String getRemark() {
            return remark;
        }

        public String getRefund_fee() {
            return refund_fee;
        }

        public String getRefund_name() {
            return refund_name;
        }

        public long getOrd_time() {
            return ord_time;
        }

        public long getRef_time() {
            return ref_time;
        }

        public int getRef_status() {
            return ref_status;
        }

        public int getIsFlow() {
            return isFlow;
        }
    }
}
