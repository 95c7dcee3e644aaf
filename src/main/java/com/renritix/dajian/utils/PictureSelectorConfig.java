/*
 * Opens the PictureSelector gallery for images, with cropping and compression always on. The
 * caller chooses the crop ratio and single or multiple selection. Picked images come back through
 * onActivityResult under PictureConfig.CHOOSE_REQUEST.
 */
package com.renritix.dajian.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 图片选择：裁剪并压缩，结果在 onActivityResult 的 PictureConfig.CHOOSE_REQUEST 里
 */
public class PictureSelectorConfig {
    /**
     * 正方形裁剪 1:1
     */
    public static final int SQURE_RATIO = 1;
    /**
     * 长方形裁剪 16:9
     */
    public static final int RECTANGLE_RATIO = 2;

    /**
     * 单选，长方形裁剪
     */
    public static void startPictureSelector(Activity activity) {
        // The default entry point picks one image and crops it to 16:9.
        startPictureSelector(activity, RECTANGLE_RATIO, false);
    }

    /**
     * @param ratio    SQURE_RATIO 或 RECTANGLE_RATIO
     * @param multiple 是否多选
     */
    public static void startPictureSelector(Activity activity, int ratio, boolean multiple) {
        // Any ratio other than SQURE_RATIO, including unknown values, falls back to 16:9.
        int x = ratio == SQURE_RATIO ? 1 : 16;
        int y = ratio == SQURE_RATIO ? 1 : 9;
        // Multiple selection allows up to 9 images and single selection allows 1.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(multiple ? 9 : 1)
                .selectionMode(multiple ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .enableCrop(true)
                .withAspectRatio(x, y)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
