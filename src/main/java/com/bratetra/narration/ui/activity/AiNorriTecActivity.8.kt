package com.bratetra.narration.ui.activity

import android.widget.PopupWindow
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.ui.dialog.SmyTipNewSmallDialog
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.ex.hasCameraPermiss
import com.bratetra.ex.showToast
import com.bratetra.narration.databinding.ActivityAiNorritecBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.AiPendingUploadProgressView
import com.bratetra.narration.widget.AiPhotoGuideDraftImage
import com.bratetra.narration.widget.AiPhotoGuidePopup
import com.bratetra.narration.widget.AiPhotoGuideUploadState

@Route(path = "/narration/path/AiNorriTecActivity")
class AiNorriTecActivity : BaseActivityEx<ActivityAiNorritecBinding, NarrationVIewModel>(), NetworkUtils.OnNetworkStatusChangedListener {
    private var isSpeaker = false
    private var photoGuidePopup: AiPhotoGuidePopup? = null
    private val photoGuideDraftImages = mutableListOf<AiPhotoGuideDraftImage>()
    // Bumped on every draft reset so that results of uploads from an older draft are ignored.
    internal var photoGuideDraftGeneration = 0
    private var photoGuideImageSourcePopup: PopupWindow? = null

    private fun finishPhotoGuideDraftImageUploadFailure(generation: Int, paths: List<String>, message: String) {
        // A result that comes back after the draft was reset carries an older generation and is
        // dropped, so it cannot mark images in the new draft.
        if (generation != photoGuideDraftGeneration) return
        replacePhotoGuideDraftImages(paths) { image ->
            image.copy(uploadState = AiPhotoGuideUploadState.FAILED)
        }
        renderPhotoGuideDraftImages()
        showToast(message)
    }

    internal fun replacePhotoGuideDraftImages(paths: Collection<String>, transform: (AiPhotoGuideDraftImage) -> AiPhotoGuideDraftImage) {
        // Every image whose path matches is transformed, including duplicate paths.
        val targets = paths.toSet()
        photoGuideDraftImages.indices.forEach { index ->
            val image = photoGuideDraftImages[index]
            if (targets.contains(image.path)) {
                photoGuideDraftImages[index] = transform(image)
            }
        }
    }

    private fun renderPhotoGuideDraftImages(showImageSourceHint: Boolean = false) {
        // Pass a snapshot, so later changes to the draft list do not reach the popup.
        photoGuidePopup?.setDraftImages(photoGuideDraftImages.toList(), showImageSourceHint)
    }

    private fun removePhotoGuideDraftImage(path: String) {
        val image = photoGuideDraftImages.firstOrNull { it.path == path } ?: return
        // An image cannot be removed while its upload is running.
        if (image.uploadState == AiPhotoGuideUploadState.UPLOADING) {
            showToast("图片正在上传，请稍后")
            return
        }
        photoGuideDraftImages.removeAll { it.path == path }
        renderPhotoGuideDraftImages()
    }

    private fun retryPhotoGuideDraftImage(path: String) {
        val image = photoGuideDraftImages.firstOrNull { it.path == path } ?: return
        if (image.uploadState != AiPhotoGuideUploadState.FAILED) return
        // Only FAILED images are retried, and only when no other upload is running.
        if (photoGuideDraftImages.any { it.uploadState == AiPhotoGuideUploadState.UPLOADING }) {
            showToast("图片正在上传，请稍后")
            return
        }
        startPhotoGuideDraftImageUpload(listOf(path))
    }

    private fun previewPhotoGuideDraftImages(index: Int) {
        // Also returns when the draft is empty.
        if (index < 0 || index > photoGuideDraftImages.size - 1) return
        PictureSelector.create(this)
            .setPictureStyle(null)
            .isNotPreviewDownload(false)
            .loadImageEngine(SmyGlideEngine.createGlideEngine())
            .openExternalPreview(
                index,
                photoGuideDraftImages.map { image ->
                    LocalMedia().apply {
                        path = image.path
                        realPath = image.path
                    }
                }.toMutableList()
            )
    }

    private fun sendPhotoGuideMessage(text: String) {
        val sendText = text.trim()
        if (photoGuideDraftImages.any { it.uploadState == AiPhotoGuideUploadState.UPLOADING }) {
            showToast("图片正在上传，请稍后")
            return
        }
        if (photoGuideDraftImages.any { it.uploadState == AiPhotoGuideUploadState.FAILED }) {
            showToast("请重试上传失败的图片")
            return
        }
        val imagePaths = photoGuideDraftImages.map { it.path }
        val uploadedImages = photoGuideDraftImages.mapNotNull { it.uploadedUrl }
        // Empty text with no images sends nothing.
        if (sendText.isEmpty() && imagePaths.isEmpty()) return
        // Every image needs an uploadedUrl before sending. For example, 3 paths with 2 URLs means
        // one upload has not finished.
        if (imagePaths.size != uploadedImages.size) {
            showToast("图片正在上传，请稍后")
            return
        }
        // Both URL lists are built before dismissing, so they survive any reset of the draft that
        // follows.
        photoGuidePopup?.dismiss()
        onSendSocketMsg(
            content = sendText,
            pathUrls = uploadedImages,
            showImageUrls = imagePaths,
            preloadTopicOnWarmStart = false
        )
    }

    private fun resetPhotoGuideDraftImages() {
        // Bump the generation before clearing, so uploads still running for the old draft are
        // ignored when they finish.
        photoGuideDraftGeneration += 1
        photoGuideDraftImages.clear()
    }

