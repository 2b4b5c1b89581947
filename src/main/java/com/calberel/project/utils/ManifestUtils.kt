/*
 * Reads one meta-data entry of this app's application element and returns it as text, or null.
 */
package com.calberel.project.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * 读 manifest application 下的 meta-data
 */
object ManifestUtils {

    fun getMetadata(context: Context, key: String): String? {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // Any stored value type is turned into text; for example, integer meta-data 123
            // returns "123". A missing key or absent meta-data bundle gives null.
            info.metaData?.get(key)?.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
