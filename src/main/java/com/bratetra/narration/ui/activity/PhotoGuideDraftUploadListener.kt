/*
 * Handles upload callbacks for a batch of photo-guide draft images and writes progress, remote
 * URLs or failure back into the owning AiNorriTecActivity. Each listener holds the generation at
 * which its upload started. UI-thread updates are dropped when activity.photoGuideDraftGeneration
 * has changed since then, so a stale upload cannot alter a newer draft. Progress and success
 * update images by local path through replacePhotoGuideDraftImages, then call
 * renderPhotoGuideDraftImages. Every failure goes to finishPhotoGuideDraftImageUploadFailure with
 * the same paths and generation.
 */
package com.bratetra.narration.ui.activity

import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.common.dto.UploadResource
import com.bratetra.narration.widget.AiPhotoGuideUploadState

class PhotoGuideDraftUploadListener(
    private val uploadPaths: List<String>,
    private val activity: AiNorriTecActivity,
    private val uploadGeneration: Int
) : BaseViewModel.OnUploadBigFileListener {

    override fun onProgress(n: Long?, m: Long?) {
        // Null counts become 0; a total of 0 makes updateProgress return without changing
        // anything.
        updateProgress(n ?: 0L, m ?: 0L)
    }

    /*
     * 上传成功后回填远程地址并标记为已上传；地址数量与待上传图片不一致时按失败处理。
     */
    override fun onResult(result: String?) {
        try {
            val resource = Gson().fromJson(result, UploadResource::class.java)
            // Null or blank URLs are removed, so any missing URL makes the count check below fail.
            val urls = resource?.result.orEmpty()
                .mapNotNull { it.url?.takeIf { item -> item.isNotBlank() } }
            // Success needs errorCode 1 and exactly one URL per path; for example, 3 paths with 2
            // usable URLs are treated as a failure.
            if (resource?.errorCode == 1 && urls.size == uploadPaths.size) {
                ThreadUtils.runOnUiThread {
                    if (uploadGeneration != activity.photoGuideDraftGeneration) return@runOnUiThread
                    // Paths and URLs are paired by position, so the first path gets the first URL,
                    // and so on; progress is reset to 0 once an image is uploaded.
                    uploadPaths.zip(urls).forEach { (path, remoteUrl) ->
                        activity.replacePhotoGuideDraftImages(listOf(path)) { image ->
                            image.copy(uploadedUrl = remoteUrl, uploadState = AiPhotoGuideUploadState.UPLOADED, progress = 0f)
                        }
                    }
                    activity.renderPhotoGuideDraftImages()
                }
            } else {
                // The server's message is shown when it is not blank; otherwise the default retry
                // text is used.
                activity.finishPhotoGuideDraftImageUploadFailure(
                    uploadPaths,
                    uploadGeneration,
                    resource?.errorMsg?.takeIf { it.isNotBlank() } ?: "图片上传失败，请重试"
                )
            }
        } catch (e: Exception) {
            // Any exception, including unparseable JSON, is reported as a failure for the whole
            // batch.
            activity.finishPhotoGuideDraftImageUploadFailure(uploadPaths, uploadGeneration, "图片上传失败，请重试")
        }
    }

    override fun onError(msg: String?) {
        activity.finishPhotoGuideDraftImageUploadFailure(uploadPaths, uploadGeneration, msg ?: "图片上传失败，请重试")
    }

    private fun updateProgress(uploaded: Long, total: Long) {
        if (total <= 0L) return
        // For example, 512 of 2048 bytes gives 0.25; the value is clamped to 0..1 in case uploaded
        // exceeds total.
        val progress = (uploaded.toFloat() / total.toFloat()).coerceIn(0f, 1f)
        ThreadUtils.runOnUiThread {
            if (uploadGeneration != activity.photoGuideDraftGeneration) return@runOnUiThread
            // Every image in the batch gets the same progress value.
            activity.replacePhotoGuideDraftImages(uploadPaths) { image ->
                image.copy(progress = progress)
            }
            activity.renderPhotoGuideDraftImages()
        }
    }
}
