/*
 * Downloads and unpacks app content with okdownload: single PDFs, share images and videos,
 * per-folder file lists, the offline H5 package, guide-center course zips and scenic files, each
 * into a fixed directory under the app's file paths. Several entry points first check which target
 * files already exist and queue only the missing URLs, naming files from the URL with any query
 * part removed where needed. Results go out through the companion's shared callback fields, which
 * are read when each result arrives. The guide-center download keeps its progress in shared
 * counters and uses isDownloading to avoid starting a second batch.
 */
package com.calberel.smy_basemodule.utils

import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ZipUtils
import com.google.gson.Gson
import com.liulishuo.okdownload.DownloadContext
import com.liulishuo.okdownload.DownloadContextListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.calberel.smy_basemodule.common.dto.GoldSayLocalDto
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.ex.createDownloadContextListener
import com.bratetra.ex.createListener1
import com.bratetra.ex.toJsonLists
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * 下载类
 */
public class DownloadUtils {
    /**
     * All state lives in the companion object, so paths, counters and callbacks are shared by
     * every caller in the process; replacing a callback also redirects results of a download
     * already running.
     */
    companion object {
        const val GUIDE_COURSE_TYPE_ZIP = 2
        const val GUIDE_COURSE_TYPE_OTHER = 1
        /**
         * Internal files directory for downloadPDF, created there on first use.
         */
        val LOCAL_PDF_PATH = PathUtils.getInternalAppFilesPath() + "/smy/pdf";
        /**
         * Same path that isExistLocalH5 builds from LOCAL_H5_UNZIP_PATH.
         */
        val LOCAL_H5_INDEX_PATH =
            PathUtils.getInternalAppFilesPath() + "/web/projects/h5/gold-medal/index.html";
        /**
         * Serves both as the download directory of the H5 package zip and as the target of every
         * unzip, so deleting it clears archive and content together.
         */
        val LOCAL_H5_UNZIP_PATH =
            PathUtils.getInternalAppFilesPath() + "/web/projects/h5";
        /**
         * Guide-center course zips are saved here; whether a zip exists here decides if it is
         * downloaded again.
         */
        val LOCAL_GUIDE_CENTER_PATH =
            PathUtils.getInternalAppFilesPath() + "/web/kejian";
        /**
         * Unlike the other content paths, this lies under the external app files path.
         */
        val LOCAL_SCENIC_PATH =
            PathUtils.getExternalAppFilesPath() + "/web/scenic";
        //图片路径：/storage/emulated/0/DCIM/image
        val SHARE_IMG = PathUtils.getExternalDcimPath() + "/image";
        val SHARE_VIDEO = PathUtils.getExternalDcimPath() + "/video";
        /**
         * Set from the first task callback of downloadGuideCenterFile and cleared when its batch
         * finishes; while true, that method reports progress but enqueues nothing.
         */
        var isDownloading: Boolean = false
        /**
         * totalCount and currentCount are reset on each downloadGuideCenterFile call: total is the
         * course count, and current starts at the number already on disk and grows by one per
         * completed task.
         */
        var totalCount = 0
        var currentCount = 0
        /**
         * US symbols keep the decimal separator a dot, so the text parses back with toFloat in any
         * locale; for example 2 of 3 gives 66.666…, formatted as 66.67. With "#.00", zero prints
         * as .00, which still parses to 0.0.
         */
        val format = DecimalFormat("#.00", DecimalFormatSymbols(Locale.US))
        /**
         * Receives percentages from 0 to 100, with two decimals, from both guide-course downloads.
         */
        var onCurrentProgress: ((Float) -> Unit)? = null
        /**
         * Called with false when every course file was already present and nothing was queued, and
         * with true when downloads bring the count up to the total; never called when failures
         * keep the total from being reached.
         */
        var onCompele: ((Boolean) -> Unit)? = null
        var onHaxUpdate: ((Boolean) -> Unit)? = null
        /**
         * Receives the absolute path of the downloaded PDF and the type given to downloadPDF.
         */
        var onPdfAction: ((String, Int) -> Unit)? = null

        /**
         * 获取pdf文件本地地址
         */
        fun queryGuideLocalFile(fileName: String): String? {
            // Looks in the guide-center directory, not LOCAL_PDF_PATH, and returns null when the
            // file is absent.
            val mDownLoadFile = File("${LOCAL_GUIDE_CENTER_PATH}/$fileName")
            if (mDownLoadFile.exists()) {
                return mDownLoadFile.absolutePath
            }
            return null
        }

        /**
         * 下载pdf课件
         */
        @JvmStatic
        fun downloadPDF(url: String?, type: Int = 0) {
            // Null or empty URLs return before any directory is created or toast shown.
            if (url.isNullOrEmpty()) {
                return
            }
            val urls = arrayListOf<String>()
            // mFileName is only logged here.
            val mFileName = takeFileName(url)
            var needDownloadZip = false//是否需要下载
            Log.i("DownloadUtils", "downloadPDF mFileName=$mFileName")
            //获取pdf下载根目录
            val mDownLoadFile = File(LOCAL_PDF_PATH)
            if (!mDownLoadFile.exists()) {
                mDownLoadFile.mkdirs()
                Log.i(
                    "DownloadUtils",
                    "downloadPDF mDownLoadFile" + mDownLoadFile.absolutePath
                )
            }
            needDownloadZip = true
            urls.add(url!!)
            Log.i("DownloadUtils", "downloadPDF needDownloadZip=$needDownloadZip")
            // setPassIfAlreadyCompleted(false) makes the queue fetch the file again even when an
            // earlier download of the same URL finished; progress callbacks are throttled to one
            // per 150 ms.
            val pdfTask = DownloadContext.QueueSet()
                .setParentPath(LOCAL_PDF_PATH)
                .setPassIfAlreadyCompleted(false)
                .setMinIntervalMillisCallbackProcess(150)
                .commit()
            urls.forEach {
                pdfTask.bind(it)
            }
            //下载开始
            ToastUtils.showLong("下载开始")
            // No per-task listener is passed to start, so only the context listener below reports,
            // and the false flag does not ask for tasks to run one after another.
            pdfTask
                .setListener(object : DownloadContextListener {
                    override fun taskEnd(
                        context: DownloadContext,
                        task: DownloadTask,
                        cause: EndCause,
                        realCause: Exception?,
                        remainCount: Int
                    ) {
                        // Only a completed task whose URL equals the requested one triggers
                        // onPdfAction with the file path and the caller's type; errors are only
                        // logged, so the caller hears nothing on failure.
                        if (cause === EndCause.COMPLETED && task.url == url) {
                            task.file?.let { onPdfAction?.invoke(it.absolutePath, type) }
                        } else if (cause === EndCause.ERROR) {
                            XLog.i("DownloadUtils", "downloadPDF 下载失败  filename:${task.filename}")
                        }
                    }

                    // Nothing happens at queue end; results go out per task.
                    override fun queueEnd(context: DownloadContext) {
                    }
                })
                .build()
                .start(null, false)
        }

        /**
         * 下载行程文件
         * @param rootPath:文件存放根路径
         * @param urls:需要下载文件url集合
         * @param shouldCheckSame:是否需要校验文件是否相同（不相同需要重新下载）
         * */
        @JvmStatic
        fun downloadFiles(rootPath: String, urls: List<String>, shouldCheckSame: Boolean) {
            //创建下载队列
            val pdfTaskBuilder = DownloadContext.QueueSet()
                .setParentPath(rootPath)
                .setPassIfAlreadyCompleted(false)
                .setMinIntervalMillisCallbackProcess(150)
                .commit()
            var needDownload = false
            val needDownFiles = mutableListOf<String>()
            // A URL is queued only when rootPath plus its query-stripped name is absent; files
            // already on disk are never replaced here.
            urls.forEach {
                XLog.i("DownloadUtils", "下载  url:${it}")
                // 文件不存在才需要下载
                if (!File(takeFileAbsPath(rootPath, it)).exists()) {
                    needDownload = true
                    needDownFiles.add(it)
                }
            }
            if (needDownload) {
                needDownFiles.forEach {
                    pdfTaskBuilder.bind(it)
                }
                // The listener only logs each task end and the queue end, so callers get no result
                // callback.
                pdfTaskBuilder
                    .setListener(object : DownloadContextListener {
                        override fun taskEnd(
                            context: DownloadContext,
                            task: DownloadTask,
                            cause: EndCause,
                            realCause: Exception?,
                            remainCount: Int
                        ) {
                            XLog.i("DownloadUtils", "downloadFiles taskEnd filename:${task.filename} cause:$cause")
                        }

                        override fun queueEnd(context: DownloadContext) {
                            XLog.i("DownloadUtils", "downloadFiles queueEnd rootPath:$rootPath shouldCheckSame:$shouldCheckSame")
                        }
                    })
                    .build()
                    .start(null, false)
            } else {
                XLog.i("DownloadUtils", "行程文件已存在，无需下载。")
            }
        }

        /**
         * 下载解锁分享视频文件
         * @param rootPath:文件存放根路径
         * @param urls:需要下载文件url
         * @param onUnLockShare: 下载监听
         * */
        @JvmStatic
        fun downloadUnlockShareVideoFiles(
            rootPath: String,
            urls: String,
            onUnLockShare: DownloadListener1?
        ) {
            // A 30 ms interval gives finer progress than the other queues. The caller's
            // DownloadListener1, passed to start, receives the task's events, and the file is
            // fetched even if one with the same name exists.
            val pdfTaskBuilder = DownloadContext.QueueSet()
                .setParentPath(rootPath)
                .setPassIfAlreadyCompleted(false)
                .setMinIntervalMillisCallbackProcess(30)
                .commit()
            pdfTaskBuilder.bind(urls)
            pdfTaskBuilder
                .build()
                .start(onUnLockShare, false)
        }

        /**
         * 下载解锁分享文件，已存在的文件先删除
         * @param rootPath:文件存放根路径
         * @param urls:需要下载文件url集合
         * @param shouldCheckSame:未使用
         * @param onUnLockShare: 下载监听
         * */
        @JvmStatic
        fun downloadUnlockShareFiles(
            rootPath: String,
            urls: List<String>,
            shouldCheckSame: Boolean,
            onUnLockShare: DownloadListener1?
        ) {
            // Existing copies are deleted first, under the same rootPath plus query-stripped name
            // that downloadFiles checks, so every URL is downloaded fresh; a delete that returns
            // false is ignored.
            for (item in urls) {
                val file = File(takeFileAbsPath(rootPath, item))
                if (file.exists()){
                    file.delete()
                }
            }
            //创建下载队列
            val pdfTaskBuilder = DownloadContext.QueueSet()
                .setParentPath(rootPath)
                .setPassIfAlreadyCompleted(false)
                .setMinIntervalMillisCallbackProcess(150)
                .commit()
            urls.forEach {
                pdfTaskBuilder.bind(it)
            }
            // All URLs are bound and reported only to the caller's listener; no context listener
            // is set.
            pdfTaskBuilder
                .build()
                .start(onUnLockShare, false)
        }

        /**
         * 路径：rootPath + fileName;
         * @param rootPath:文件存放根路径
         * @param url:文件下载地址
         * @return 文件绝对路径
         * */
        private fun takeFileAbsPath(rootPath: String, url: String): String {
            val dPath = "$rootPath/${takePictureFileName(url)}"
            Log.i("takeFileAbsPath", "dPath=$dPath")
            return dPath
        }

        /**
         * 取一张照片的具体到后缀名的文件名。
         * @param url
         * @return
         */
        private fun takePictureFileName(url: String): String {
            if (url.contains("?")) {
                val firstIndex = url.lastIndexOf('/') + 1
                val lastIndex = url.lastIndexOf('?')
                return url.substring(firstIndex, lastIndex)
            }
            return takeFileName(url)
        }

        /**
         * 取出文件名
         */
        private fun takeFileName(url: String): String {
            // Callers strip a '?' part after calling this, so the returned name may still carry
            // the query.
            return FileUtils.getFileName(url);
        }

        /**
         * Expands the zip into the directory it was downloaded to, so its content lands where
         * isExistLocalH5 and downloadLocalH5Files look for gold-medal. A missing zip or a failing
         * unzip is only logged; nothing is rethrown or reported.
         */
        private fun unzipH5(url: String) {
            val fileName = takeFileName(url)
            XLog.i("DownloadUtils", "downloadLocalH5Files 下载的文件路径为: ${LOCAL_H5_UNZIP_PATH}/$fileName")
            val lottieZip = File("${LOCAL_H5_UNZIP_PATH}/$fileName")
            XLog.i("DownloadUtils", "downloadLocalH5Files lottieZip.exists(): ${lottieZip.exists()}")
            if (lottieZip.exists()) {
                try {
                    val unzipFile = ZipUtils.unzipFile(lottieZip, File(LOCAL_H5_UNZIP_PATH))
                    XLog.i("DownloadUtils", "downloadLocalH5Files 解压后的数据: ${Gson().toJson(unzipFile)}")
                } catch (e: java.lang.Exception) {
                    XLog.i("DownloadUtils", "downloadLocalH5Files 解压失败: ${e.message}")
                }
            } else {
                XLog.i("DownloadUtils", "downloadLocalH5Files 压缩文件不存在 ")
            }
        }

        /**
         * True only once gold-medal/index.html exists under the unzip directory, that is, after an
         * unzip has produced it.
         */
        fun isExistLocalH5(): Boolean {
            val filePath = "${LOCAL_H5_UNZIP_PATH}/gold-medal/index.html"
            return File(filePath).exists()
        }

        /**
         * 下载本轮最新版本离线包
         */
        @JvmStatic
        fun downloadLocalH5Files(mGoldSayLocalData: GoldSayLocalDto.GoldSayLocalData) {
            // All work runs inside the permission callback and only when every requested
            // permission is granted; on denial nothing is downloaded or logged.
            PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE").callback { isAllGranted, _, _, _ ->
                if (isAllGranted) {
                    // file_url must not be null here, or the !! throws inside the callback.
                    val url: String = mGoldSayLocalData.file_url!!
                    val urls = arrayListOf<String>()
                    val fileName = takeFileName(url)
                    // The update_time saved after the last successful download is stored under the
                    // zip file name.
                    val fileTime = SPUtils.getInstance().getLong(fileName)
                    XLog.i("DownloadUtils", "downloadLocalH5Files mFileName=$fileName")
                    XLog.i(
                        "DownloadUtils",
                        "downloadLocalH5Files update_time=${mGoldSayLocalData.update_time}--fileTime=$fileTime"
                    )

                    //获取html下载根目录
                    var mDownLoadFile = File(LOCAL_H5_UNZIP_PATH)
                    //新数据
                    if (fileTime != 0L && fileTime != mGoldSayLocalData.update_time) {
                        // A stored time that is non-zero and differs from update_time marks a
                        // newer package: the whole unzip directory is deleted, which sends the
                        // code below into its download branch. For example, stored 100 with
                        // update_time 200 deletes it; stored 200 keeps it.
                        XLog.i("DownloadUtils", "downloadLocalH5Files 需要更新")
                        if (mDownLoadFile.exists()) FileUtil.delete(mDownLoadFile)
                        XLog.i("DownloadUtils", "downloadLocalH5Files mDownLoadFile.exists()=${mDownLoadFile.exists()}")
                    }

                    // Two cases trigger a download: the unzip directory is missing (it is created
                    // first so it can serve as the queue's parent), or it exists but has no
                    // gold-medal folder.
                    var needDownloadZip = false//是否需要下载zip文件
                    if (!mDownLoadFile.exists()) {
                        XLog.i("DownloadUtils", "downloadLocalH5Files 创建下载目录")
                        mDownLoadFile.mkdirs()
                        needDownloadZip = true
                        urls.add(url)
                    } else {
                        //zip文件已经解压过则不做处理
                        val zipFileIsNullOrEmpty = !File("$LOCAL_H5_UNZIP_PATH/gold-medal").exists()
                        if (zipFileIsNullOrEmpty) {
                            XLog.i("DownloadUtils", "downloadLocalH5Files isNullOrEmpty 需要下载")
                            needDownloadZip = true
                            urls.add(url)
                        }
                    }
                    XLog.i("DownloadUtils", "downloadLocalH5Files needDownloadZip=$needDownloadZip")
                    if (needDownloadZip) {
                        //获取zip下载根目录
                        val pdfTaskBuilder = DownloadContext.QueueSet()
                            .setParentPath(LOCAL_H5_UNZIP_PATH)
                            .setPassIfAlreadyCompleted(false)
                            .setMinIntervalMillisCallbackProcess(150)
                            .commit()
                        urls.forEach {
                            pdfTaskBuilder.bind(it)
                        }

                        pdfTaskBuilder
                            .setListener(object : DownloadContextListener {
                                // success belongs to this call's listener, is set by taskEnd and
                                // read by queueEnd; @Volatile makes the write visible if those
                                // callbacks run on different threads.
                                @Volatile
                                private var success: Boolean = false

                                override fun taskEnd(
                                    context: DownloadContext,
                                    task: DownloadTask,
                                    cause: EndCause,
                                    realCause: Exception?,
                                    remainCount: Int
                                ) {
                                    XLog.i(
                                        "DownloadUtils",
                                        "downloadLocalH5Files  单个下载完成 task.filename:${task.filename}"
                                    )
                                    //下载完成
                                    if (cause === EndCause.COMPLETED) {
                                        // Only the package URL counts; the queue holds just that
                                        // one URL.
                                        if (task.url == url) {
                                            this.success = true
                                        }
                                    } else if (cause === EndCause.ERROR) {
                                        XLog.i(
                                            "DownloadUtils",
                                            "downloadLocalH5Files 下载失败  filename:${task.filename}"
                                        )
                                    }

                                }

                                override fun queueEnd(context: DownloadContext) {
                                    XLog.i("DownloadUtils", "downloadLocalH5Files 所有下载完成:queueEnd")
                                    // On success the update_time is saved before unzipping, so a
                                    // later call finds the stored time matching and downloads
                                    // again only if gold-medal is missing.
                                    if (success) {
                                        XLog.i("DownloadUtils", "downloadLocalH5Files zip下载成功了 :queueEnd")
                                        SPUtils.getInstance().put(fileName, mGoldSayLocalData.update_time)
                                        unzipH5(url)
                                    }
                                }
                            }).build().start(null, false)

                    } else {
                        XLog.i("DownloadUtils", "downloadLocalH5Files 不需要重新下载了")
                        // gold-medal exists: if it is empty, or its listing returns null, it is
                        // filled again from the zip already on disk; otherwise its files are only
                        // logged.
                        mDownLoadFile = File(LOCAL_H5_UNZIP_PATH + "/gold-medal")
                        if (mDownLoadFile.listFiles().isNullOrEmpty()) {
                            XLog.i("DownloadUtils", "downloadLocalH5Files zip下载成功了 :queueEnd")
                            unzipH5(url)
                        } else {
                            XLog.i("DownloadUtils", "downloadLocalH5Files zip已解压")
                            val lists = mDownLoadFile.listFiles()
                            for (file in lists) {
                                XLog.i("DownloadUtils", "downloadLocalH5Files  absolutePath=${file.absolutePath}")
                            }
                        }
                    }
                }
            }.request()

        }

