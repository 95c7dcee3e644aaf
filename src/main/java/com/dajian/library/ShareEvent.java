package com.dajian.library;

/**
 * 场景模块分享图片事件：SceneActivity 发出，商家中心订阅后调起分享
 */
public class ShareEvent {
    private String imageUrl;

    public ShareEvent(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
