/*
 * Handles two push broadcasts and ignores every other action. A custom message's text is posted as
 * a TTSEvent on the default EventBus, and opening a notification brings MainActivity forward.
 */
package com.renritix.dajian.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.renritix.dajian.event.TTSEvent;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.view.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 极光推送接收：自定义消息交给首页语音播报，点开通知进入首页
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(action)) {
            //自定义消息：语音播报
            String message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
            LogUtil.LogDebug("JPush message=" + message);
            // Posted even when the extra is absent, so subscribers can receive a TTSEvent that
            // holds null.
            EventBus.getDefault().post(new TTSEvent(message));
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
            //点开通知
            Intent mainIntent = new Intent(context, MainActivity.class);
            // A receiver's context is not an Activity, so starting one needs NEW_TASK. CLEAR_TOP
            // drops any activities above an existing MainActivity instead of stacking another one.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(mainIntent);
        }
    }
}
