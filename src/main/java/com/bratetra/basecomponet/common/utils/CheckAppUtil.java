/*
 * Each public check passes one fixed package name to isInstalled. That method asks the
 * PackageManager for the package's info and maps NameNotFoundException to false.
 */
package com.bratetra.basecomponet.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 检查手机上是否装了某个应用（地图、分享、支付）；微信、抖音见 smy_basemodule 的 CheckAppUtil
 */
public class CheckAppUtil extends com.calberel.smy_basemodule.utils.CheckAppUtil {

    public static boolean isAMapInstall(Context context) {
        return isInstalled(context, "com.autonavi.minimap");
    }

    public static boolean isBDMapInstall(Context context) {
        return isInstalled(context, "com.baidu.BaiduMap");
    }

    public static boolean isGoogleMapInstall(Context context) {
        return isInstalled(context, "com.google.android.apps.maps");
    }

    public static boolean isWeiboInstall(Context context) {
        return isInstalled(context, "com.sina.weibo");
    }

    public static boolean isQQInstall(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    public static boolean isAliPayInstall(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Flags 0 requests no extra info, since only existence matters. On Android 11 and
            // later, a package not made visible through the manifest's queries also reads as not
            // installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
