/*
 * Wraps a service provider's basic profile in one channelInfo object holding channelId,
 * channelName, tel, email and address, all as strings.
 */
package com.renritix.dajian.entity;

/**
 * 服务商基本资料
 */
public class ChannelBaseInfo {
    /**
     * Null if the profile section is absent, so check it before reading any fields.
     */
    private ChannelInfoBean channelInfo;

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelInfoBean {
        private String channelId;
        private String channelName;
        private String tel;
        private String email;
        private String address;

        public String getChannelId() {
            return channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getTel() {
            return tel;
        }

        public String getEmail() {
            return email;
        }

        public String getAddress() {
            return address;
        }
    }
}
