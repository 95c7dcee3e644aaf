/*
 * One page of direct merchants: maxPage with a list of InfoBean entries holding temMerchantId,
 * merchant name, phone, avatar URL and a long creation time.
 */
package com.renritix.dajian.entity;

import java.util.List;

/**
 * 直属商家（分页）
 */
public class ServerDirectMerchantsBean {
    private int maxPage;
    private List<InfoBean> info;

    public int getMaxPage() {
        return maxPage;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        /**
         * temMerchantId is kept as a String; this InfoBean shares only its simple name with
         * ServerDirectChannelsBean.InfoBean, which has channel fields instead.
         */
        private String temMerchantId;
        private String merchantName;
        private String tel;
        private String headimgurl;
        private long createTime;

        public String getTemMerchantId() {
            return temMerchantId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getTel() {
            return tel;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
