/*
 * One page of wallet records plus the page count; each record extends BaseWalletBean and adds a
 * time, a balance, a type and a text.
 */
package com.renritix.dajian.entity.channel;

import com.renritix.dajian.entity.BaseWalletBean;

import java.util.List;

/**
 * 渠道钱包明细
 */
public class ChannelWalletBillsBean {
    /**
     * The highest page number; a caller paging through records can compare the current page
     * against it.
     */
    private int maxPage;
    private List<ListBean> list;

    public int getMaxPage() {
        return maxPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends BaseWalletBean {
        //时间（秒）
        private long time;
        private String ableMoney;
        private int type;
        private String text;

        /**
         * Seconds, not milliseconds: multiply by 1000 before building a java.util.Date, so 1
         * becomes 1000 ms.
         */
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
