package com.bratetra.narration.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ThreadUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.showToast
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityAiNorritecBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.AiPendingUploadProgressView
import com.bratetra.narration.widget.AiPhotoGuideDraftImage
import com.bratetra.narration.widget.AiPhotoGuidePopup
import com.bratetra.narration.widget.AiPhotoGuideUploadState

@Route(path = "/narration/path/AiNorriTecActivity")
class AiNorriTecActivity : BaseActivityEx<ActivityAiNorritecBinding, NarrationVIewModel>(),
    NetworkUtils.OnNetworkStatusChangedListener {

    /**
     * Local paths in display and send order, capped at 9; the other collections below are keyed by
     * these same paths.
     */
    private val pendingImagePaths = mutableListOf<String>()
    /**
     * Maps a local path to its uploaded URL; a path is ready to send only once it has an entry
     * here.
     */
    private val pendingUploadedImageUrls = linkedMapOf<String, String>()
    private val uploadingPendingImagePaths = mutableSetOf<String>()
    private val failedPendingImagePaths = mutableSetOf<String>()
    /**
     * One batch at a time: appending, sending and starting a new upload are refused while this is
     * set.
     */
    private var isUploadingPendingImages = false
    /**
     * Fraction of the whole pending list uploaded, 0 to 1, shared by every uploading tile.
     */
    private var pendingImageUploadProgress = 0f
    private var photoGuidePopup: AiPhotoGuidePopup? = null
    private val photoGuideDraftImages = mutableListOf<AiPhotoGuideDraftImage>()
    /**
     * Every callback of a draft upload compares this with the value taken at its start, so
     * changing it makes in-flight results be dropped.
     */
    var photoGuideDraftGeneration = 0

    private fun appendPendingImages(paths: List<String>) {
        if (isUploadingPendingImages) {
            showToast("图片正在上传，请稍后")
            return
        }
        // The cap counts images already pending, e.g. 7 pending and 4 picked leaves room for 2,
        // and the other 2 bring the toast.
        val remain = 9 - pendingImagePaths.size
        if (remain <= 0) {
            showToast("最多选择9张图片")
            return
        }
        val newPaths = paths.filter { it.isNotBlank() && !pendingImagePaths.contains(it) }
            .distinct()
        val acceptedPaths = newPaths.take(remain)
        // Re-picking a path that had failed clears its failed mark before it is uploaded again.
        failedPendingImagePaths.removeAll(acceptedPaths.toSet())
        pendingImagePaths.addAll(acceptedPaths)
        if (acceptedPaths.size < newPaths.size) {
            showToast("最多选择9张图片")
        }
        if (acceptedPaths.isNotEmpty()) {
            startPendingImageUpload(acceptedPaths, showLoading = true)
        }
    }

    /**
     * Rebuilds every tile from the current state, so each change to the collections must be
     * followed by a call here to show it.
     */
    private fun renderPendingImages(scrollToEnd: Boolean = false) {
        binding.llPendingImages.removeAllViews()
        pendingImagePaths.forEachIndexed { index, path ->
            val item = LayoutInflater.from(this)
                .inflate(R.layout.item_ai_pending_image, binding.llPendingImages, false)
            val container = item.findViewById<FrameLayout>(R.id.fl_pending_image)
            val image = item.findViewById<ImageView>(R.id.iv_pending_image)
            val remove = item.findViewById<ImageView>(R.id.iv_remove_image)
            val progress = item.findViewById<AiPendingUploadProgressView>(R.id.pb_pending_image)
            val mask = item.findViewById<View>(R.id.view_pending_image_mask)
            val retry = item.findViewById<ImageView>(R.id.iv_pending_image_retry)
            val isUploading = uploadingPendingImagePaths.contains(path)
            val isFailed = failedPendingImagePaths.contains(path)
            container.clipToOutline = true
            container.foreground = getDrawable(
                if (isFailed) R.drawable.bg_ai_pending_image_failed
                else R.drawable.bg_ai_pending_image_normal
            )
            GlideWrapper.loadRounddedCornersImage(path, image, 10)
            progress.setProgress(pendingImageUploadProgress)
            progress.visibility = if (isUploading) View.VISIBLE else View.GONE
            mask.visibility = if (isUploading || isFailed) View.VISIBLE else View.GONE
            retry.visibility = if (isFailed) View.VISIBLE else View.GONE
            remove.visibility = View.VISIBLE
            image.setOnClickListener {
                if (isFailed) retryPendingImageUpload(path) else previewPendingImages(index)
            }
            retry.setOnClickListener { retryPendingImageUpload(path) }
            // This checks the live uploading set rather than the value captured at render, since
            // an upload may have started after this tile was built.
            remove.setOnClickListener {
                if (uploadingPendingImagePaths.contains(path)) {
                    showToast("图片正在上传，请稍后")
                    return@setOnClickListener
                }
                // The captured index stays valid because every removal re-renders and rebinds all
                // listeners.
                if (index in pendingImagePaths.indices) {
                    pendingImagePaths.removeAt(index)
                    pendingUploadedImageUrls.remove(path)
                    failedPendingImagePaths.remove(path)
                    uploadingPendingImagePaths.remove(path)
                    if (pendingImagePaths.isEmpty()) {
                        pendingImageUploadProgress = 0f
                    }
                    renderPendingImages()
                }
            }
            binding.llPendingImages.addView(item)
        }

        // The add tile shows only for 1 to 8 images; with none pending the strip is hidden, and at
        // 9 the cap is reached.
        if (pendingImagePaths.isNotEmpty() && pendingImagePaths.size < 9) {
            val addItem = LayoutInflater.from(this)
                .inflate(R.layout.item_ai_pending_add, binding.llPendingImages, false)
            addItem.setOnClickListener {
                hideAiImageSourceDrawer()
                openAiAlbum()
            }
            binding.llPendingImages.addView(addItem)
        }

        val showPendingImages = pendingImagePaths.isNotEmpty()
        binding.hsvPendingImages.visiable(showPendingImages)
        updatePendingImageInputContainerUi(showPendingImages)
        updateInputActionUi()

        if (scrollToEnd) {
            // Posted so the scroll runs after layout has measured the new tiles; scrolling at once
            // would stop short of them.
            binding.hsvPendingImages.post {
                binding.hsvPendingImages.fullScroll(View.FOCUS_RIGHT)
            }
        }
    }

    private fun previewPendingImages(position: Int) {
        if (position !in pendingImagePaths.indices) {
            return
        }
        PictureSelector.create(this)
            .setPictureStyle(null)
            .isNotPreviewDownload(false)
            .loadImageEngine(SmyGlideEngine.createGlideEngine())
            .openExternalPreview(
                position,
                pendingImagePaths.map { path ->
                    LocalMedia().apply {
                        this.path = path
                        realPath = path
                    }
                }
            )
    }

    /**
     * With sendAfterUpload, the message is sent once every pending path has a URL, either at once
     * when nothing is left to upload or from the upload callbacks.
     */
    private fun startPendingImageUpload(
        paths: List<String>,
        showLoading: Boolean = false,
        sendAfterUpload: Boolean = false,
        localText: String = ""
    ) {
        // Already uploaded or in-flight paths are dropped, so a retry or a send re-uploads only
        // what is missing.
        val pendingPaths = paths.filter {
            pendingImagePaths.contains(it) &&
                !pendingUploadedImageUrls.containsKey(it) &&
                !uploadingPendingImagePaths.contains(it)
        }.distinct()
        // This comes before the busy check, so a send whose images are all uploaded is not
        // refused.
        if (pendingPaths.isEmpty()) {
            if (sendAfterUpload) {
                sendUploadedPendingImages(localText)
            }
            return
        }
        if (isUploadingPendingImages) {
            showToast("图片正在上传，请稍后")
            return
        }
        isUploadingPendingImages = true
        uploadingPendingImagePaths.addAll(pendingPaths)
        failedPendingImagePaths.removeAll(pendingPaths.toSet())
        pendingImageUploadProgress = 0f
        renderPendingImages(scrollToEnd = showLoading)

        getViewModel().uploadBigFile(
            pendingPaths,
            0,
            object : UploadCallback {
                override fun getSign(outBizNo: String, fileName: String, bucketName: String, success: Int) {
                }

                // The reported url is used both as the path key and as the URL to send, so it must
                // equal the local path passed in, or the image never leaves the uploading set.
                override fun uploadActualSuccess(url: String, size: Int) {
                    ThreadUtils.runOnUiThread {
                        uploadingPendingImagePaths.remove(url)
                        failedPendingImagePaths.remove(url)
                        pendingUploadedImageUrls[url] = url
                        isUploadingPendingImages = uploadingPendingImagePaths.isNotEmpty()
                        val uploadedCount = pendingImagePaths.count { pendingUploadedImageUrls.containsKey(it) }
                        // Counts against the whole list, not just this batch, e.g. 2 of 4 pending
                        // uploaded gives 0.5.
                        pendingImageUploadProgress = uploadedCount.toFloat() / pendingImagePaths.size
                        renderPendingImages()
                        // Sends from here once the last file lands; onSuccess then sees the flag
                        // cleared and returns, so the message is not sent twice.
                        if (!isUploadingPendingImages && sendAfterUpload) {
                            sendUploadedPendingImages(localText)
                        }
                    }
                }

                override fun onProgress(uploadProgressSuccess: String, progress: Int) {
                    ThreadUtils.runOnUiThread {
                        val uploadedCount = pendingImagePaths.count { pendingUploadedImageUrls.containsKey(it) }
                        val currentPercent = progress.coerceIn(0, 100) / 100f
                        // The current file's percent is added as a partial image, e.g. 1 of 3
                        // uploaded and the next at 50% gives (1 + 0.5) / 3 = 0.5.
                        pendingImageUploadProgress = (uploadedCount + currentPercent) / pendingImagePaths.size
                        renderPendingImages()
                    }
                }

                override fun onSuccess(showLoading: Boolean, uploadResult: CharSequence?) {
                    ThreadUtils.runOnUiThread {
                        // Returns when per-file callbacks have already finished the batch, so a
                        // second send or reset is avoided.
                        if (!isUploadingPendingImages) {
                            return@runOnUiThread
                        }
                        isUploadingPendingImages = false
                        uploadingPendingImagePaths.clear()
                        pendingImageUploadProgress = 1f
                        renderPendingImages()
                        if (sendAfterUpload) {
                            sendUploadedPendingImages(localText)
                        }
                    }
                }

                // A failure marks the whole batch failed, and its tiles then show the retry icon.
                override fun onFail(message: CharSequence?) {
                    finishPendingImageUploadFailure(
                        imagePaths = pendingPaths,
                        message = message?.toString().orEmpty().ifBlank { "图片上传失败，请重试" }
                    )
                }

                override fun uploadFail(path: String?, message: CharSequence?) {
                    finishPendingImageUploadFailure(
                        imagePaths = pendingPaths,
                        message = message?.toString().orEmpty().ifBlank { "图片上传失败，请重试" }
                    )
                }
            }
        )
    }

    fun finishPendingImageUploadFailure(imagePaths: List<String>, message: String) {
        ThreadUtils.runOnUiThread {
            uploadingPendingImagePaths.removeAll(imagePaths.toSet())
            // Paths removed by the user while uploading are not marked failed.
            failedPendingImagePaths.addAll(imagePaths.filter { pendingImagePaths.contains(it) })
            isUploadingPendingImages = uploadingPendingImagePaths.isNotEmpty()
            pendingImageUploadProgress = 0f
            renderPendingImages()
            showToast(message)
        }
    }

    private fun sendPendingImages(text: String) {
        if (isUploadingPendingImages) {
            showToast("图片正在上传，请稍后")
            return
        }
        // Uploads any paths still missing a URL first and sends from the upload callback;
        // otherwise it sends at once.
        val notUploadedPaths = pendingImagePaths.filterNot { pendingUploadedImageUrls.containsKey(it) }
        if (notUploadedPaths.isNotEmpty()) {
            startPendingImageUpload(notUploadedPaths, sendAfterUpload = true, localText = text)
            return
        }
        sendUploadedPendingImages(text)
    }

    fun sendUploadedPendingImages(text: String) {
        // Copied before the lists are cleared below, because these paths are still passed to
        // onSendSocketMsg.
        val paths = pendingImagePaths.toList()
        val imageUrls = paths.mapNotNull { pendingUploadedImageUrls[it] }
        // Returns without sending unless every path has a URL, so a partly uploaded set is never
        // sent.
        if (paths.isEmpty() || imageUrls.size != paths.size) {
            return
        }
        KeyboardUtils.hideSoftInput(binding.etInput)
        pendingImagePaths.clear()
        pendingUploadedImageUrls.clear()
        uploadingPendingImagePaths.clear()
        failedPendingImagePaths.clear()
        pendingImageUploadProgress = 0f
        renderPendingImages()
        binding.etInput.setText("")
        onSendSocketMsg(
            text,
            imageUrls,
            pic = paths
        )
    }

    private fun appendPhotoGuideDraftImages(paths: List<String>) {
        // Picks are dropped when the photo guide popup is not open.
        if (photoGuidePopup == null) {
            return
        }
        if (photoGuideDraftImages.any { it.uploadState == AiPhotoGuideUploadState.UPLOADING }) {
            showToast("图片正在上传，请稍后")
            return
        }
        val remain = 9 - photoGuideDraftImages.size
        if (remain <= 0) {
            showToast("最多选择9张图片")
            return
        }
        // Duplicates are matched by local path against drafts already added, including failed
        // ones.
        val newPaths = paths.filter { path ->
            path.isNotBlank() && photoGuideDraftImages.none { it.path == path }
        }.distinct()
        val acceptedPaths = newPaths.take(remain)
        if (acceptedPaths.size < newPaths.size) {
            showToast("最多选择9张图片")
        }
        if (acceptedPaths.isEmpty()) {
            return
        }
        photoGuideDraftImages.addAll(
            acceptedPaths.map { path ->
                AiPhotoGuideDraftImage(path)
            }
        )
        renderPhotoGuideDraftImages(true)
        startPhotoGuideDraftImageUpload(acceptedPaths)
    }

    private fun startPhotoGuideDraftImageUpload(paths: List<String>) {
        val targetPaths = paths.filter { path ->
            photoGuideDraftImages.any { it.path == path && it.uploadState != AiPhotoGuideUploadState.UPLOADED }
        }.distinct()
        if (targetPaths.isEmpty()) {
            return
        }
        // Only uploads of other paths block; re-requesting paths that are already uploading
        // restarts them at 0.
        if (photoGuideDraftImages.any { it.uploadState == AiPhotoGuideUploadState.UPLOADING && it.path !in targetPaths }) {
            showToast("图片正在上传，请稍后")
            return
        }
        replacePhotoGuideDraftImages(targetPaths) {
            it.copy(uploadState = AiPhotoGuideUploadState.UPLOADING, uploadProgress = 0f)
        }
        renderPhotoGuideDraftImages()

        // Results belonging to an older draft generation are ignored.
        val uploadGeneration = photoGuideDraftGeneration
        getViewModel().uploadBigFile(
            targetPaths,
            0,
            object : UploadCallback {
                override fun getSign(outBizNo: String, fileName: String, bucketName: String, success: Int) {
                }

                override fun uploadActualSuccess(url: String, size: Int) {
                    ThreadUtils.runOnUiThread {
                        if (uploadGeneration != photoGuideDraftGeneration) {
                            return@runOnUiThread
                        }
                        replacePhotoGuideDraftImages(listOf(url)) {
                            it.copy(
                                uploadState = AiPhotoGuideUploadState.UPLOADED,
                                imageUrl = url,
                                uploadProgress = 1f
                            )
                        }
                        renderPhotoGuideDraftImages()
                    }
                }

                override fun onProgress(uploadProgressSuccess: String, progress: Int) {
                    ThreadUtils.runOnUiThread {
                        if (uploadGeneration != photoGuideDraftGeneration) {
                            return@runOnUiThread
                        }
                        // The progress callback's first argument is matched against this batch's
                        // paths, so only the image it names moves.
                        replacePhotoGuideDraftImages(targetPaths.filter { it == uploadProgressSuccess }) {
                            it.copy(
                                uploadState = AiPhotoGuideUploadState.UPLOADING,
                                uploadProgress = progress.coerceIn(0, 100) / 100f
                            )
                        }
                        renderPhotoGuideDraftImages()
                    }
                }

                // Per-image state is set in uploadActualSuccess and the failure handlers, so this
                // only redraws.
                override fun onSuccess(showLoading: Boolean, uploadResult: CharSequence?) {
                    ThreadUtils.runOnUiThread {
                        if (uploadGeneration != photoGuideDraftGeneration) {
                            return@runOnUiThread
                        }
                        renderPhotoGuideDraftImages()
                    }
                }

                override fun onFail(message: CharSequence?) {
                    finishPhotoGuideDraftImageUploadFailure(
                        paths = targetPaths,
                        uploadGeneration = uploadGeneration,
                        message = message?.toString().orEmpty().ifBlank { "图片上传失败，请重试" }
                    )
                }

                override fun uploadFail(path: String?, message: CharSequence?) {
                    // Marks just the named image failed when the path belongs to this batch;
                    // otherwise the whole batch is marked failed.
                    val failedPaths = when {
                        !path.isNullOrBlank() && targetPaths.contains(path) -> listOf(path)
                        else -> targetPaths
                    }
                    finishPhotoGuideDraftImageUploadFailure(
                        paths = failedPaths,
                        uploadGeneration = uploadGeneration,
                        message = message?.toString().orEmpty().ifBlank { "图片上传失败，请重试" }
                    )
                }
            }
        )
    }

    fun finishPhotoGuideDraftImageUploadFailure(paths: List<String>, uploadGeneration: Int, message: String) {
        ThreadUtils.runOnUiThread {
            if (uploadGeneration != photoGuideDraftGeneration) {
                return@runOnUiThread
            }
            replacePhotoGuideDraftImages(paths.distinct()) {
                it.copy(uploadState = AiPhotoGuideUploadState.FAILED, uploadProgress = 0f)
            }
            renderPhotoGuideDraftImages()
            showToast(message)
        }
    }
}
