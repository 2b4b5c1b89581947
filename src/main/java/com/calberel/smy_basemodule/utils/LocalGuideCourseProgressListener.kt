/*
 * Progress callback for local guide course tasks. It only logs the file name, the finished and
 * total counts read from the caller's shared Ref.IntRef values, and the task's fraction done.
 */
package com.calberel.smy_basemodule.utils

import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.liulishuo.okdownload.DownloadTask
import kotlin.jvm.internal.Ref

class LocalGuideCourseProgressListener(
    private val currentCount: Ref.IntRef,
    private val totalCount: Ref.IntRef
) :
    (DownloadTask, Long, Long) -> Unit {
    override fun invoke(task: DownloadTask, currentOffset: Long, totalLength: Long) {
        Log.i(
            "downloadGuideCenterFile",
            "progress name=${FileUtils.getFileName(task.filename)}--current=${currentCount.element}--total=${totalCount.element}--itemProgress=${currentOffset.toFloat() / totalLength}"
        )
    }

}
