package com.bratetra.narration.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.PopupWindow
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.bratetra.basecomponet.common.bean.AiAnswerItem
import com.bratetra.ex.dp
import com.bratetra.ex.showToast
import com.bratetra.narration.databinding.ActivityAiNorritecBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.AiPhotoGuideDraftImage
import com.bratetra.narration.widget.AiPhotoGuidePopup
import com.bratetra.narration.widget.AiPhotoGuideSourcePopupView
import com.bratetra.narration.widget.AiPhotoGuideUploadState

@Route(path = "/narration/path/AiNorriTecActivity")
class AiNorriTecActivity : BaseActivityEx<ActivityAiNorritecBinding, NarrationVIewModel>(), NetworkUtils.OnNetworkStatusChangedListener {

    private var isSpeaker = false
    private var photoGuidePopup: AiPhotoGuidePopup? = null
    private val pendingImagePaths = mutableListOf<String>()
    private val photoGuideDraftImages = mutableListOf<AiPhotoGuideDraftImage>()
    private var isUploadingPendingImages = false

    private fun showPhotoGuideImageSourcePopup(anchor: View) {
        val content = AiPhotoGuideSourcePopupView(this).apply {
            setOnAlbumClick {
                dismissPopup()
                openPhotoGuideAlbum()
            }
            setOnCameraClick {
                dismissPopup()
                openPhotoGuideCamera()
            }
        }
        val popup = PopupWindow(
            content,
            dp(184f),
            dp(94f),
            false
        ).apply {
            isOutsideTouchable = true
            isTouchable = true
            elevation = dp(10f).toFloat()
            // On older platform versions PopupWindow only closes on an outside touch or back press
            // when it has a non-null background, so a 1x1 transparent bitmap is set instead of
            // leaving it null.
            setBackgroundDrawable(
                BitmapDrawable(
                    resources,
                    Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                )
            )
        }
        content.post {
            // Measured sizes are 0 before a layout pass, so fall back to the size the PopupWindow
            // was created with.
            val popupWidth = content.measuredWidth.takeIf { it > 0 } ?: dp(184f)
            val popupHeight = content.measuredHeight.takeIf { it > 0 } ?: dp(94f)
            // With the fallback sizes, xOffset is 184dp - 144dp = 40dp and the x shift becomes
            // anchor.width - 30dp. The y shift is -(94dp + anchor.height + 24dp), which places the
            // popup above the anchor.
            val xOffset = popupWidth - dp(144f)
            val yOffset = popupHeight + anchor.height + dp(24f)
            anchor.post {
                // The activity can finish between the two posts, and showing a window on a
                // finishing activity throws, so bail out instead.
                if (isFinishing || isDestroyed || !anchor.isAttachedToWindow) return@post
                popup.showAsDropDown(
                    anchor,
                    anchor.width - xOffset + dp(10f),
                    -yOffset
                )
            }
        }
    }

    private fun openAiAlbum() {
        // New picks are refused while pending images are uploading, so the list is not changed
        // mid-upload.
        if (isUploadingPendingImages) {
            showToast("图片正在上传，请稍后")
            return
        }
        // The total is capped at 9 images. With 3 already pending, the gallery allows up to 6
        // more.
        val selectNum = 9 - pendingImagePaths.size
        if (selectNum <= 0) {
            showToast("最多选择9张图片")
            return
        }
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(binding.etInput)
        }
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .setPictureStyle(null)
            .isNotPreviewDownload(false)
            .maxSelectNum(selectNum)
            .minSelectNum(1)
            .selectionMode(2)
            .isSingleDirectReturn(false)
            .previewImage(true)
            .isPreviewVideo(false)
            .isEnablePreviewAudio(false)
            .isCamera(false)
            .compress(true)
            .loadImageEngine(SmyGlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // A null result counts as empty. Non-images and blank paths are dropped, and a
                    // pick that leaves nothing only shows a toast.
                    val imagePaths = (result ?: emptyList<LocalMedia>())
                        .filter { isAiAlbumImage(it) }
                        .mapNotNull { getSelectedPhotoPath(it) }
                        .filter { it.isNotBlank() }
                    if (imagePaths.isEmpty()) {
                        showToast("请选择图片")
                    } else {
                        appendPendingImages(imagePaths)
                    }
                }

