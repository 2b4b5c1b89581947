/*
 * Checks whether a package is installed by asking the PackageManager for its info; a
 * NameNotFoundException means not installed.
 */
package com.calberel.smy_basemodule.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 检查手机上是否装了某个应用
 */
public class CheckAppUtil {

    private static final String WECHAT = "com.tencent.mm";
    private static final String DOUYIN = "com.ss.android.ugc.aweme";
    private static final String DOUYIN_LITE = "com.ss.android.ugc.aweme.lite";

    public static boolean isWxInstall(Context context) {
        return isInstall(context, WECHAT);
    }

    public static boolean isDouyinInstall(Context context) {
        return isInstall(context, DOUYIN);
    }

    /**
     * 抖音极速版
     */
    public static boolean isDouyinSmallInstall(Context context) {
        return isInstall(context, DOUYIN_LITE);
    }

    private static boolean isInstall(Context context, String packageName) {
        try {
            // Flags 0 ask for the basic package info only; its contents are not used.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
