/*
 * Watches a DownloadContext for the task whose URL equals fileUrl. When the queue ends, if that
 * task completed, it shows a toast and passes a local file path and type to the shared onPdfAction
 * callback. taskEnd records the result in success, and queueEnd reads it.
 */
package com.calberel.smy_basemodule.utils

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.liulishuo.okdownload.DownloadContext
import com.liulishuo.okdownload.DownloadContextListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.calberel.smy_basemodule.utils.DownloadUtils.Companion.LOCAL_PDF_PATH
import com.calberel.smy_basemodule.utils.DownloadUtils.Companion.onPdfAction

class DownloadPdfListener(private val fileUrl: String, private val type: Int) :
    DownloadContextListener {
    @Volatile
    var success = false

    override fun taskEnd(
        context: DownloadContext,
        task: DownloadTask,
        cause: EndCause,
        realCause: Exception?,
        remainCount: Int
    ) {
        Log.i(
            "DownloadUtils",
            "downloadPDF  单个下载完成 task.filename:${task.filename}"
        )

        // A completed task with any other URL leaves success unchanged.
        if (cause === EndCause.COMPLETED && task.url == fileUrl) {
            success = true
        } else if (cause === EndCause.ERROR) {
            Log.i("DownloadUtils", "downloadPDF 下载失败  filename:${task.filename}")
        }
    }

    override fun queueEnd(context: DownloadContext) {
        Log.i("DownloadUtils", "downloadPDF 所有下载完成:queueEnd")
        if (success) {
            Log.i("DownloadUtils", "downloadPDF zip下载成功了 :queueEnd")
            ToastUtils.showLong("下载成功")
            // The path joins LOCAL_PDF_PATH with the filename of the context's first task. Nothing
            // is called when onPdfAction is null.
            onPdfAction?.run { this("${LOCAL_PDF_PATH}/${context.tasks[0].filename}", type) }
        }
    }

}
