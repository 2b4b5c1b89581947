/*
 * Lambda matching okdownload's connected callback for guide center downloads; it only logs the
 * connection.
 */
package com.calberel.smy_basemodule.utils

import android.util.Log
import com.liulishuo.okdownload.DownloadTask

val GuideCenterConnectedListener =
    { task: DownloadTask, blockIndex: Int, totalLength: Long, contentLength: Long ->
        Log.i("downloadGuideCenterFile", "createDownloadContextListener connected")
    }