        /**
         * 打印导游中心目录下的文件
         */
        fun queryGuideCenterFile() {
            // Only logs file names; does nothing when the directory is missing.
            val indexFile = File(LOCAL_GUIDE_CENTER_PATH)
            if (indexFile.exists()) {
                for (file in indexFile.listFiles()) {
                    XLog.i("DownloadUtil", "queryGuideCenterFile filename=${file.name}")
                }
            }
        }

        /**
         * url is used as a file name inside the guide-center directory and interpolated as is, so
         * null gives a path ending in /null. The archive expands into the H5 unzip directory, not
         * beside the zip.
         */
        fun unzipCenterH5(url: String?) {
            XLog.i("DownloadUtils", "downloadLocalH5Files unzipCenterH5 下载的文件路径为: ${LOCAL_GUIDE_CENTER_PATH}/$url")
            val lottieZip = File("${LOCAL_GUIDE_CENTER_PATH}/$url")
            XLog.i(
                "DownloadUtils",
                "downloadLocalH5Files unzipCenterH5 lottieZip.exists(): ${lottieZip.exists()}"
            )
            if (lottieZip.exists()) {
                // Unzipping runs on a new thread and the method returns at once, with no callback
                // when it ends. On failure the zip is deleted, so under the same name
                // downloadGuideCenterFile sees it as missing and fetches it again.
                Thread {
                    try {
                        ZipUtils.unzipFile(lottieZip, File(LOCAL_H5_UNZIP_PATH))
                    } catch (e: java.lang.Exception) {
                        // 解压失败则删除压缩包
                        try {
                            lottieZip.delete()
                        } catch (e: Exception) {
                        }
                    }
                }.start()
            } else {
                XLog.i("DownloadUtils", "downloadLocalH5Files unzipCenterH5 压缩文件不存在 ")
            }
        }

