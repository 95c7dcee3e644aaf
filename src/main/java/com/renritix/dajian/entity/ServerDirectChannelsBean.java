/*
 * One page of direct channels: maxPage with a list of InfoBean entries carrying an id, name,
 * phone, avatar URL and a long creation time.
 */
package com.renritix.dajian.entity;

import java.util.List;

/**
 * 直属服务商（分页）
 */
public class ServerDirectChannelsBean {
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
         * channelId is a String, unlike the int ids in MerchantStaffsBean; this InfoBean is a
         * different type from the other InfoBean classes in the package.
         */
        private String channelId;
        private String channelName;
        private String tel;
        private String headimgurl;
        private long createTime;

        public String getChannelId() {
            return channelId;
        }

        public String getChannelName() {
            return channelName;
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
