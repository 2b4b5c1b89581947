// Stand-in for the Baidu auto-update SDK (BDAutoUpdateSDK): the app store's update service is not
// here. A check answers no update (null info); a download answers onFail; install does nothing.
package com.baidu.autoupdatesdk;

import android.content.Context;

public class BDAutoUpdateSDK {

    public static void cpUpdateCheck(Context context, CPCheckUpdateCallback callback) {
        if (callback != null) {
            callback.onCheckUpdateCallback(null, null);
        }
    }

    public static void cpUpdateDownload(Context context, AppUpdateInfo info, CPUpdateDownloadCallback callback) {
        if (callback != null) {
            callback.onFail(new IllegalStateException("update service is not available"), "not available");
        }
    }

    public static void cpUpdateInstall(Context context, String apkPath) {
    }
}
