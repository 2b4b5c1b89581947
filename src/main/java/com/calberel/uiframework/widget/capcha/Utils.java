/*
 * Converts dp to pixels by screen density, rounding to the nearest pixel by adding 0.5 before the
 * cast truncates.
 */
package com.calberel.uiframework.widget.capcha;

import android.content.Context;

public class Utils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
