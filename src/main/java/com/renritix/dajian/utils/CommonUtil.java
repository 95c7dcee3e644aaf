/*
 * Reads the installed version code and version name of the running package from PackageManager. It
 * also checks whether a string is 11 digits starting with 1. If the package lookup fails, the
 * version getters log the error and fall back to 0 or an empty string.
 */
package com.renritix.dajian.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.regex.Pattern;

/**
 * 通用工具：版本号、手机号校验
 */
public class CommonUtil {

    /**
     * 本地版本号 versionCode
     */
    public static int getLocalVersion(Context context) {
        int localVersion = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            localVersion = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.LogError("getLocalVersion " + e.getMessage());
        }
        return localVersion;
    }

    /**
     * 本地版本名 versionName
     */
    public static String getLocalVersionName(Context context) {
        String localVersion = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            localVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.LogError("getLocalVersionName " + e.getMessage());
        }
        return localVersion;
    }

    /**
     * 手机号校验：1 开头的 11 位数字
     */
    public static boolean isMobile(String mobile) {
        // Null is rejected before matching; "12345678901" passes, while a string starting with 2
        // or having 12 digits fails.
        return mobile != null && Pattern.matches("^1[0-9]{10}$", mobile);
    }
}