        /**
         * 查询并下载导游中心课件
         */
        fun downloadGuideCenterFile(courses: List<GoldSayLocalDto.GoldSayLocalData>?) {
            // Null or empty lists return without touching the counters or callbacks.
            if (courses.isNullOrEmpty()) {
                return
            }
            Log.i("DownloadUtil", "queryGuideCenterFile LOCAL_GUIDE_CENTER_PATH=$LOCAL_GUIDE_CENTER_PATH")
            XLog.i("DownloadUtils", "downloadGuideCenterFile courses size=${courses.size}")
            // Counters reset on every call, including calls made while an earlier batch is still
            // running.
            totalCount = 0
            currentCount = 0

            //获取html zip文件下载根目录
            val mDownLoadFile = File(LOCAL_GUIDE_CENTER_PATH)
            if (!mDownLoadFile.exists()) {
                mDownLoadFile.mkdirs()
                XLog.i("DownloadUtils", "downloadGuideCenterFile 创建导游中心下载目录")
            }
            //获取h5 zip文件解压根目录
            val mH5File = File(LOCAL_H5_UNZIP_PATH)
            if (!mH5File.exists()) {
                mH5File.mkdirs()
                XLog.i("DownloadUtils", "downloadGuideCenterFile 创建mH5File下载目录")
            }
            val needDownFiles = mutableListOf<GoldSayLocalDto.GoldSayLocalData>()
            courses.forEach {
                var fileName = takeFileName(it.file_url)
                if (fileName.contains('?')) {
                    //去掉文件名中的查询参数
                    fileName = fileName.substring(0, fileName.indexOf('?'))
                    Log.i("DownloadUtils", "downloadGuideCenterFile ok fileName=$fileName")
                }
                val file = File("$LOCAL_GUIDE_CENTER_PATH/$fileName")
                if (!file.exists()) {
                    Log.i(
                        "DownloadUtils",
                        "downloadGuideCenterFile fileName=$fileName-- exists=${file.exists()}"
                    )
                    needDownFiles.add(it)
                }
            }
            // Example: 4 courses with 1 file on disk give totalCount 4 and currentCount 1.
            totalCount = courses.size
            currentCount = courses.size - needDownFiles.size

            Log.i(
                "DownloadUtils",
                "downloadGuideCenterFile 111 currentCount=$currentCount----totalCount=$totalCount"
            )
            //下载完成
            if (currentCount >= totalCount && totalCount != 0 && currentCount != 0) {
                // All files present: with a non-empty list both counts are non-zero, and onCompele
                // gets false because nothing was downloaded; no progress value is sent in this
                // case.
                isDownloading = false
                onCompele?.invoke(false)
            } else {
                //下载进度
                val process = (currentCount.toFloat() / totalCount * 100).toDouble()
                // Progress for files already present: 1 of 4 gives 25.0, formatted as 25.00 and
                // sent as 25.0; 0 of 4 formats as .00 and is sent as 0.0.
                onCurrentProgress?.invoke(format.format(process).toFloat())
                Log.i(
                    "DownloadUtils",
                    "downloadGuideCenterFile 222 currentCount=$currentCount----totalCount=$totalCount"
                )
                // Tasks are enqueued only when something is missing and no earlier batch is
                // running; otherwise the call ends after reporting progress.
                if (needDownFiles.size > 0 && !isDownloading) {
                    val tasks = mutableListOf<DownloadTask>()//下载任务
                    var endedCount = 0
                    needDownFiles.forEach {
                        tasks.add(createDownloadTask(it.file_url, mDownLoadFile))
                        Log.i(
                            "DownloadUtils",
                            "downloadGuideCenterFile needDownFiles=${it.file_url}"
                        )
                    }
                    // Each task is built with auto-callback to the UI thread, so the shared
                    // counters are changed from these callbacks there.
                    DownloadTask.enqueue(tasks.toTypedArray(), createListener1(
                        { _, _ ->
                            isDownloading = true
                        },
                        { _, _ -> },
                        { _, _, _, _ -> },
                        { _, _, _ -> },
                        { task, cause, _, _ ->
                            XLog.i("DownloadUtils", "downloadGuideCenterFile taskEnd filename=${task.filename} cause=$cause")
                            // Only completed tasks move currentCount: continuing the example,
                            // three completions send 50.00, 75.00 and 100.00, and the last also
                            // calls onCompele(true).
                            if (cause == EndCause.COMPLETED) {
                                currentCount++
                                val progress = (currentCount.toFloat() / totalCount * 100).toDouble()
                                onCurrentProgress?.invoke(format.format(progress).toFloat())
                            }
                            if (currentCount >= totalCount) {
                                isDownloading = false
                                onCompele?.invoke(true)
                            }
                            // endedCount counts every ended task whatever its cause, so after
                            // failures isDownloading is still cleared once the whole batch ends
                            // and a later call can queue the missing files again, while onCompele
                            // stays uncalled.
                            endedCount++
                            if (endedCount >= tasks.size) {
                                isDownloading = false
                            }
                        }))

                }
            }
        }

