/*
 * Upload result callback: uploadImageSuc on success, uploadImageFail with a message otherwise.
 */
package com.renritix.dajian.listener;

/**
 * 上传证件图片
 */
public interface UploadImageListener {
    void uploadImageSuc();

    void uploadImageFail(String msg);
}
