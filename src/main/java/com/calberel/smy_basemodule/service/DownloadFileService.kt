/*
 * A started Android service that downloads one file per start request with OkHttp and reports
 * progress through EventBus. onStartCommand reads the URL from "smy_data" and an id from "smy_id"
 * and calls downloadFile on a new thread. enqueue then moves the network work onto OkHttp's
 * dispatcher threads. The body is streamed into DownloadUtils.SHARE_VIDEO under the URL's last
 * path segment. A single MessageEvent with eventId 50010 and event_type set to the id is changed
 * and re-posted for each progress step, for completion and for failure.
 */
package com.calberel.smy_basemodule.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.calberel.smy_basemodule.utils.DownloadUtils
import com.calberel.smy_comlibrary.event.MessageEvent
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class DownloadFileService : Service() {
    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.i("DownloadFileService", "onStartCommand intent=$intent")
        intent?.let {
            val url = intent.getStringExtra("smy_data")
            // The id defaults to 0 when absent. It is copied into event_type so listeners can
            // match events to the request that started them.
            val sId = intent.getIntExtra("smy_id", 0)
            Log.i("DownloadFileService", "onStartCommand comment_video_url=$url")
            Log.i("DownloadFileService", "onStartCommand sId ==$sId")
            // Without a URL nothing starts and no event is posted.
            url?.let {
                Thread { downloadFile(url, sId) }.start()
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }


    fun downloadFile(url: String, sId: Int) {

        // This one object is posted again and again and changed in between, so a subscriber that
        // keeps a reference sees its fields change later.
        val msg = MessageEvent()
        msg.eventId = 50010
        msg.event_type = sId
        val client = OkHttpClient()
        val request: Request = Request.Builder().url(url).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                postFailed(msg)
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // A non-2xx status closes the response and reports failure before any folder or
                // file is created.
                if (!response.isSuccessful) {
                    response.close()
                    postFailed(msg)
                    return
                }
                val fileName = FileUtils.getFileName(url)
                /// 文件需要保存的本地路径
                val path = DownloadUtils.SHARE_VIDEO
                val dfile = File(path)
                if (!dfile.exists()) {
                    dfile.mkdirs()
                }
                var fileOutputStream: FileOutputStream? = null
                var inputStream: InputStream? = null
                val buf = ByteArray(2 * 1024)
                var len: Int = 0
                try {
                    // OkHttp reports -1 when the length is unknown, and the progress below depends
                    // on this value.
                    val total: Long = response.body!!.contentLength()
                    var sum: Long = 0
                    inputStream = response.body!!.byteStream()
                    fileOutputStream = FileOutputStream(path + "/" + fileName)
                    while (inputStream.read(buf).also { len = it } != -1) {
                        sum += len
                        fileOutputStream.write(buf, 0, len)
                        // For example, total 1,000,000 with sum 250,000 gives 25. With an unknown
                        // length, every post inside the loop carries 0.
                        val progress = if (total > 0) (sum * 100 / total).toInt() else 0
                        // 下载完成
                        msg.show_red_dot = progress >= 100
                        msg.level = progress
                        msg.content = path + "/" + fileName
                        EventBus.getDefault().post(msg)
                    }
                    fileOutputStream.flush()
                    // With an unknown length, the loop never reached 100, so this posts the single
                    // completion event. With a known length, the last loop post already had 100
                    // and show_red_dot true.
                    if (total <= 0) {
                        // 下载完成
                        msg.show_red_dot = true
                        msg.level = 100
                        msg.content = path + "/" + fileName
                        EventBus.getDefault().post(msg)
                    }

                } catch (e: IOException) {
                    Log.e("DownloadFileService", "download error", e)
                    // A non-null stream means the output file may exist, so the partial file is
                    // removed before the failure is reported.
                    if (fileOutputStream != null) {
                        File(path + "/" + fileName).delete()
                    }
                    postFailed(msg)
                } finally {
                    try {
                        if (inputStream != null) {
                            inputStream.close()
                        }
                        fileOutputStream?.close()
                    } catch (e: IOException) {

                    }
                }
            }

        })
    }

    /**
     * 下载失败：不带完成标记、进度 100，监听方把按钮恢复为“重新下载”
     */
    private fun postFailed(msg: MessageEvent) {
        // A successful finish and a failure both carry level 100, so listeners can tell them apart
        // only by show_red_dot.
        msg.show_red_dot = false
        msg.level = 100
        EventBus.getDefault().post(msg)
    }

    /**
     * The plain Binder gives clients no access to this service instance.
     */
    override fun onBind(intent: Intent?): Binder {
        return Binder()
    }


}
