/*
 * Returns one page of orders, maxPage, and a list of cancel reasons. Each ListBean pairs the order
 * state fields (step, status, paid, order_status) with purpose, price, a nested UserinfoBean and
 * join_uid. CancelReason is an id-content pair.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 我发起的答见（getMyStartDajians 返回）
 */
public class StartDajinsBean {
    private int maxPage;
    private List<ListBean> list;
    /**
     * all_cancel_reason sits at the top level, not inside ListBean, so the same choices apply to
     * every order on the page.
     */
    private List<CancelReason> all_cancel_reason;

    public int getMaxPage() {
        return maxPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<CancelReason> getAll_cancel_reason() {
        return all_cancel_reason;
    }

    public static class ListBean {
        private String orderid;
        /**
         * step, status and paid are ints while order_status is a String, and each is read on its
         * own.
         */
        private int step;
        private int status;
        private int paid;
        private String order_status;
        private String purpose;
        /**
         * price is a String; parse it before any arithmetic.
         */
        private String price;
        private UserinfoBean userinfo;
        private int join_uid;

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

        public String getOrder_status() {
            return order_status;
        }

        public String getPurpose() {
            return purpose;
        }

        public String getPrice() {
            return price;
        }

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public int getJoin_uid() {
            return join_uid;
        }

        /**
         * Name, avatar and tag strings of the user attached to the order.
         */
        public static class UserinfoBean {
            private String name;
            private String headimgurl;
            private List<String> tag;

            public String getName() {
                return name;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public List<String> getTag() {
                return tag;
            }
        }
    }

    /**
     * A cancel option: id identifies it and content holds its text.
     */
    public static class CancelReason {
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
