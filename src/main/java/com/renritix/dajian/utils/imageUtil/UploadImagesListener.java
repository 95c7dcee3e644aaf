/*
 * Receives the outcome of a multi-image upload: the parsed data map on success, or an error
 * message on failure.
 */
package com.renritix.dajian.utils.imageUtil;

import java.util.Map;

/**
 * 多图上传回调，maps 为 file1、file2… 对应的图片地址
 */
public interface UploadImagesListener {
    void uploadImageSuc(Map<String, String> maps);

    void uploadImageFail(String errorMessage);
}
