/*
 * Reads a string meta-data entry from this app's manifest by key. It returns an empty string when
 * the key is absent, when the value is not stored as a string, or when there is no meta-data.
 */
package com.bratetra.ex

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

/**
 * 描述：获取配置在Manifest中的值 配置的占位符
 */
fun Context.getApplicationPlaceholders(key:String):String{
    var openId = ""
    try {
        val applicationInfo: ApplicationInfo = this.packageManager.getApplicationInfo(
            this.packageName,
            PackageManager.GET_META_DATA
        ) ?: return ""
        val metaData = applicationInfo.metaData
        if (null != metaData) {
            openId = metaData.getString(key) ?: ""
        }
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return openId
}
