/*
 * Logs how each okdownload task in a DownloadContext ends. Once the whole queue has ended, it can
 * also ask the system to scan rootPath. The scan runs only when scan is true. taskEnd only writes
 * log lines, and end causes other than COMPLETED or ERROR pass without a cause-specific log line.
 * queueEnd is called after every task in the context has ended, so the scan covers the finished
 * set of files.
 */
package com.calberel.smy_basemodule.utils

import com.blankj.utilcode.util.FileUtils
import com.liulishuo.okdownload.DownloadContext
import com.liulishuo.okdownload.DownloadContextListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.bratetra.basecomponet.common.utils.data.XLog

class DownloadFilesListener(private val scan: Boolean, private val rootPath: String) :
    DownloadContextListener {


    override fun taskEnd(
        context: DownloadContext,
        task: DownloadTask,
        cause: EndCause,
        realCause: Exception?,
        remainCount: Int
    ) {
        // info can be null, and then the offset and length line is skipped.
        task.info?.let { info ->
            XLog.i(
                "DownloadUtils",
                "下载  totalOffset:${info.totalOffset}---totalLength${info.totalLength}"
            )
        }
        if (cause === EndCause.COMPLETED) {
            XLog.i(
                "DownloadUtils",
                "task_context 单个下载完成 taskEnd:${task.filename}"
            )

        } else if (cause === EndCause.ERROR) {
            XLog.i("DownloadUtils", "下载失败  filename:${task.filename}")
        }
    }

    override fun queueEnd(context: DownloadContext) {
        XLog.i("DownloadUtils", "task_context 所有下载完成:queueEnd")
        if (scan){
            //文件下载完成 通知系统扫描文件
            FileUtils.notifySystemToScan(rootPath)
        }

    }
}
