/*
 * Block-level progress handler for a download task; every call returns without using its
 * arguments.
 */
package com.bratetra.narration.ui.activity

import com.liulishuo.okdownload.DownloadTask

object DownloadBlockProgressCallback :
    Function4<DownloadTask, Int, Long, Long, Unit> {
    override fun invoke(
        task: DownloadTask,
        blockIndex: Int,
        currentOffset: Long,
        totalLength: Long
    ) {
    }
}
