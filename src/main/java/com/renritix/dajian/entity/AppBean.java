/*
 * Holds the newest version string and its download link, both as plain strings, so version
 * comparison is left to the caller.
 */
package com.renritix.dajian.entity;

/**
 * 最新版本信息
 */
public class AppBean {
    private String version;
    private String app_download;

    public String getVersion() {
        return version;
    }

    public String getApp_download() {
        return app_download;
    }
}
