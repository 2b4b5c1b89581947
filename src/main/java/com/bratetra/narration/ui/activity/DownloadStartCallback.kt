/*
 * Handles the start of a download task by writing one info log line under the same tag as the
 * retry handler; the model is not read.
 */
package com.bratetra.narration.ui.activity

import android.util.Log
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist

object DownloadStartCallback : Function2<DownloadTask, Listener1Assist.Listener1Model, Unit> {
    override fun invoke(task: DownloadTask, model: Listener1Assist.Listener1Model) {
        Log.i("downloadGuideCenterFile", "createDownloadContextListener taskStart")
    }
}
