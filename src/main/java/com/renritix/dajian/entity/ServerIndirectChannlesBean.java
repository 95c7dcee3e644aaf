/*
 * One page of indirect channels: maxPage with channel_list entries holding the channel name, its
 * parent channel's name, an avatar URL and a long creation time.
 */
package com.renritix.dajian.entity;

import java.util.List;

/**
 * 间接服务商
 */
public class ServerIndirectChannlesBean {
    private int maxPage;
    private List<ChannelListBean> channel_list;

    public int getMaxPage() {
        return maxPage;
    }

    public List<ChannelListBean> getChannel_list() {
        return channel_list;
    }

    public static class ChannelListBean {
        private String channelName;
        /**
         * Only the parent's name is kept, not an id, so an entry refers to its parent by text
         * alone.
         */
        private String parentChannelName;
        private String headimgurl;
        private long createTime;

        public String getChannelName() {
            return channelName;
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
