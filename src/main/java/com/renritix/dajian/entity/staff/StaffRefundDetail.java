/*
 * Refund detail for staff, wrapping a single OrderBean that carries both the original payment and
 * the refund of the same order; the wrapper's order may be null.
 */
package com.renritix.dajian.entity.staff;

/**
 * 退款详情
 */
public class StaffRefundDetail {
    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    /**
     * Payment fields (price, ord_time, paytype) and refund fields (refund_fee, ref_time,
     * refund_name, ref_status) share one object. Both times are in seconds, so ref_time minus
     * ord_time gives the delay directly: 1000 and 4600 mean 3600 seconds, one hour.
     */
    public static class OrderBean {
        private String orderid;
        private String price;
        //支付时间（秒）
        private long ord_time;
        private String nickname;
        private String paytype;
        private String remark;
        /**
         * Amounts are strings, so comparing refund_fee with price requires parsing both first.
         */
        private String refund_fee;
        //退款时间（秒）
        private long ref_time;
        private String refund_name;
        //退款状态 1已处理
        private int ref_status;
        //是否流量 1是
        private int isFlow;

        public String getOrderid() {
            return orderid;
        }

        public String getPrice() {
            return price;
        }

        public long getOrd_time() {
            return ord_time;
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

        public long getRef_time() {
            return ref_time;
        }

        public String getRefund_name() {
            return refund_name;
        }

        /**
         * Returns the raw int; only the value 1 is given a meaning in this class.
         */
        public int getRef_status() {
            return ref_status;
        }

        public int getIsFlow() {
            return isFlow;
        }
    }
}
