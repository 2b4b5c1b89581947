/*
 * Listens to one image batch upload for the activity. Progress reaches the UI thread as a 0–1
 * fraction. A result counts only when errorCode is 1 and every path gets one non-blank URL. On
 * success the paths are mapped to their URLs, removed from the uploading and failed sets and
 * redrawn, and sent with questionAfterUpload if sendAfterUpload is set. Any other outcome calls
 * finishPendingImageUploadFailure.
 */
package com.bratetra.narration.ui.activity

import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.common.dto.UploadResource

class PendingImageUploadListener(
    private val imagePaths: List<String>,
    private val activity: AiNorriTecActivity,
    private val sendAfterUpload: Boolean,
    private val questionAfterUpload: String
) : BaseViewModel.OnUploadBigFileListener {
    override fun onProgress(progress: Long, total: Long) {
        if (total <= 0L) return
        // For example, 300 of 1200 gives 0.25; any overshoot past the total is clamped to 1.
        val fraction = (progress.toFloat() / total.toFloat()).coerceIn(0f, 1f)
        ThreadUtils.runOnUiThread {
            activity.updatePendingImageUploadProgress(fraction)
        }
    }

    override fun onResult(result: String?) {
        try {
            val data = Gson().fromJson(result, UploadResource::class.java)
            val urls = data?.result.orEmpty().mapNotNull { item ->
                item.url?.takeIf { it.isNotBlank() }
            }
            // Fewer URLs than paths, for example one blank of three, counts as a failure.
            if (data?.errorCode != 1 || urls.size != imagePaths.size) {
                activity.finishPendingImageUploadFailure(
                    imagePaths,
                    data?.errorMsg?.takeIf { it.isNotBlank() } ?: "图片上传失败，请重试"
                )
                return
            }
            ThreadUtils.runOnUiThread {
                // URLs are paired with paths by position: the n-th URL is stored for the n-th
                // path.
                imagePaths.zip(urls).forEach { (path, url) ->
                    activity.pendingUploadedImageUrls[path] = url
                }
                activity.uploadingPendingImagePaths.removeAll(imagePaths.toSet())
                activity.failedPendingImagePaths.removeAll(imagePaths.toSet())
                // This stays true while other batches still have paths uploading.
                activity.isUploadingPendingImages = activity.uploadingPendingImagePaths.isNotEmpty()
                activity.pendingImageUploadProgress = 0f
                activity.renderPendingImages()
                if (sendAfterUpload) {
                    activity.sendUploadedPendingImages(questionAfterUpload)
                }
            }
        } catch (e: Exception) {
            activity.finishPendingImageUploadFailure(imagePaths, "图片上传失败，请重试")
        }
    }

    override fun onError(error: String?) {
        activity.finishPendingImageUploadFailure(imagePaths, error ?: "图片上传失败，请重试")
    }
}
