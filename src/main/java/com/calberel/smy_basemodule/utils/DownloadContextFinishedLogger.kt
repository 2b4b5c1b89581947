package com.calberel.smy_basemodule.utils

import android.util.Log
import com.liulishuo.okdownload.DownloadContext

/**
 * Logs one fixed info message per call and never reads the DownloadContext argument.
 */
val downloadContextFinishedLogger: (DownloadContext) -> Unit = {
    Log.i("downloadScenicGuideFile","createDownloadContextListener 全部下载完成")
}
