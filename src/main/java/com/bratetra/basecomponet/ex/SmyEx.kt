/*
 * Returns the app-specific external "scenics" directory path, throwing when unavailable.
 */
package com.bratetra.basecomponet.ex

import android.content.Context

fun Context.getDownloadRootPath(): String {
    return this.getExternalFilesDir("scenics")!!.absolutePath
}
