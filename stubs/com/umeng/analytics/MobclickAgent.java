// Stand-in for the Umeng analytics SDK (MobclickAgent): events and errors are dropped, nothing is sent.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
    }

    public static void reportError(Context context, Throwable error) {
    }
}
