/*
 * Carries a single name string, null unless set.
 */
package com.renritix.dajian.entity.channel;

/**
 * 服务商信息（根据id查询）
 */
public class ServerDataBean {
    private String channelName;

    public String getChannelName() {
        return channelName;
    }
}
