/*
 * Converts dp to pixels using the display metrics; the cast truncates, so 1.5dp at density 1.5
 * gives 2.25px, which becomes 2.
 */
package com.bratetra.basecomponet.bgabanner;

import android.content.Context;
import android.util.TypedValue;

/**
 * 轮播图的尺寸换算
 */
public class BGABannerUtil {

    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
}
