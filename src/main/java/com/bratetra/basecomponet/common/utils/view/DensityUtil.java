/*
 * getInstance builds a new wrapper on every call. getWindowWidth reads widthPixels from the
 * context's resources on each call.
 */
package com.bratetra.basecomponet.common.utils.view;

import android.content.Context;

/**
 * 窗口尺寸
 */
public class DensityUtil {

    private final Context context;

    private DensityUtil(Context context) {
        this.context = context;
    }

    public static DensityUtil getInstance(Context context) {
        return new DensityUtil(context);
    }

    public int getWindowWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
