/*
 * Whole-task download progress handler; each call does nothing with its offset or length.
 */
package com.bratetra.narration.ui.activity

import com.liulishuo.okdownload.DownloadTask

object DownloadProgressCallback : Function3<DownloadTask, Long, Long, Unit> {
    override fun invoke(task: DownloadTask, currentOffset: Long, totalLength: Long) {
    }
}
