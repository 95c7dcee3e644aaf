/*
 * Converts dp values to pixels by multiplying by screen density and rounding to the nearest pixel.
 */
package com.renritix.dajian.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 单位转换
 */
public class ConvertUtil {

    /**
     * dp 转 px
     */
    public static int toPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds the result: 10 dp at density 2.75 gives 27.5 + 0.5,
        // which truncates to 28.
        return (int) (dp * density + 0.5f);
    }

    /**
     * dp 转 px（使用系统屏幕密度）
     */
    public static int toPx(int dp) {
        // System resources need no Context, so this overload can be called anywhere.
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
