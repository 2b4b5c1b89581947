/*
 * Logs the filename of a DownloadTask at info level when the end callback runs.
 */
package com.calberel.smy_basemodule.utils

import android.util.Log
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist

/**
 * Only the filename is read; cause, realCause and model are ignored, so failed and successful ends
 * log alike.
 */
val downloadEndLogger: (DownloadTask, EndCause, Exception?, Listener1Assist.Listener1Model) -> Unit = { task, cause, realCause, model ->
    Log.i("downloadScenicGuideFile","task=${task.filename} }")
}
