/*
 * One page of indirect merchants: maxPage with merchant_list entries holding the merchant name,
 * the parent channel name, an avatar URL and a long creation time.
 */
package com.renritix.dajian.entity;

import java.util.List;

/**
 * 间接商家
 */
public class ServerIndirectMerchantsBean {
    private int maxPage;
    private List<MerchantListBean> merchant_list;

    public int getMaxPage() {
        return maxPage;
    }

    public List<MerchantListBean> getMerchant_list() {
        return merchant_list;
    }

    public static class MerchantListBean {
        private String merchantName;
        /**
         * Mirrors ServerIndirectChannlesBean.ChannelListBean field for field apart from
         * merchantName, yet the two are separate types.
         */
        private String parentChannelName;
        private String headimgurl;
        private long createTime;

        public String getMerchantName() {
            return merchantName;
        }

        public String getParentChannelName() {
            return parentChannelName;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