                override fun onCancel() = Unit
            })
    }

    private fun openPhotoGuideAlbum() {
        // Draft images follow the same rules as pending images: nothing is added while any draft
        // is uploading, and there are at most 9 in total.
        if (photoGuideDraftImages.any { it.uploadState == AiPhotoGuideUploadState.UPLOADING }) {
            showToast("图片正在上传，请稍后")
            return
        }
        val selectNum = 9 - photoGuideDraftImages.size
        if (selectNum <= 0) {
            showToast("最多选择9张图片")
            return
        }
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .setPictureStyle(null)
            .isNotPreviewDownload(false)
            .maxSelectNum(selectNum)
            .minSelectNum(1)
            .selectionMode(2)
            .isSingleDirectReturn(false)
            .previewImage(true)
            .isPreviewVideo(false)
            .isEnablePreviewAudio(false)
            .isCamera(false)
            .compress(true)
            .loadImageEngine(SmyGlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    val imagePaths = (result ?: emptyList<LocalMedia>())
                        .filter { isAiAlbumImage(it) }
                        .mapNotNull { getSelectedPhotoPath(it) }
                        .filter { it.isNotBlank() }
                    if (imagePaths.isEmpty()) {
                        showToast("请选择图片")
                    } else {
                        appendPhotoGuideDraftImages(imagePaths)
                    }
                }

                override fun onCancel() = Unit
            })
    }

    private fun isAiAlbumImage(media: LocalMedia?): Boolean {
        if (media == null) return false
        // Falls back to the file suffix when the mime type alone doesn't mark the media as an
        // image.
        return PictureMimeType.isHasImage(media.mimeType) ||
            getSelectedPhotoPath(media)?.let { PictureMimeType.isSuffixOfImage(it) } == true
    }

    // Prefers a real file path over a content:// uri.
    private fun getSelectedPhotoPath(media: LocalMedia?): String? {
        if (media == null) return null
        return when {
            // The compressed copy comes first, since the selector runs with compress(true).
            !media.compressPath.isNullOrEmpty() && !media.compressPath.startsWith("content") -> media.compressPath
            !media.path.isNullOrEmpty() && !media.path.startsWith("content") -> media.path
            // realPath is taken even if it is a content uri. The last branch returns path as is,
            // which may be null.
            !media.realPath.isNullOrEmpty() -> media.realPath
            else -> media.path
        }
    }

    private fun focusTextInput() {
        // In speaker mode the first tap only switches back to text input and does not open the
        // keyboard.
        if (isSpeaker) {
            isSpeaker = false
            updateInputModeUi()
        } else {
            binding.etInput.requestFocus()
            KeyboardUtils.showSoftInput(binding.etInput)
        }
    }

    internal fun handleNoResultAction(item: AiAnswerItem) {
        // Drafts from an earlier popup are cleared so they don't carry into this one.
        resetPhotoGuideDraftImages()
        val popupView = AiPhotoGuidePopup(
            context = this,
            item = item,
            onKeywordClick = ::sendPhotoGuideMessage,
            onGalleryClick = ::openPhotoGuideAlbum,
            onLiveClick = ::openLiveGuideFromPhotoGuide,
            onCameraClick = ::showPhotoGuideImageSourceMenu,
            onRemoveImageClick = ::removePhotoGuideDraftImage,
            onRetryImageClick = ::retryPhotoGuideDraftImage,
            onDraftImageClick = ::previewPhotoGuideDraftImages,
            onVoiceStart = ::startPhotoGuideVoiceInput,
            onVoiceStop = ::stopPhotoGuideVoiceInput,
            onVoiceCancel = ::cancelPhotoGuideVoiceInput,
            onDismissRequest = ::handlePhotoGuidePopupDismissed
        )
        photoGuidePopup = popupView
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .autoOpenSoftInput(false)
            .autoFocusEditText(false)
            .moveUpToKeyboard(false)
            .asCustom(popupView)
            .show()
    }

}