        /**
         * 下载本轮导游课程
         */
        fun downloadLocalGuideCourseFiles(json: String?) {
            // A null string does nothing; otherwise the parsed list goes to the list overload.
            if (json != null) {
                val listData = json.toJsonLists()
                downloadLocalGuideCourseFiles(listData)
            }
        }

        /**
         * Saves under the query-stripped URL name, the same name the existence checks use, so a
         * finished file is found on the next call.
         */
        private fun createDownloadTask(url: String, mDownLoadFile: File): DownloadTask {
            var fileName = takeFileName(url)
            if (fileName.contains('?')) {
                fileName = fileName.substring(0, fileName.indexOf('?'))
            }
            // The file name is fixed rather than taken from the response;
            // setPassIfAlreadyCompleted(true) lets the library skip a task it already recorded as
            // complete. Each task uses one connection, no pre-allocation and any network.
            return DownloadTask.Builder(url, mDownLoadFile)
                .setFilename(fileName)
                .setFilenameFromResponse(false)
                .setPassIfAlreadyCompleted(true)
                .setConnectionCount(1)
                .setPreAllocateLength(false)
                .setMinIntervalMillisCallbackProcess(100)
                .setWifiRequired(false)//非wifi环境是否可以下载
                .setAutoCallbackToUIThread(true)//自动切換到主线程执行回调
                .setPriority(0)
                .setReadBufferSize(4096)
                .setFlushBufferSize(16384)
                .setSyncBufferSize(65536)
                .setSyncBufferIntervalMillis(2000)
                .build()
        }

