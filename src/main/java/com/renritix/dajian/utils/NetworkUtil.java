/*
 * Classifies the active network as none, Wi-Fi, mobile or other, using the NetworkInfo that
 * ConnectivityManager reports as active.
 */
package com.renritix.dajian.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具
 */
public class NetworkUtil {
    /**
     * 当前网络类型：0 无网络，1 wifi，2 移动网络，3 其他
     */
    public static int getAPNType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that is present but not connected, such as one still connecting, counts as
        // none (0).
        if (info == null || !info.isConnected()) {
            return 0;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return 2;
        }
        // Any other connected type, such as ethernet, maps to 3.
        return 3;
    }
}
