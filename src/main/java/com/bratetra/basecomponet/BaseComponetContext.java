/*
 * Holds the Application in a static field for lower-level code and caches the screen size in
 * pixels when it is set. setApplication must run first, or getApplication returns null and both
 * sizes stay 0.
 */
package com.bratetra.basecomponet;

import android.app.Application;
import android.util.DisplayMetrics;

/**
 * 底层组件的 Application 持有者，供底层拿 context 与屏幕尺寸
 */
public class BaseComponetContext {

    private static Application mApplication;
    public static int mScreenWidth;
    public static int mScreenHeight;

    public static void setApplication(Application application) {
        mApplication = application;
        DisplayMetrics dm = application.getResources().getDisplayMetrics();
        // The size is read only here, so a later rotation or window resize does not update these
        // fields.
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
    }

    public static Application getApplication() {
        return mApplication;
    }
}
