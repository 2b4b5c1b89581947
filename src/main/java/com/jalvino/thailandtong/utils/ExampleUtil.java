/*
 * Looks up this app's own versionCode from the package manager, returning 0 if the lookup throws
 * NameNotFoundException.
 */
package com.jalvino.thailandtong.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用版本
 */
public class ExampleUtil {

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
