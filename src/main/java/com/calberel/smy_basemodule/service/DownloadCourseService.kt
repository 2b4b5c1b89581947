/*
 * An Android service, both bound and started, that passes lists of GoldSayLocalData to
 * DownloadUtils.downloadLocalGuideCourseFiles. The list comes either from the "smy_data" intent
 * extra in onStartCommand or from a bound caller through startDownload. startDownloadNew only
 * checks which items already exist under the local kejian folder. It fills needDownloads and the
 * counters, and when nothing is missing it posts a MessageEvent through EventBus. The binder hands
 * back the service instance, so clients call these methods directly.
 */
package com.calberel.smy_basemodule.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ZipUtils
import com.liulishuo.okdownload.DownloadTask
import com.calberel.smy_basemodule.common.dto.GoldSayLocalDto.GoldSayLocalData
import com.calberel.smy_basemodule.utils.DownloadUtils
import com.calberel.smy_comlibrary.event.MessageEvent
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.text.DecimalFormat

/***
 * 下载课件文件
 ***/
class DownloadCourseService : Service() {
    /**
     * startDownloadNew reads this flag, and while it is true the call returns at once without
     * touching needDownloads or the counters.
     */
    var isDownloading = false

    /**
     * Holds the full file_url of each missing item, query string included, even though existence
     * is checked on the trimmed name.
     */
    val needDownloads: MutableList<String> = arrayListOf<String>()
    var downloadCount = 0
    /**
     * Target folder for unzipCenterH5, which extracts archives from the kejian folder into it.
     */
    val LOCAL_H5_UNZIP_PATH: String =
        PathUtils.getInternalAppFilesPath() + "/web/projects/h5"
    /**
     * startDownloadNew and unzipCenterH5 look for course files by name in this folder.
     */
    val LOCAL_GUIDE_CENTER_PATH: String =
        PathUtils.getInternalAppFilesPath() + "/web/kejian"

    /**
     * The pattern keeps at most two decimals and drops trailing zeros, so 12.50 formats as "12.5"
     * and 3.0 as "3".
     */
    val format = DecimalFormat("0.##")

    override fun onBind(intent: Intent?): IBinder? {
        return MyBind()
    }

    /**
     * Bound clients in the same process cast the IBinder to MyBind and use mDownloadService to
     * call the service's public methods.
     */
    inner class MyBind : Binder() {
        val mDownloadService: DownloadCourseService
            get() = this@DownloadCourseService
    }

    /**
     * totalCount is the size of the last list given to startDownloadNew, and currentCount is how
     * many of those items were already on disk.
     */
    var totalCount = 0
    var currentCount = 0


    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            val data = intent.getSerializableExtra("smy_data")
            // The extra must hold a serializable List of GoldSayLocalData. The cast inside the log
            // line also smart-casts data for the next call.
            Log.i("DownloadCourseService", "onStartCommand data=${(data as List<GoldSayLocalData>).size}")
            DownloadUtils.downloadLocalGuideCourseFiles(data)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    fun startDownloadNew(news: List<GoldSayLocalData>) {
        Log.i("DownloadCourseService", "startDownloadNew isDownloading=${isDownloading}")
        if (isDownloading) {
            return
        }
        val msg = MessageEvent(40006)
        needDownloads.clear()
        totalCount = news.size
        currentCount = 0
        for (item in news) {
            // The name is the last segment of the URL path, so "…/a/b.zip?v=2" yields "b.zip?v=2",
            // which the next step trims to "b.zip".
            var fileName = FileUtils.getFileName(item.file_url)
            // 去掉 url 中的查询参数
            if (fileName.contains('?')) {
               fileName = fileName.substring(0, fileName.indexOf('?'))
                Log.i("DownloadUtils", "downloadGuideCenterFile ok fileName=${fileName}")
            }
            val cachePath: File = File(LOCAL_GUIDE_CENTER_PATH + "/" + fileName)
            // Only the name is checked, so any file with that name counts as present, whatever its
            // size.
            if(!cachePath.exists()){
                Log.i("DownloadUtils", "downloadGuideCenterFile fileName=${fileName}-- exists=${cachePath.exists()}")
                needDownloads.add(item.file_url)
            }
        }
        // For example, 5 items with 2 missing gives currentCount 3. The event is posted only when
        // none are missing.
        currentCount = totalCount-needDownloads.size
        if (currentCount == totalCount) {
            msg.show_red_dot = true
            EventBus.getDefault().post(msg)
            isDownloading = false
        }
    }

    /**
     * The task saves the file under the URL's last segment instead of a name from the response. It
     * skips work if the file is already complete, uses three connections and delivers progress on
     * the UI thread at most every 100 ms.
     */
    private fun createDownloadTask(url: String, parentFile: File): DownloadTask {
        return DownloadTask.Builder(url, parentFile)
            .setFilename(FileUtils.getFileName(url))
            .setFilenameFromResponse(false)
            .setPassIfAlreadyCompleted(true)
            .setConnectionCount(3)
            .setPreAllocateLength(false)
            .setMinIntervalMillisCallbackProcess(100)
            .setWifiRequired(false)
            .setAutoCallbackToUIThread(true)
            .setPriority(0)
            .setReadBufferSize(4096)
            .setFlushBufferSize(16384)
            .setSyncBufferSize(65536)
            .setSyncBufferIntervalMillis(2000)
            .build()
    }

    /**
     * Unlike startDownloadNew, this call neither checks isDownloading nor filters out files
     * already on disk.
     */
    fun startDownload(news: List<GoldSayLocalData>) {
        DownloadUtils.downloadLocalGuideCourseFiles(news)
    }


    private fun unzipCenterH5(fileName: String) {
        Log.i(
            "DownloadCourseService",
            "downloadLocalH5Files unzipCenterH5 下载的文件路径为: ${LOCAL_GUIDE_CENTER_PATH + "/" + fileName}"
        )
        val lottieZip = File(LOCAL_GUIDE_CENTER_PATH + "/" + fileName)
        Log.i(
            "DownloadCourseService",
            "downloadLocalH5Files unzipCenterH5 lottieZip.exists(): ${lottieZip.exists()}"
        )
        if (lottieZip.exists()) {
            try {
                // The extraction runs on a new thread, so the method returns before the files
                // appear in the h5 folder.
                Thread {
                    ZipUtils.unzipFile(lottieZip, File(LOCAL_H5_UNZIP_PATH))
                }.start()
            } catch (e: Exception) {
            }
        } else {
            Log.i(
                "DownloadCourseService",
                "downloadLocalH5Files unzipCenterH5 压缩文件不存在 "
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i("DownloadCourseService", "onDestroy")
    }


}
