/*
 * Progress callback for guide center tasks. On every progress tick it sets the shared
 * isDownloading flag and logs the task's fraction done; GuideCenterEndListener clears the flag
 * when all tasks end.
 */
package com.calberel.smy_basemodule.utils

import android.util.Log
import com.liulishuo.okdownload.DownloadTask
import com.calberel.smy_basemodule.utils.DownloadUtils.Companion.currentCount
import com.calberel.smy_basemodule.utils.DownloadUtils.Companion.isDownloading

val GuideCenterProgressListener =
    { task: DownloadTask, currentOffset: Long, totalLength: Long ->
        isDownloading = true
        Log.i(
            "downloadGuideCenterFile",
            "11progress filename=${task.filename}--current=$currentCount--itemProgress=${currentOffset.toFloat() / totalLength}"
        )
    }
