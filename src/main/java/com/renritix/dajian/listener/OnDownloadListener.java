/*
 * Callback asking the implementer to download the image at imageUrl.
 */
package com.renritix.dajian.listener;

/**
 * 下载图片
 */
public interface OnDownloadListener {
    void onDownload(String imageUrl);
}
