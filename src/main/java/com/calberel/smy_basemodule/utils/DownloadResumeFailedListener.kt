package com.calberel.smy_basemodule.utils

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.ResumeFailedCause

// 恢复的任务失败
val downloadResumeFailedListener: (DownloadTask, ResumeFailedCause) -> Unit = { task, cause ->

}
