/*
 * App-level helpers: a press-back-twice-to-exit check, version name and code read from the package
 * manager through the Application held by BaseComponetContext, and a launcher for the system
 * installer on an APK file. The version lookups need setApplication to have run first.
 */
package com.bratetra.basecomponet.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bratetra.basecomponet.BaseComponetContext;

import java.io.File;

public class AppUtil {

    /**
     * Time of the last back press that showed the hint; it is static, so every caller shares it.
     */
    private static long lastBackTime;

    /** 两秒内再按一次返回才退出 */
    public static boolean canExit(Activity activity) {
        long now = System.currentTimeMillis();
        // The first press, or any press more than 2000 ms after the last hint, shows the toast and
        // returns false. A press within 2000 ms returns true: presses at t=0 and t=1500 exit,
        // while t=0 and t=2500 show the hint again.
        if (now - lastBackTime > 2000) {
            lastBackTime = now;
            Toast.makeText(activity, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private static PackageInfo getPackageInfo() {
        Context context = BaseComponetContext.getApplication();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static void installApp(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK allows starting from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
