/*
 * Forwards custom analytics events to MobclickAgent.onEvent, either by event id alone or with a
 * label string attached.
 */
package com.jalvino.thailandtong.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * 友盟事件统计
 */
public class StatisticsUtils {

    public static void statistics(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static void statistics(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }
}
