/*
 * Task-start callback for scenic guide downloads that accepts the task and model and does nothing.
 */
package com.calberel.smy_basemodule.utils

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist

val ScenicGuideTaskStartListener = { task: DownloadTask, model: Listener1Assist.Listener1Model -> }
