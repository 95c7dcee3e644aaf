/*
 * Base popup preset to wrap its content, take focus and use a transparent background, so
 * subclasses start from these defaults.
 */
package com.renritix.dajian.view.widget.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 弹出菜单基类：包裹内容大小、可获取焦点、透明背景（点外面可关闭）
 */
public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A non-null background, even a transparent one, lets a focusable popup close on outside
        // touches and the back key.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
