/*
 * Fills a fresh DisplayMetrics from the activity's default display and returns it, so each call
 * gives a new snapshot.
 */
package com.bratetra.basecomponet.common.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸
 */
public class ScreenUtil {

    public static DisplayMetrics getDisplayMetrics(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }
}
