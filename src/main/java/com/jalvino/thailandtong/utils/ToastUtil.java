/*
 * Shows short or long toasts from a string or a string resource id; debugToast shows one only when
 * the app is marked debuggable.
 */
package com.jalvino.thailandtong.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 工具类
 */
public class ToastUtil {

    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void showLongToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }

    /**
     * 只在调试包里提示
     */
    public static void debugToast(Context context, String msg) {
        // FLAG_DEBUGGABLE mirrors android:debuggable from the manifest, which debug builds set and
        // release builds normally leave unset.
        if ((context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            showShortToast(context, msg);
        }
    }
}
