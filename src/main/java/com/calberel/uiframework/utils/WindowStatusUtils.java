/*
 * Reads the system status bar height.
 */
package com.calberel.uiframework.utils;

import android.content.Context;

/**
 * 状态栏
 */
public class WindowStatusUtils {

    /**
     * 状态栏高度（px），取系统的 status_bar_height
     */
    public static int getStatusBarHeight2(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimen is not found, and 0 is then returned as the
        // height.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
