/*
 * Reports whether the running app is debuggable, from FLAG_DEBUGGABLE in its ApplicationInfo.
 */
package com.calberel.smy_comlibrary.utils;

import android.content.pm.ApplicationInfo;

/**
 * 应用信息
 */
public class AppUtils {

    public static boolean isAppDebug() {
        return (Utils.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
