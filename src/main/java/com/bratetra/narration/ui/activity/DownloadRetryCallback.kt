/*
 * Handles a download task's retry notice by writing one info log line under the
 * downloadGuideCenterFile tag; the cause is not read.
 */
package com.bratetra.narration.ui.activity

import android.util.Log
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.ResumeFailedCause

object DownloadRetryCallback : Function2<DownloadTask, ResumeFailedCause, Unit> {
    override fun invoke(task: DownloadTask, cause: ResumeFailedCause) {
        Log.i("downloadGuideCenterFile", "createDownloadContextListener retry")
    }
}
