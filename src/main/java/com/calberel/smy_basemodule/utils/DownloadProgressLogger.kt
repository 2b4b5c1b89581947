package com.calberel.smy_basemodule.utils

import android.util.Log
import com.liulishuo.okdownload.DownloadTask

/**
 * Logs each progress call with the task filename only; currentOffset and totalLength are never
 * logged.
 */
val downloadProgressLogger: (DownloadTask, Long, Long) -> Unit = { task, currentOffset, totalLength ->
    Log.i("downloadScenicGuideFile", "progress task=${task.filename}")
}
