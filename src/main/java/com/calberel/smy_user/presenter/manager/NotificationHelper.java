/*
 * Shows and updates one status-bar notification for an app-update download, always under id 0, so
 * each post replaces the last. The constructor registers the notification channel on Android O and
 * later, which has to happen before anything is posted on those versions. getManager fetches the
 * system NotificationManager lazily and caches it. showNotification posts the starting text,
 * updateProgress rebuilds the notification with a 0–100 progress bar, and cancel removes it;
 * tapping broadcasts to NotificationClickReceiver.
 */
package com.calberel.smy_user.presenter.manager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.calberel.smy_comlibrary.utils.StringUtils;
import com.calberel.smy_user.R;

public class NotificationHelper {

    private Context mContext;
    private NotificationManager manager;

    /**
     * Also serves as the PendingIntent request code; with FLAG_UPDATE_CURRENT each new
     * PendingIntent reuses the existing one and replaces its extras instead of adding another.
     */
    private static final int NOTIFICATION_ID = 0;

    private static String CHANNEL_ID = "dxy_app_update";

    public NotificationHelper(Context context) {
        mContext = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "update", NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription("new version");
            mChannel.enableLights(true);
            mChannel.setShowBadge(true);
            getManager().createNotificationChannel(mChannel);
        }
    }

    public void showNotification(String tilte) {
        //点击的意图ACTION是跳转到Intent
        Intent resultIntent = new Intent(mContext, NotificationClickReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, NOTIFICATION_ID, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        resultIntent.putExtra("progress", 0);

        NotificationCompat.Builder builder = getNofity(tilte).setContentIntent(pendingIntent);

        getManager().notify(NOTIFICATION_ID, builder.build());
    }

    public void updateProgress(int progress) {
        // progress is formatted into the download-progress string and also drives a bar whose
        // maximum is 100, so callers pass a percentage.
        String content = StringUtils.getString(R.string.android_auto_update_download_progress, progress);

        //点击的意图ACTION是跳转到Intent
        Intent resultIntent = new Intent(mContext, NotificationClickReceiver.class);
        resultIntent.putExtra("progress", progress);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext
                , NOTIFICATION_ID, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = getNofity(content)
                .setProgress(100, progress, false)
                .setContentIntent(pendingIntent);

        getManager().notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * setOnlyAlertOnce keeps repeated progress posts under the same id from alerting again, and
     * setAutoCancel removes the notification once it is tapped.
     */
    private NotificationCompat.Builder getNofity(String text) {
        return new NotificationCompat.Builder(mContext.getApplicationContext(), CHANNEL_ID)
                .setTicker(StringUtils.getString(R.string.txt_downloading_apk))
                .setContentTitle(StringUtils.getString(com.calberel.smy_basemodule.R.string.app_name))
                .setContentText(text)
                .setSmallIcon(mContext.getApplicationInfo().icon)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_HIGH);
    }

    public void cancel() {
        getManager().cancel(NOTIFICATION_ID);
    }

    private NotificationManager getManager() {
        if (manager == null) {
            manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

}
