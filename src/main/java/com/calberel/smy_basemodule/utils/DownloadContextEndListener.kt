package com.calberel.smy_basemodule.utils

import com.liulishuo.okdownload.DownloadContext
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause

/**
 * Accepts a context, task, end cause, exception and count, but its body is empty and uses none of
 * them.
 */
val downloadContextEndListener: (DownloadContext, DownloadTask, EndCause, Exception?, Int) -> Unit = { context, task, cause, realCause, remainCount ->

}
