/*
 * Lambda for the retry callback of local guide course downloads; it logs the retry and ignores the
 * cause.
 */
package com.calberel.smy_basemodule.utils

import android.util.Log
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.ResumeFailedCause

val LocalGuideCourseRetryListener =
    { task: DownloadTask, resumeFailedCause: ResumeFailedCause ->
        Log.i("downloadGuideCenterFile", " retry")
    }
