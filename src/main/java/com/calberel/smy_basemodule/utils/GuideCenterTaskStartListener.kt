/*
 * Lambda for okdownload's task-start callback in guide center downloads; it only logs that a task
 * started.
 */
package com.calberel.smy_basemodule.utils

import android.util.Log
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist

val GuideCenterTaskStartListener = { task: DownloadTask, assist: Listener1Assist.Listener1Model ->
    Log.i("downloadGuideCenterFile", "createDownloadContextListener taskStart")
}
