/*
 * Static helpers for the player: clock text for milliseconds, a Wi-Fi check, finding the Activity
 * behind a Context, and per-URL watch progress. Progress lives in a private SharedPreferences file
 * as two long keys per URL, the position and a percentage. Jzvd.SAVE_PROGRESS gates saving and
 * reading positions.
 */
package com.bratetra.basecomponet.jzvd;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Formatter;
import java.util.Locale;

/**
 * 播放器工具：时间格式、网络、所在 Activity、播放进度的保存（按地址记位置与百分比）
 */
public class JZUtils {

    private static final String PROGRESS = "JZVD_PROGRESS";

    public static String stringForTime(long timeMs) {
        // Zero, negative values and values of a day or more show as 00:00. For example, 3725000 ms
        // is 3725 s, which is 1 h 2 min 5 s and prints as 1:02:05. 65000 ms has no hours and
        // prints as 01:05.
        if (timeMs <= 0 || timeMs >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        Formatter formatter = new Formatter(new StringBuilder(), Locale.getDefault());
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static Activity scanForActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        // Unwraps wrapper contexts until an Activity is found. A base context that is neither an
        // Activity nor a wrapper ends the walk with null.
        if (context instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PROGRESS, Context.MODE_PRIVATE);
    }

    public static void saveProgress(Context context, Object url, long position, long duration) {
        if (!Jzvd.SAVE_PROGRESS || url == null) {
            return;
        }
        // Keys are the URL's toString with a prefix. The percent uses integer division, so 30000
        // of 120000 ms stores 25, and a zero duration stores 0.
        prefs(context).edit().putLong("newVersion:" + url, position)
                .putLong("percent:" + url, duration > 0 ? position * 100 / duration : 0).apply();
    }

    public static long getSavedProgress(Context context, Object url) {
        return url == null || !Jzvd.SAVE_PROGRESS ? 0 : prefs(context).getLong("newVersion:" + url, 0);
    }

    /**
     * 上次看到的位置占时长的百分比
     */
    public static long getSavedProgressPercent(Context context, Object url) {
        // Unlike getSavedProgress, this reads even when Jzvd.SAVE_PROGRESS is false.
        return url == null ? 0 : prefs(context).getLong("percent:" + url, 0);
    }

    public static void clearSavedProgress(Context context, Object url) {
        // A null URL wipes every saved entry in the file, not just one.
        if (url == null) {
            prefs(context).edit().clear().apply();
        } else {
            prefs(context).edit().remove("newVersion:" + url).remove("percent:" + url).apply();
        }
    }
}
