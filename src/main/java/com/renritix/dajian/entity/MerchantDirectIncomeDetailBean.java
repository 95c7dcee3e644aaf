/*
 * One page of trade records: maxPage with a list of TradeBean. Each TradeBean inherits from
 * BaseDirectBean and adds a time, a nickname and a price.
 */
package com.renritix.dajian.entity;

import java.util.List;

/**
 * 商家直接交易收益明细（分页）
 */
public class MerchantDirectIncomeDetailBean {
    private int maxPage;
    private List<TradeBean> trade;

    public int getMaxPage() {
        return maxPage;
    }

    public List<TradeBean> getTrade() {
        return trade;
    }

    public static class TradeBean extends BaseDirectBean {
        private long time;
        private String nickname;
        /**
         * price is a string, so any arithmetic on it needs parsing first.
         */
        private String price;

        public long getTime() {
            return time;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPrice() {
            return price;
        }
    }
}
