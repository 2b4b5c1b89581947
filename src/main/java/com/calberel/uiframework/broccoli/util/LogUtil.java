/*
 * Sends info and error logs under one fixed tag; String.valueOf turns a null message into the text
 * null.
 */
package com.calberel.uiframework.broccoli.util;

import android.util.Log;

/**
 * 日志
 */
public class LogUtil {

    private static final String TAG = "uiframework";

    public static void logI(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logE(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
