/*
 * Sets the unread-count badge on the app's launcher icon, choosing how to deliver it from the
 * device manufacturer string. The launcher activity of this package is resolved first, because
 * every delivery path needs its class name. Huawei and Honor devices get a content-provider call,
 * Xiaomi devices get a broadcast carrying text, and all other devices get a BADGE_COUNT_UPDATE
 * broadcast. Any exception thrown while sending is logged and swallowed, so an unsupported
 * launcher leaves the badge unchanged and the caller does not crash.
 */
package com.renritix.dajian.utils.BadgeNumberManager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.net.Uri;

import com.renritix.dajian.utils.LogUtil;

/**
 * 桌面图标未读数角标，按手机厂商分别设置
 */
public class BadgeUtil {

    public static void setBadge(Context context, int count) {
        // Negative counts are clamped to 0, so setBadge(ctx, -3) behaves like clearing the badge.
        if (count < 0) {
            count = 0;
        }
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launchable activity there is no class name to report, so nothing is sent.
        if (launchIntent == null || launchIntent.getComponent() == null) {
            return;
        }
        ComponentName component = launchIntent.getComponent();
        // The string is lower-cased so that the contains checks match "HUAWEI" or "Xiaomi"; a null
        // manufacturer falls through to the default broadcast branch.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        try {
            if (manufacturer.contains("huawei") || manufacturer.contains("honor")) {
                // 华为
                Bundle extra = new Bundle();
                extra.putString("package", context.getPackageName());
                extra.putString("class", component.getClassName());
                extra.putInt("badgenumber", count);
                context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                        "change_badge", null, extra);
            } else if (manufacturer.contains("xiaomi")) {
                // 小米（MIUI 6 之前的广播方式）
                Intent intent = new Intent("android.intent.action.APPLICATION_MESSAGE_UPDATE");
                intent.putExtra("android.intent.extra.update_application_component_name",
                        context.getPackageName() + "/" + component.getClassName());
                // A count of 0 is sent as an empty string rather than "0", while 5 is sent as "5".
                intent.putExtra("android.intent.extra.update_application_message_text", count == 0 ? "" : String.valueOf(count));
                context.sendBroadcast(intent);
            } else {
                // 三星及其它支持 BADGE_COUNT_UPDATE 的桌面
                Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
                intent.putExtra("badge_count", count);
                intent.putExtra("badge_count_package_name", context.getPackageName());
                intent.putExtra("badge_count_class_name", component.getClassName());
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            // 桌面不支持角标
            LogUtil.LogError("setBadge " + e.getMessage());
        }
    }
}
