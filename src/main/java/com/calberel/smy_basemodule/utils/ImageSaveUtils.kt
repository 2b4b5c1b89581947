/*
 * Saves images from web pages into one folder and asks the media scanner to index each file.
 * downloadFile fetches a URL on its own thread and reports back on the main thread. stringToBitmap
 * decodes Base64 and writes a PNG on the calling thread. Both toast on failure.
 */
package com.calberel.smy_basemodule.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.util.Base64
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream

/**
 * 网页里的图片保存到相册目录（Pictures/smy）
 */
object ImageSaveUtils {

    /**
     * Uses the app's own Pictures folder on external storage, or the internal files folder when
     * that is not available.
     */
    private fun saveDir(context: Context): File {
        val dir = File(
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir,
            "smy"
        )
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    /**
     * 后台下载 url 指向的文件，成功后在主线程调用 onSuccess
     */
    fun downloadFile(context: Context, url: String?, onSuccess: () -> Unit) {
        // A null or empty URL does nothing, and onSuccess is not called.
        if (url.isNullOrEmpty()) return
        Thread {
            try {
                // A blocking call is allowed here because this runs on the new thread.
                val response = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
                if (!response.isSuccessful) {
                    response.close()
                    throw IllegalStateException("http error")
                }
                val body = response.body ?: throw IllegalStateException("empty body")
                // The name is the last path segment with any directory part removed. For
                // ".../a/b.png?x=1" it is "b.png". An empty, "." or ".." name becomes a timestamp
                // .jpg. An existing file with the same name is overwritten.
                val name = Uri.parse(url).lastPathSegment?.let { File(it).name }
                    ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
                    ?: "${System.currentTimeMillis()}.jpg"
                val file = File(saveDir(context), name)
                body.byteStream().use { input ->
                    FileOutputStream(file).use { output -> input.copyTo(output) }
                }
                notifyScan(context, file)
                // Runs only after the whole body has been written.
                ThreadUtils.runOnUiThread { onSuccess() }
            } catch (e: Exception) {
                // Every failure, including a non-2xx status, ends here with one toast.
                ThreadUtils.runOnUiThread { ToastUtils.showLong("文件保存失败") }
            }
        }.start()
    }

    /**
     * 把 Base64 图片（可带 data:image/...;base64, 前缀）存成 PNG
     */
    fun stringToBitmap(context: Context, base64: String?) {
        if (base64.isNullOrEmpty()) return
        try {
            // Text without "base64," is kept whole, so bare Base64 also works.
            val data = base64.substringAfter("base64,")
            val bytes = Base64.decode(data, Base64.DEFAULT)
            // Bytes that are not an image return silently, with no toast.
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return
            val file = File(saveDir(context), "${System.currentTimeMillis()}.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            notifyScan(context, file)
            ToastUtils.showLong("图片已保存")
        } catch (e: Exception) {
            ToastUtils.showLong("图片保存失败")
        }
    }

    /**
     * Asks the media scanner to index the file.
     */
    private fun notifyScan(context: Context, file: File) {
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
    }
}
