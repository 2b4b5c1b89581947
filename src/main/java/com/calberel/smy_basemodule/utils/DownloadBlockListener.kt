/*
 * A per-block download progress callback with an empty body, so every call has no effect.
 */
package com.calberel.smy_basemodule.utils

import com.liulishuo.okdownload.DownloadTask

val downloadBlockListener: (DownloadTask, Int, Long, Long) -> Unit = { task, blockIndex, currentOffset, totalLength ->

}
