/*
 * Keeps the process running for calls as a foreground service on API 26 and later, with a
 * low-importance notification channel, and hands itself out through a binder. START_STICKY asks
 * the system to recreate it after it is killed.
 */
package com.calberel.smy_basemodule.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.talnotro.tencent.tic.core.IMManager;

/**
 * 通话后台service
 */
public class TRTCService extends Service {

    private Notification notification;

    private static final int SERVICE_ID = 1;

    public static final String CHANNEL_ID_STRING = "TRTCService";

    private MyBind myBind = new MyBind();

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 a notification must belong to a channel; low importance shows it without
            // sound.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID_STRING, "voice",
                    NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
            Notification.Builder builder = new Notification.Builder(getApplicationContext(),
                    CHANNEL_ID_STRING);
            notification = builder.build();
            // Below API 26 no foreground notification is posted, so the service runs as a plain
            // background service.
            startForeground(SERVICE_ID, notification);
        }
        Log.i("TRTCVoiceRoom", "VoiceRoomService onCreate");
        initVoiceRoom();
    }

    /**
     * Returns the shared IMManager singleton, so bound callers reach the same instance used
     * elsewhere.
     */
    public IMManager getTicManager() {
        return IMManager.getInstance();
    }

    private void initVoiceRoom() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return myBind;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Does not call super; with START_STICKY a killed service is restarted with a null intent.
        return START_STICKY;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(SERVICE_ID, notification);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(SERVICE_ID);
        }
    }

    /**
     * Returned from onBind so a bound client can get this service instance directly.
     */
    public class MyBind extends Binder {
        public TRTCService getVoiceRoomService() {
            return TRTCService.this;
        }
    }
}
