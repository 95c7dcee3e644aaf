/*
 * One page of wallet records: maxPage with a list of RecordBean. Each RecordBean inherits from
 * BaseWalletBean and adds a time, an available amount, an int type and a text.
 */
package com.renritix.dajian.entity;

import java.util.List;

/**
 * 商家钱包明细（分页）
 */
public class MerchantWalletDetailBean {
    private int maxPage;
    private List<RecordBean> record;

    public int getMaxPage() {
        return maxPage;
    }

    public List<RecordBean> getRecord() {
        return record;
    }

    public static class RecordBean extends BaseWalletBean {
        private long time;
        private String ableMoney;
        /**
         * type is an int with no constants declared here and defaults to 0.
         */
        private int type;
        private String text;

        public long getTime() {
            return time;
        }

        public String getAbleMoney() {
            return ableMoney;
        }

        public int getType() {
            return type;
        }

        public String getText() {
            return text;
        }
    }
}
