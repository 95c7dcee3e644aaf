/*
 * Groups the order record in DetailBean, a textual identity, status text in StatusMsgBean, and two
 * lists of selectable reasons for cancelling and refunding. AllCancelReasonBean and
 * RefundReasonBean share the same id/content shape but are separate types, so a list of one cannot
 * be passed where a list of the other is expected.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 答见详情（getDajianDetail 返回）
 */
public class DajianDetailBean {
    private DetailBean detail;
    /**
     * identity is a plain string, not an enum, so any value is accepted without a check.
     */
    private String identity;
    private StatusMsgBean status_msg;
    private List<AllCancelReasonBean> all_cancel_reason;
    private List<RefundReasonBean> all_refund_reason;

    public DetailBean getDetail() {
        return detail;
    }

    public String getIdentity() {
        return identity;
    }

    public StatusMsgBean getStatus_msg() {
        return status_msg;
    }

    public List<AllCancelReasonBean> getAll_cancel_reason() {
        return all_cancel_reason;
    }

    public List<RefundReasonBean> getAll_refund_reason() {
        return all_refund_reason;
    }

    public static class DetailBean {
        private String orderid;
        /**
         * step, status and paid are independent ints, and this class sets no meaning for their
         * values. Code that reads the order's state has to look at them together.
         */
        private int step;
        private int status;
        private int paid;
        private int uid;
        /**
         * uid and join_uid are two distinct user ids on one order; both are plain ints and default
         * to 0 when unset.
         */
        private int join_uid;
        private String name;
        private String headimg;
        private String purpose;
        /**
         * price is text, so parse it before doing arithmetic.
         */
        private String price;
        private String place;
        private String place_dtl;
        /**
         * Coordinates arrive as strings, so map code must parse them, e.g.
         * Double.parseDouble(lat), and must handle null or malformed text.
         */
        private String lat;
        private String lng;
        /**
         * Each timestamp is a long that is 0 when absent; this class does not fix the unit.
         */
        private long meet_time;
        private long create_time;
        private long confirm_time;
        private long pay_time;
        /**
         * order_qrcode is held as a string; whatever displays it must load or decode it.
         */
        private String order_qrcode;

        public String getOrderid() {
            return orderid;
        }

        public int getStep() {
            return step;
        }

        public int getStatus() {
            return status;
        }

        public int getPaid() {
            return paid;
        }

        public int getUid() {
            return uid;
        }

        public int getJoin_uid() {
            return join_uid;
        }

        public String getName() {
            return name;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getPurpose() {
            return purpose;
        }

        public String getPrice() {
            return price;
        }

        public String getPlace() {
            return place;
        }

        public String getPlace_dtl() {
            return place_dtl;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public long getMeet_time() {
            return meet_time;
        }

        public long getCreate_time() {
            return create_time;
        }

        public long getConfirm_time() {
            return confirm_time;
        }

        public long getPay_time() {
            return pay_time;
        }

        public String getOrder_qrcode() {
            return order_qrcode;
        }
    }

    public static class StatusMsgBean {
        /**
         * This status_msg shares its name with the outer field, so the text is read as
         * getStatus_msg().getStatus_msg(), and the outer call can return null.
         */
        private String status_msg;
        private String cancel_reason;

        public String getStatus_msg() {
            return status_msg;
        }

        public String getCancel_reason() {
            return cancel_reason;
        }
    }

    public static class AllCancelReasonBean {
        private int id;
        private String content;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }
    }

    public static class RefundReasonBean {
        private int id;
        private String content;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }
    }
}
