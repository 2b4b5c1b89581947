/*
 * Handles each task's end in local guide course downloads. It unzips completed .zip or .ZIP files,
 * increments a counter owned by the caller and reports percentage progress through the shared
 * onCurrentProgress callback. The counters are Ref.IntRef, so the caller and this listener share
 * the same mutable values. It never signals completion.
 */
package com.calberel.smy_basemodule.utils

import android.util.Log
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import com.calberel.smy_basemodule.utils.DownloadUtils.Companion.format
import com.calberel.smy_basemodule.utils.DownloadUtils.Companion.onCurrentProgress
import com.calberel.smy_basemodule.utils.DownloadUtils.Companion.unzipCenterH5
import kotlin.jvm.internal.Ref

class LocalGuideCourseEndListener(
    private val currentCount: Ref.IntRef,
    private val totalCount: Ref.IntRef
) :
    (DownloadTask, EndCause, Exception?, Listener1Assist.Listener1Model) -> Unit {
    override fun invoke(
        task: DownloadTask,
        cause: EndCause,
        realCause: Exception?,
        model: Listener1Assist.Listener1Model
    ) {
        Log.i("downloadGuideCenterFile", "task=${task.filename}")
        task.filename?.let { fileName ->
            if (cause == EndCause.COMPLETED && (fileName.endsWith(".zip") || fileName.endsWith(".ZIP"))) {
                unzipCenterH5(fileName)
            }
            // Counted whatever the end cause, so failed tasks also advance progress. Example: a
            // count of 2 out of 4 gives 50.
            currentCount.element++
            val progress = format.format(currentCount.element.toFloat() / totalCount.element * 100).toFloat()
            onCurrentProgress?.run { this(progress) }
        }
    }
}
