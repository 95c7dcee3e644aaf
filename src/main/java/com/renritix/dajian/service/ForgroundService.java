/*
 * On every start command, runs as a foreground service with a low-importance notification and asks
 * the system to recreate it after it is killed. Binding is refused.
 */
package com.renritix.dajian.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.renritix.dajian.R;

/**
 * 前台服务：保持进程存活，便于接收推送与语音播报
 */
public class ForgroundService extends Service {
    private static final int NOTIFICATION_ID = 1;
    private static final String CHANNEL_ID = "dajian_foreground";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Notification channels exist only from Android 8.0. Creating a channel whose ID already
        // exists does not add another one, so repeated start commands reuse the same channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.foregroundRunning))
                .build();
        // Each start uses ID 1, so repeated starts update the one notification instead of adding
        // more.
        startForeground(NOTIFICATION_ID, notification);
        // START_STICKY means the system recreates the service after killing it and calls
        // onStartCommand again, possibly with a null intent.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service can only be started.
        return null;
    }
}
