/*
 * Callback passing the name string of the chosen share platform.
 */
package com.renritix.dajian.listener;

/**
 * 选择分享平台
 */
public interface SelectPlatforListener {
    void selectPlatform(String platform);
}