    private fun handlePhotoGuidePopupDismissed(popup: AiPhotoGuidePopup) {
        // Only the popup currently held may reset state. Dismissal of an older popup that was
        // already replaced does nothing.
        if (photoGuidePopup !== popup) return
        cancelPhotoGuideVoiceInput()
        photoGuideImageSourcePopup?.dismiss()
        photoGuidePopup = null
        resetPhotoGuideDraftImages()
    }

    private val pendingImagePaths = mutableListOf<String>()
    internal var isUploadingPendingImages = false
    internal var pendingImageUploadProgress = 0f

    internal fun updatePendingImageUploadProgress(progress: Float) {
        pendingImageUploadProgress = progress
        repeat(binding.llPendingImages.childCount) { index ->
            binding.llPendingImages.getChildAt(index).findViewById<AiPendingUploadProgressView>(com.bratetra.narration.R.id.pb_pending_image)?.setProgress(progress)
        }
    }

    private fun markLastAnswerError(message: String) {
        // With no unfinished answer, fall back to the last item. An empty list gives -1 and
        // returns.
        val index = contentAdapter.data.indexOfLast { isAnswerLayoutType(it.layout_type) && !it.end }
            .takeIf { it >= 0 } ?: contentAdapter.itemCount - 1
        if (index < 0) return
        contentAdapter.getItem(index)?.let {
            // The fallback item may not be an answer, and then it is left unchanged.
            if (!isAnswerLayoutType(it.layout_type)) return
            it.title = message
            it.markdown_title = null
            it.end = true
            it.error = 1
            // The adapter update is posted to run later on the list's queue, not from within the
            // current call.
            binding.rvContent.post {
                contentAdapter.notifyItemChanged(index)
            }
        }
    }

    private fun markLastAnswerDone() {
        val index = contentAdapter.data.indexOfLast { isAnswerLayoutType(it.layout_type) && !it.end }
        if (index < 0) return
        contentAdapter.getItem(index)?.let {
            it.end = true
            binding.rvContent.post {
                contentAdapter.notifyItemChanged(index)
            }
        }
    }

    private fun openAiCamera() {
        if (isUploadingPendingImages) {
            showToast("图片正在上传，请稍后")
            return
        }
        // At most 9 pending images.
        if (pendingImagePaths.size >= 9) {
            showToast("最多选择9张图片")
            return
        }
        hasCameraPermiss("是否允许APP获取您的以下权限？\n• 相机：用于图像识别等") {
            // Request code 200 marks a result for the pending images. Code 202 below marks one for
            // the photo-guide draft.
            AppRouter.getInstance().build("/narration/path/AiNorriTecCameraActivity")
                .navigation(this@AiNorriTecActivity, 200)
        }
    }

    private fun openPhotoGuideCamera() {
        if (photoGuideDraftImages.any { it.uploadState == AiPhotoGuideUploadState.UPLOADING }) {
            showToast("图片正在上传，请稍后")
            return
        }
        if (photoGuideDraftImages.size >= 9) {
            showToast("最多选择9张图片")
            return
        }
        hasCameraPermiss("是否允许APP获取您的以下权限？\n• 相机：用于图像识别等") {
            AppRouter.getInstance().build("/narration/path/AiNorriTecCameraActivity")
                .navigation(this@AiNorriTecActivity, 202)
        }
    }

    private fun openLiveGuideFromPhotoGuide() {
        photoGuidePopup?.dismiss()
        startLiveGuide()
    }

    private fun handlePrimaryInputActionClick() {
        if (isUploadingPendingImages) {
            showToast("图片正在上传，请稍后")
            return
        }
        val text = binding.etInput.text.toString().trim()
        // Speaker mode, or nothing to send, starts the live guide instead of sending.
        if (isSpeaker || (text.isEmpty() && pendingImagePaths.isEmpty())) {
            startLiveGuide()
        } else {
            sendInputMessage(text)
        }
    }

    private fun startLiveGuide() {
        // Stop any TTS playback and queued text before the live guide starts.
        BdTtsManager.getInstance().stopEngineBtnClicked()
        BdTtsManager.getInstance().removeAllTtsSynthesisText()
        requestAiScenicLocationPermission("该功能需要使用景区定位，请开启定位权限") {
            // `?:` binds tighter than `<=`. A scenicId that is not numeric counts as 0, so it
            // opens the live guide directly without the fence check.
            if (isMuseum || scenicId.toIntOrNull() ?: 0 <= 0) {
                openLiveGuide()
            } else {
                requestLiveGuideFenceCheck()
            }
        }
    }

    private fun requestAiScenicLocationPermission(
        message: String,
        onDenied: (() -> Unit)? = null,
        onGranted: () -> Unit
    ) {
        if (hasAiScenicLocationPermission()) {
            onGranted.invoke()
            return
        }
        val havePermission = SPUtils.getInstance().getBoolean("ermiss_location", false)
        val dialog = SmyTipNewSmallDialog(this, "温馨提示", message, "去开启", "暂不")
        dialog.setOnCancel {
            onDenied?.invoke()
        }
        dialog.setOnConfirm {
            // When the stored flag is true, confirming grants access without asking the system for
            // permission.
            if (havePermission) {
                onGranted.invoke()
            }else{
                requestPermission(LIVEGUILD_REQUEST, PermissionConstants.LOCATION) {
                    onGranted.invoke()
                }
            }
        }
        dialog.show()
        // The dialog can then be closed only through its two buttons.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }
}
