/*
 * Keeps a single static loading dialog. Each show call first dismisses and drops any current
 * dialog, then builds a new one for the given context. The new dialog is shown only if the owning
 * activity is not finishing. dismissDialog always clears the reference when one is held, so
 * repeated dismiss calls do nothing.
 */
package com.renritix.dajian.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.renritix.dajian.R;

/**
 * 加载框，同一时间只显示一个
 */
public class DialogUtil {
    /**
     * Holds at most one dialog, along with the context it was built with, until it is dismissed.
     */
    private static Dialog dialog;

    /**
     * 显示加载框
     */
    public static void showLoadingDialog(Context context) {
        // Dismissing first keeps only one dialog on screen when show calls overlap.
        dismissDialog();
        dialog = new Dialog(context, R.style.LoadingDialogStyle);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCanceledOnTouchOutside(false);
        show(context);
    }

    /**
     * 显示全屏预加载图片，数据加载完后 dismissDialog
     */
    public static void showPreLoadingDialog(Context context, int drawableRes) {
        dismissDialog();
        dialog = new Dialog(context, R.style.PreLoadingDialogStyle);
        dialog.setContentView(R.layout.dialog_preloading);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.imageView_preloading);
        imageView.setImageResource(drawableRes);
        show(context);
    }

    /**
     * 关闭加载框
     */
    public static void dismissDialog() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    // dismiss can throw IllegalArgumentException once the window's activity is
                    // gone; that case is caught below.
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // 所在页面已经关闭
                LogUtil.LogError("dismissDialog " + e.getMessage());
            }
            dialog = null;
        }
    }

    private static void show(Context context) {
        // 页面已经关闭时不显示
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            // The reference is cleared so that a later dismissDialog does not touch a dialog that
            // was never shown.
            dialog = null;
            return;
        }
        dialog.show();
    }
}
