/*
 * One transfer record: the counterpart channel's name and id, the number of codes moved, and a
 * time value.
 */
package com.renritix.dajian.entity.channel;

/**
 * 激活码转让记录
 */
public class TransportHistoryBean {
    private String channelName;
    private String toChannelId;
    /**
     * An int count, unlike the string counts in most other beans here.
     */
    private int num;
    private long time;

    public String getChannelName() {
        return channelName;
    }

    public String getToChannelId() {
        return toChannelId;
    }

    public int getNum() {
        return num;
    }

    public long getTime() {
        return time;
    }
}
