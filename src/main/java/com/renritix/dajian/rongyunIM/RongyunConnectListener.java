package com.renritix.dajian.rongyunIM;

import android.content.Context;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.utils.LogUtil;

import io.rong.imlib.RongIMClient;

/**
 * 融云连接状态监听：保存连接状态
 */
public class RongyunConnectListener implements RongIMClient.ConnectionStatusListener {
    private Context context;

    public RongyunConnectListener(Context context) {
        this.context = context;
    }

    @Override
    public void onChanged(ConnectionStatus connectionStatus) {
        LogUtil.LogDebug("融云连接状态：" + connectionStatus);
        MyApplication.getInstance().saveRongyunStatus(connectionStatus.getValue());
    }
}