        /**
         * 下载导游课件中心数据
         */
        @JvmStatic
        fun downloadLocalGuideCourseFilesNew(courses: List<GoldSayLocalDto.GoldSayLocalData>?) {
            // Keeps its counts in locals captured by the listener, with no isDownloading guard and
            // no use of the shared counters, so each call enqueues its own missing files.
            if (courses != null) {
                val courseTotal = courses.size
                var existCount = 0

                //获取html zip文件下载根目录
                val mDownLoadFile = File(LOCAL_GUIDE_CENTER_PATH)
                if (!mDownLoadFile.exists()) {
                    mDownLoadFile.mkdirs()
                    XLog.i("DownloadUtils", "downloadLocalGuideCourseFilesNew 创建导游中心下载目录")
                }
                //获取h5 zip文件解压根目录
                val mH5File = File(LOCAL_H5_UNZIP_PATH)
                if (!mH5File.exists()) {
                    mH5File.mkdirs()
                    XLog.i("DownloadUtils", "downloadLocalGuideCourseFilesNew 创建mH5File下载目录")
                }

                val needDownFiles = mutableListOf<GoldSayLocalDto.GoldSayLocalData>()
                val existDownFiles = mutableListOf<GoldSayLocalDto.GoldSayLocalData>()
                val tasks = mutableListOf<DownloadTask>()//下载任务

                // Each course is either counted as present or turned into a task, so
                // existDownFiles plus tasks always equals courseTotal.
                courses.forEach {
                    var fileName = takeFileName(it.file_url)
                    if (fileName.contains('?')) {
                        //去掉文件名中的查询参数
                        fileName = fileName.substring(0, fileName.indexOf('?'))
                        XLog.i("DownloadUtils",
                            "downloadLocalGuideCourseFilesNew ok fileName=${fileName}")
                    }
                    val file = File("$LOCAL_GUIDE_CENTER_PATH/$fileName")//文件是否存在
                    if (file.exists()) {
                        XLog.i("DownloadUtils",
                            "downloadLocalGuideCourseFilesNew fileName=$fileName-- exists=${file.exists()}")
                        existDownFiles.add(it)
                    } else {
                        tasks.add(createDownloadTask(it.file_url, mDownLoadFile))
                    }
                }
                existCount = existDownFiles.size

                //下载完成
                if (existCount == courseTotal) {
                    // An empty list also lands here: 0 of 0 counts as complete, so progress 100
                    // and onCompele(false) are sent.
                    onCurrentProgress?.invoke((100).toFloat())
                    onCompele?.invoke(false)
                } else {
                    //下载进度
                    val process = (existCount.toFloat() / courseTotal * 100).toDouble()
                    // Example: 2 of 5 present sends 40.00 before the tasks are enqueued.
                    onCurrentProgress?.invoke(format.format(process).toFloat())
                    DownloadTask.enqueue(tasks.toTypedArray(),
                        createListener1(
                            { _, _ -> },
                            { _, _ -> },
                            { _, _, _, _ -> },
                            { task, _, _ ->
                                XLog.i("DownloadUtils",
                                    "downloadLocalGuideCourseFilesNew progress filename=${task.filename} $existCount/$courseTotal")
                            },
                            { task, cause, _, _ ->
                                XLog.i("DownloadUtils",
                                    "downloadLocalGuideCourseFilesNew taskEnd filename=${task.filename} cause=$cause")
                                // existCount is the captured local, so increments persist across
                                // callbacks: the three remaining completions send 60.00, 80.00 and
                                // 100.00, and the last calls onCompele(true). Failed tasks leave
                                // it short, and no completion call follows.
                                if (cause == EndCause.COMPLETED) {
                                    existCount++
                                    val progress = (existCount.toFloat() / courseTotal * 100).toDouble()
                                    onCurrentProgress?.invoke(format.format(progress).toFloat())
                                    if (existCount >= courseTotal) {
                                        onCompele?.invoke(true)
                                    }
                                }
                            }))

                }

            }

        }


