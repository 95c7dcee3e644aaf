/*
 * Sends debug and error messages to Logcat under one fixed tag.
 */
package com.renritix.dajian.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {
    private static final String TAG = "dajian";

    public static void LogDebug(String msg) {
        // String.valueOf turns a null message into "null" instead of throwing.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void LogError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
