/*
 * Converts dp to pixels by density, rounding half up: 10dp at density 2.625 gives 26.25 + 0.5 =
 * 26.75, cast to 26. dp2px is the same function, and getScreenMetrics returns the resource display
 * metrics.
 */
package com.bratetra.basecomponet.common.base;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 尺寸换算与屏幕信息
 */
public class MyUtils {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static DisplayMetrics getScreenMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