        /**
         * Passes the whole H5 directory to FileUtil.delete, covering the package zip, gold-medal
         * and guide-course unzips; once it is gone, isExistLocalH5 is false and
         * downloadLocalH5Files takes its download branch.
         */
        fun deleteLocalH5File() {
            val file = File(LOCAL_H5_UNZIP_PATH)
            if (file.exists()) {
                FileUtil.delete(file)
            }
        }

        /**
         * 删掉导游中心的课件和zip
         */
        fun deleteLocalGuideCenterFile() {
            // Once this directory is gone, every course file counts as missing in both
            // guide-course downloads.
            val file = File(LOCAL_GUIDE_CENTER_PATH)
            if (file.exists()) {
                FileUtil.delete(file)
            }
        }


        /**
         * 下载本轮导游课程
         */
        @JvmStatic
        fun downloadLocalGuideCourseFiles(
            courses: List<GoldSayLocalDto.GoldSayLocalData>?,
            shouldCheckSame: Boolean = false
        ) {
            // Null does nothing; otherwise the shared-counter path with its isDownloading guard is
            // used, as for the JSON overload.
            if (courses != null) {
                downloadGuideCenterFile(courses)
            }
        }

        /**
         * 获取景区文件本地地址
         */
        fun getScenicFilePath(file_url: String): String? {
            // Unlike the guide-course paths, the name keeps any query part; returns null when that
            // file is absent.
            val fileName = takeFileName(file_url)
            val file = File("$LOCAL_SCENIC_PATH/$fileName")
            XLog.i("DownloadUtils", "scenicFileExists file.exists()=${file.exists()}")
            return if (file.exists()) file.absolutePath else null
        }

