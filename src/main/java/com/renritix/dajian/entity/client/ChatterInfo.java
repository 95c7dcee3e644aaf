/*
 * A minimal chat peer profile: numeric user id, display name and avatar image reference; uid is 0
 * when unset.
 */
package com.renritix.dajian.entity.client;

/**
 * 融云聊天对象信息
 */
public class ChatterInfo {
    private int uid;
    private String name;
    private String headimgurl;

    public int getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
