/*
 * Callback fired when the title bar's right-side button is clicked.
 */
package com.renritix.dajian.listener;

/**
 * 标题栏右侧按钮点击
 */
public interface TitleRightClickListener {
    void rightTitleClick();
}
