/*
 * One page of blocked users, each a nested id, name and avatar image reference, with the page
 * count.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 黑名单（getBlacklist 返回）
 */
public class BlacklistBean {
    private int maxPage;
    private List<ListBean> list;

    public int getMaxPage() {
        return maxPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Unrelated to ChannelWalletBillsBean.ListBean despite the same simple name.
     */
    public static class ListBean {
        private int id;
        private String name;
        private String headimgurl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }
    }
}
