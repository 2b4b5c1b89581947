/*
 * Checks, requests and redirects for the notification permission. hasNotificationPermission reads
 * the current grant. requestNotificationPermission shows the system dialog, and
 * openNotificationSettings opens this app's notification page in system settings. The object keeps
 * no state, so each call asks the system afresh.
 */
package com.bratetra.basecomponet.widget

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object NotificationPermissionHelper {

    /** 当前应用的通知权限是否被允许 */
    fun hasNotificationPermission(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else { // Android 8.1 以下默认允许
            true
        }
    }

    /** 请求通知权限 */
    fun requestNotificationPermission(activity: Activity, requestCode: Int){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // The answer arrives in the activity's onRequestPermissionsResult under requestCode;
            // below the version check nothing is requested and no callback follows.
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), requestCode)
        }
    }

    /** 通知设置页 */
    fun openNotificationSettings(context: Context) {
        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName) // 应用包名
        // No FLAG_ACTIVITY_NEW_TASK is set, so context should be an Activity.
        context.startActivity(intent)
    }

}
