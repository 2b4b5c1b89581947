/*
 * Handles the end of each guide center download task. It unpacks completed zip archives and counts
 * finished tasks in the shared DownloadUtils counters. It then reports either percentage progress
 * or, once currentCount reaches a non-zero totalCount, overall completion through onCompele. Tasks
 * with a null filename are neither unzipped nor counted.
 */
package com.calberel.smy_basemodule.utils

import android.util.Log
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import com.calberel.smy_basemodule.utils.DownloadUtils.Companion.currentCount
import com.calberel.smy_basemodule.utils.DownloadUtils.Companion.isDownloading
import com.calberel.smy_basemodule.utils.DownloadUtils.Companion.format
import com.calberel.smy_basemodule.utils.DownloadUtils.Companion.onCompele
import com.calberel.smy_basemodule.utils.DownloadUtils.Companion.onCurrentProgress
import com.calberel.smy_basemodule.utils.DownloadUtils.Companion.totalCount
import com.calberel.smy_basemodule.utils.DownloadUtils.Companion.unzipCenterH5

/**
 * Set when any task ends with a cause other than COMPLETED. It is cleared when completion is
 * reported, so a single failure makes the whole batch report false.
 */
private var hasFailedTask = false

val GuideCenterEndListener =
    { task: DownloadTask, cause: EndCause, realCause: Exception?, model: Listener1Assist.Listener1Model ->
        Log.i("downloadGuideCenterFile", "task=${task.filename}")
        task.filename?.let { fileName ->
            if (cause == EndCause.COMPLETED && (fileName.endsWith(".zip") || fileName.endsWith(".ZIP"))) {
                // Only completed tasks named .zip or .ZIP are unpacked; a name such as .Zip is not.
                unzipCenterH5(fileName)
            }
            // Failed tasks still count toward currentCount, so the batch can finish even when some
            // tasks fail.
            if (cause != EndCause.COMPLETED) hasFailedTask = true
            currentCount++
            if (currentCount >= totalCount && totalCount != 0 && currentCount != 0) {
                isDownloading = false
                val succeeded = !hasFailedTask
                // Reset before the callback runs, so the next batch starts without the earlier
                // failure.
                hasFailedTask = false
                onCompele?.run {
                    this(succeeded)
                }
            } else {
                // Example: currentCount 3 and totalCount 8 give 37.5 before format is applied; the
                // formatted text is then parsed back to a Float.
                val progress = format.format(currentCount.toFloat() / totalCount * 100).toFloat()
                onCurrentProgress?.run { this(progress) }
            }
        }
    }
