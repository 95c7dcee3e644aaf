/*
 * Callback for a long press on an image, giving its url and position.
 */
package com.renritix.dajian.listener;

/**
 * 长按图片
 */
public interface OnImageLongClickListener {
    void onImageLongClick(String url, int position);
}
