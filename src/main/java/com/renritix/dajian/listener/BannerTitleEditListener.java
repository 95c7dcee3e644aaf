/*
 * Callback that saves the edited title for the banner at position.
 */
package com.renritix.dajian.listener;

/**
 * 编辑轮播图标题
 */
public interface BannerTitleEditListener {
    void OnSaveBannerTitle(int position, String title);
}
