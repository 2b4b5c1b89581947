/*
 * Every overload ends in show, which posts Toast.makeText to the UI thread through ThreadUtils
 * using the application context, so any thread can call it. Null contexts and empty messages are
 * dropped without a toast. The long variants use LENGTH_LONG; showTextToas and showShortToast use
 * LENGTH_SHORT. Resource-id variants resolve the string before the checks.
 */
package com.bratetra.basecomponet.common.utils.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.ThreadUtils;
import com.bratetra.basecomponet.BaseComponetContext;

public class ToastUtil {

    public static void showLongToast(String msg) {
        // Uses the application context, so it works without an activity at hand.
        showLongToast(BaseComponetContext.getApplication(), msg);
    }

    public static void showLongToast(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        show(context, msg, Toast.LENGTH_LONG);
    }

    public static void showLongToast(Context context, int resId) {
        showLongToast(context, context.getString(resId));
    }

    public static void showTextToas(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showTextToas(Context context, int resId) {
        showTextToas(context, context.getString(resId));
    }

    public static void showShortToast(Context context, int resId) {
        showTextToas(context, resId);
    }

    /** 在主线程弹出：后台线程（如请求回调）没有 Looper，直接 makeText 会抛异常 */
    private static void show(Context context, String msg, int duration) {
        ThreadUtils.runOnUiThread(() -> Toast.makeText(context.getApplicationContext(), msg, duration).show());
    }
}
