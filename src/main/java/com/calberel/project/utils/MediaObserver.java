/*
 * Registers a ContentObserver on external images. On each change it queries the newest image by
 * date added and reports its file path as a screenshot. The image only counts if the path contains
 * "screenshot" in any letter case and was added at most MAX_AGE_SECONDS ago. startListen and
 * stopListen must be paired by the caller, because registration lasts until unregistered.
 */
package com.calberel.project.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

/**
 * 监听媒体库新增图片：最新一张图片的路径里有 "screenshot" 且是 10 秒内加入的，就当作截图回调
 */
public class MediaObserver extends ContentObserver {
    /**
     * Seconds, because DATE_ADDED and the now value below are both in seconds.
     */
    private static final long MAX_AGE_SECONDS = 10;
    private final Context context;
    private OnScreenShotListener listener;

    private MediaObserver(Context context) {
        // The main-looper handler makes onChange, and therefore the listener, run on the main
        // thread.
        super(new Handler(Looper.getMainLooper()));
        // Holds the application context, so a registered observer does not keep an Activity alive.
        this.context = context.getApplicationContext();
    }

    public static MediaObserver newInstance(Context context) {
        return new MediaObserver(context);
    }

    public void setListener(OnScreenShotListener listener) {
        this.listener = listener;
    }

    public void startListen() {
        // notifyForDescendants is true, so changes to individual image rows under the collection
        // URI also trigger onChange.
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, this);
    }

    public void stopListen() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        // DATA holds the file path and DATE_ADDED holds seconds since the epoch; the query returns
        // them as columns 0 and 1.
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        // Sorted newest first and only the first row is read. Try-with-resources closes the cursor
        // on every path.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) return;
            String path = cursor.getString(0);
            long added = cursor.getLong(1);
            // Converts milliseconds to seconds to match DATE_ADDED.
            long now = System.currentTimeMillis() / 1000;
            // For example, added=1000 passes at now=1008 (8 ≤ 10) but fails at now=1011. Every
            // onChange re-queries, so repeated notifications for the same image pass again while
            // it is inside the window.
            if (path != null && path.toLowerCase().contains("screenshot") && now - added <= MAX_AGE_SECONDS
                    && listener != null) {
                listener.onShot(path);
            }
        } catch (Exception e) {
            // Query failures, such as a SecurityException without storage permission, are logged
            // and otherwise ignored.
            e.printStackTrace();
        }
    }

    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }
}
