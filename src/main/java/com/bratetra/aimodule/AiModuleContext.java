/*
 * Holds the application context and screen size in static fields set by setContext. getBitMapPath
 * reads mContext, so setContext must be called before it.
 */
package com.bratetra.aimodule;

import android.content.Context;
import android.util.DisplayMetrics;

import java.io.File;

/**
 * 识图模块的 context 持有者：屏幕尺寸，以及拍照结果存放的路径
 */
public class AiModuleContext {

    private static Context mContext;
    public static int mScreenWidth;
    public static int mScreenHeight;

    public static void setContext(Context context) {
        // Keeping the application context rather than the passed one stops the static field from
        // retaining an activity.
        mContext = context.getApplicationContext();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
    }

    /**
     * 拍照得到的图片保存的位置（应用缓存目录下）
     */
    public static String getBitMapPath() {
        // The file name is fixed, so each saved photo overwrites the previous one.
        return new File(mContext.getCacheDir(), "recognize_photo.jpg").getAbsolutePath();
    }
}