        /**
         * 下载景区文件
         */
        fun downloadScenicGuideFile(courses: List<String>) {
            if (courses.isEmpty()) {
                return
            }
            XLog.i("DownloadUtils", "downloadScenicGuideFile courses size=${courses.size}")
            // The external scenic directory is created if needed; files already present under
            // their URL name are left alone.
            val scenicDir = File(LOCAL_SCENIC_PATH)
            if (!scenicDir.exists()) {
                scenicDir.mkdirs()
                XLog.i("DownloadUtils", "downloadScenicGuideFile 创建景区下载目录")
            }
            XLog.i("DownloadUtils", "downloadScenicGuideFile 景区下载目录=${scenicDir.absolutePath}")
            val needDownFiles = mutableListOf<String>()
            courses.forEach {
                val fileName = takeFileName(it)
                val file = File("$LOCAL_SCENIC_PATH/$fileName")
                if (!file.exists()) {
                    XLog.i("DownloadUtils", "downloadScenicGuideFile fileName=$fileName-- exists=${file.exists()}")
                    needDownFiles.add(it)
                }
            }
            XLog.i("DownloadUtils", "downloadScenicGuideFile needDownFiles size=${needDownFiles.size}")
            // Missing URLs are bound into a queue whose context and per-task listeners only log or
            // do nothing, so callers learn of results only through getScenicFilePath.
            if (needDownFiles.size > 0) {
                val builder = DownloadContext.QueueSet()
                    .setParentPathFile(scenicDir)
                    .setMinIntervalMillisCallbackProcess(150)
                    .setPassIfAlreadyCompleted(false)
                    .commit()
                for (i in 0 until needDownFiles.size) {
                    builder.bind(needDownFiles[i])
                }
                val downloadContext = builder.setListener(createDownloadContextListener(
                    { _, task, cause, _, _ ->
                        XLog.i("DownloadUtils", "downloadScenicGuideFile taskEnd filename=${task.filename} cause=$cause")
                    },
                    { _ ->
                        XLog.i("DownloadUtils", "downloadScenicGuideFile queueEnd")
                    })).build()
                downloadContext?.start(createListener1(
                    { _, _ -> },
                    { _, _ -> },
                    { _, _, _, _ -> },
                    { _, _, _ -> },
                    { _, _, _, _ -> }), false)
            }
        }

    }
}
