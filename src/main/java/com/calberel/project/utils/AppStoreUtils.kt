package com.calberel.project.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.PackageInfoCompat

/**
 * 应用商店：商店版本号、跳到本应用的评论页
 */
object AppStoreUtils {

    /** 已安装应用的 versionCode，没装时为 -1 */
    @JvmStatic
    fun getVersionCode(context: Context, packageName: String): Long {
        // Any lookup failure, including a package that is not installed, returns -1. Callers can
        // therefore treat a result of 0 or more as installed.
        return try {
            PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(packageName, 0))
        } catch (e: Exception) {
            -1L
        }
    }

    /** OPPO 系（软件商店 / 应用商店）跳到本应用的详情页评论 */
    @JvmStatic
    fun jumpToComment(context: Context) {
        // Uses com.heytap.market when it is installed. Otherwise it falls back to com.oppo.market
        // without checking whether that one is installed.
        val store = if (getVersionCode(context, "com.heytap.market") >= 0) "com.heytap.market" else "com.oppo.market"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")).apply {
            // NEW_TASK lets the intent start from a non-Activity context, such as the application.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            setPackage(store)
        }
        // If no matching store can handle the intent, the exception is swallowed and nothing
        // opens.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }
}
