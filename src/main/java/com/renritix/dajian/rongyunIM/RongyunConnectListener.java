/*
 * Reacts to every Rong IM connection status change. It logs the status, stores its numeric value
 * through MyApplication, and opens OfflineDialog when another client kicks this one offline.
 */
package com.renritix.dajian.rongyunIM;

import android.content.Context;
import android.content.Intent;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.view.activity.OfflineDialog;

import io.rong.imlib.RongIMClient;

/**
 * 融云连接状态监听：保存连接状态，被其他设备挤下线时提示重新登录
 */
public class RongyunConnectListener implements RongIMClient.ConnectionStatusListener {
    private Context context;

    public RongyunConnectListener(Context context) {
        this.context = context;
    }

    @Override
    public void onChanged(ConnectionStatus connectionStatus) {
        LogUtil.LogDebug("融云连接状态：" + connectionStatus);
        // Saved before the kick check, so the stored value reflects the latest status, including
        // the kicked-offline one.
        MyApplication.getInstance().saveRongyunStatus(connectionStatus.getValue());
        if (connectionStatus == ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {
            //账号在其他设备登录
            Intent intent = new Intent(context, OfflineDialog.class);
            // The held context may not be an Activity, and starting an activity from a
            // non-Activity context requires NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
