/*
 * Lambda for the task-start callback of local guide course downloads; it only logs that a task
 * started.
 */
package com.calberel.smy_basemodule.utils

import android.util.Log
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist

val LocalGuideCourseTaskStartListener = { task: DownloadTask, model: Listener1Assist.Listener1Model ->
    Log.i("downloadGuideCenterFile", " taskStart")
}
