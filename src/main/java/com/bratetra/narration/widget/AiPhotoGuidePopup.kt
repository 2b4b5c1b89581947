/*
 * A bottom popup that shows a guide (title, numbered steps, and a demo image or video) above an
 * input bar where the user can type, hold to record voice, or attach draft images that carry an
 * upload state. initPopupContent builds the content once, wiring local helper functions to the
 * views it finds. Sending, recording, picking and uploading are all handed to the constructor
 * callbacks. The host pushes image lists through setDraftImages, which draws them only after setup
 * has finished. The voice flags are shared by the touch handler, the mode switch and onDismiss,
 * and a layout listener on the activity's decor view, removed on detach or dismiss, lifts the
 * input bar above the soft keyboard.
 */
package com.bratetra.narration.widget

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.JumpUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.bratetra.basecomponet.common.bean.AiAnswerItem
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.narration.R
import java.util.Locale
import kotlin.math.abs
import kotlin.math.min

/**
 * The popup reports user intent through these callbacks. onStartRecording returns whether
 * recording actually began, which decides if the recording overlay appears. onPopupDismissed
 * receives this instance so the host can drop its reference.
 */
class AiPhotoGuidePopup(
    context: Context,
    private val action: AiAnswerItem?,
    private val onSendMessage: (String) -> Unit,
    private val onOpenAlbum: () -> Unit,
    private val onOpenCamera: () -> Unit,
    private val onShowImageSource: (View) -> Unit,
    private val onRemoveImage: (String) -> Unit,
    private val onRetryImage: (String) -> Unit,
    private val onPreviewImages: (Int) -> Unit,
    private val onStartRecording: () -> Boolean,
    private val onStopRecording: () -> Unit,
    private val onCancelRecording: () -> Unit,
    private val onPopupDismissed: (AiPhotoGuidePopup) -> Unit
) : BottomPopupView(context) {

    companion object {
        /**
         * The add tile is shown only while fewer than this many drafts exist; the list passed to
         * setDraftImages is not trimmed here.
         */
        private const val MAX_IMAGE_COUNT = 9
        private const val MEDIA_TYPE_IMAGE = "image"
        private const val VOICE_INPUT_IDLE_TEXT = "按住说话"
        private const val VOICE_INPUT_CANCEL_TEXT = "松手取消"
        private const val VOICE_INPUT_RELEASE_TEXT = "松开发送 上滑取消"
        /**
         * This threshold is converted to pixels through dp() on each move, for example 180 px at
         * density 3.
         */
        private const val VOICE_CANCEL_DISTANCE_DP = 60f
    }

    /**
     * This list is replaced as a whole by setDraftImages and decides the image row, the input bar
     * layout and the primary action icon.
     */
    private val draftImages = mutableListOf<AiPhotoGuideDraftImage>()
    /**
     * setDraftImages can run before initPopupContent; until this flag is set, images are only
     * stored, and they are drawn at the end of setup.
     */
    private var contentInitialized = false
    /**
     * Without drafts the normal border goes on the border frame; with drafts the image border goes
     * on the whole panel (see updateInputContainerUi).
     */
    private val normalInputBorder by lazy { AiGradientBorderDrawable(context, 20f) }
    private val imageInputBorder by lazy { AiGradientBorderDrawable(context, 10f) }
    /**
     * isVoiceMode picks between typing and hold-to-talk; isVoiceRecording is true only when
     * onStartRecording returned true; isVoiceCancel follows the last upward slide.
     */
    private var isVoiceMode = false
    private var isVoiceRecording = false
    private var isVoiceCancel = false
    private var voiceDownY = 0f
    /**
     * These keep the exact decor view and listener that were registered, so
     * clearKeyboardLayoutListener can remove that same listener.
     */
    private var keyboardDecorView: View? = null
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun getImplLayoutId(): Int = R.layout.popup_ai_photo_guide

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<View>(R.id.cl_photo_guide_root).requestFocus()
        findViewById<TextView>(R.id.tv_close).setOnClickListener { dismiss() }
        // This choice only affects the fallback title and steps used when the guide omits its own.
        val isTextInput = isTextInputGuide()

        val fallbackTitle = if (isTextInput) {
            "告诉我它叫什么"
        } else {
            "拍展品介绍牌"
        }
        val fallbackSteps = if (isTextInput) {
            listOf(
                "① 在下方输入框输入展品名称",
                "② 名字越完整识别越准",
                "③ 也可告诉我展品所在场所"
            )
        } else {
            listOf(
                "① 找到展品旁边的介绍牌",
                "② 让文字清晰、不要晃动",
                "③ 把整块牌子框入画面"
            )
        }
        // A guide title that is null, empty or only whitespace falls back to the built-in title.
        val title = action?.guide?.title?.trim().takeIf { !it.isNullOrEmpty() } ?: fallbackTitle
        // Steps are trimmed and blank entries dropped, so ["  ", " a "] becomes ["a"]; if nothing
        // is left, the fallback steps are shown.
        val steps = action?.guide?.steps
            ?.map { it.trim() }
            ?.filter { it.isNotEmpty() }
            ?.takeIf { it.isNotEmpty() }
            ?: fallbackSteps

        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_steps).text = steps.joinToString("\n")

        // The type is lowercased with Locale.ROOT, so "IMAGE" also counts as an image demo.
        val mediaType = action?.guide?.media_type?.trim()?.lowercase(Locale.ROOT)
        val imageUrl = action?.guide?.image_url?.trim()?.takeIf { it.isNotEmpty() }
        val videoUrl = action?.guide?.video_url?.trim()?.takeIf { it.isNotEmpty() }
        // An image demo needs both the image type and a non-blank image URL; in any other case the
        // video URL is used, even when the type says image.
        val isImageDemo = mediaType == MEDIA_TYPE_IMAGE && !imageUrl.isNullOrEmpty()
        val videoCover = findViewById<ImageView>(R.id.iv_video_cover)
        // Clearing the drawable and tagging the view with the current URL lets loadVideoThumbnail
        // drop a frame that finishes after the view was given another URL.
        videoCover.setImageDrawable(null)
        videoCover.tag = if (isImageDemo) imageUrl else videoUrl
        if (isImageDemo) {
            imageUrl?.let { GlideWrapper.loadImage(it, videoCover) }
        } else if (!videoUrl.isNullOrEmpty()) {
            loadVideoThumbnail(videoCover, videoUrl)
        }
        val playOverlay = findViewById<FrameLayout>(R.id.fl_play)
        // The play overlay shows only for a video demo that has a URL.
        playOverlay.visibility = if (!isImageDemo && !videoUrl.isNullOrEmpty()) View.VISIBLE else View.GONE

        // Both open methods return early on a null or empty path, so tapping a demo without media
        // does nothing.
        findViewById<FrameLayout>(R.id.fl_demo).setOnClickListener {
            if (isImageDemo) {
                openGuideImage(imageUrl)
            } else {
                openGuideVideo(videoUrl)
            }
        }
        playOverlay.setOnClickListener { openGuideVideo(videoUrl) }

        val inputContainer = findViewById<View>(R.id.ll_guide_input)
        val inputBorder = findViewById<View>(R.id.fl_guide_input_border)
        val inputEdit = findViewById<EditText>(R.id.et_guide_input)
        val voiceInput = findViewById<TextView>(R.id.tv_guide_voice_input)
        val inputSwitch = findViewById<View>(R.id.fl_guide_input_switch)
        val inputSwitchIcon = findViewById<ImageView>(R.id.iv_guide_input_switch)
        val primaryAction = findViewById<ImageView>(R.id.iv_guide_primary_action)
        val voiceRecordView = findViewById<View>(R.id.cl_guide_input_voice)
        val voiceRecordBg = findViewById<ImageView>(R.id.iv_guide_input_bg)
        val voiceRecordTip = findViewById<TextView>(R.id.tv_guide_input_voice_tip)
        val voiceRecordSpeaker = findViewById<ImageView>(R.id.iv_guide_speaker)

        // These local functions capture the views found above and exist only inside this setup
        // call.
        fun updateVoiceRecordView(isCancel: Boolean) {
            voiceRecordBg.setImageResource(
                if (isCancel) R.mipmap.smy_ai_input_cancle_bg else R.mipmap.smy_ai_input_bg
            )
            voiceRecordTip.text = if (isCancel) VOICE_INPUT_CANCEL_TEXT else VOICE_INPUT_RELEASE_TEXT
            voiceRecordTip.setTextColor(if (isCancel) Color.parseColor("#D93E3E") else Color.WHITE)
        }

        fun showVoiceRecordView() {
            updateVoiceRecordView(false)
            GlideWrapper.loadImageGIF(R.mipmap.sm_ic_speaker_animation, voiceRecordSpeaker)
            voiceRecordView.visibility = View.VISIBLE
        }

        fun hideVoiceRecordView() {
            voiceRecordView.visibility = View.GONE
        }

        // The text field starts non-focusable so the keyboard stays closed when the popup opens;
        // the first touch on the field turns focus on through activateTextInput.
        inputContainer.isClickable = true
        inputBorder.background = normalInputBorder
        inputEdit.isFocusable = false
        inputEdit.isFocusableInTouchMode = false

        // This makes the field focusable, focuses it, then posts the keyboard request so it runs
        // on a later main-thread pass. It returns the result of post.
        fun activateTextInput(): Boolean {
            inputEdit.isFocusableInTouchMode = true
            inputEdit.isFocusable = true
            inputEdit.requestFocus()
            return inputEdit.post {
                KeyboardUtils.showSoftInput(inputEdit)
            }
        }

        // This acts only on the first press while the field is still non-focusable. Returning
        // false lets the EditText handle the touch itself, so the cursor is placed as usual.
        inputEdit.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN && !inputEdit.isFocusable) {
                activateTextInput()
            }
            false
        }

        // Only the trimmed text is passed on (an empty string if the text is null); draft images
        // are not part of this call.
        fun sendMessage() {
            KeyboardUtils.hideSoftInput(inputEdit)
            onSendMessage(inputEdit.text?.toString()?.trim().orEmpty())
        }

        primaryAction.setOnClickListener {
            // The camera opens in voice mode or when there is neither text nor images. This
            // matches the showSend rule in updatePrimaryAction, so the icon always shows what a
            // tap will do.
            if (isVoiceMode || (inputEdit.text.isNullOrBlank() && draftImages.isEmpty())) {
                KeyboardUtils.hideSoftInput(inputEdit)
                onOpenCamera()
            } else {
                sendMessage()
            }
        }
        // This add action is only visible when there are no drafts; with drafts, the add tile in
        // the image row takes its place.
        findViewById<View>(R.id.fl_guide_add_action).setOnClickListener {
            KeyboardUtils.hideSoftInput(inputEdit)
            onOpenAlbum()
        }
        // A recording still in progress is cancelled before the mode flips, so switching never
        // leaves a recording running or its overlay on screen.
        inputSwitch.setOnClickListener {
            if (isVoiceRecording) {
                isVoiceRecording = false
                isVoiceCancel = false
                hideVoiceRecordView()
                onCancelRecording()
            }
            isVoiceMode = !isVoiceMode
            if (isVoiceMode) {
                KeyboardUtils.hideSoftInput(inputEdit)
                inputEdit.clearFocus()
                inputEdit.visibility = View.GONE
                voiceInput.visibility = View.VISIBLE
                voiceInput.text = VOICE_INPUT_IDLE_TEXT
                inputSwitchIcon.setImageResource(R.mipmap.smy_ai_input_keyboard)
            } else {
                voiceInput.visibility = View.GONE
                inputEdit.visibility = View.VISIBLE
                inputSwitchIcon.setImageResource(R.mipmap.smy_ai_input_voice)
                activateTextInput()
            }
            // The icon must be refreshed here because showSend depends on isVoiceMode.
            updatePrimaryAction(inputEdit, primaryAction)
        }
        // This handler drives the hold-to-talk cycle: press starts recording, dragging up past the
        // threshold marks it for cancel, and release stops or cancels it.
        voiceInput.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // rawY is in screen coordinates, so it is not affected by the input
                    // container's keyboard translation during the gesture.
                    voiceDownY = event.rawY
                    isVoiceCancel = false
                    // When the callback refuses to start, no overlay is shown, and later MOVE and
                    // UP events only reset the flags.
                    isVoiceRecording = onStartRecording()
                    voiceInput.text = VOICE_INPUT_IDLE_TEXT
                    if (isVoiceRecording) {
                        showVoiceRecordView()
                    } else {
                        hideVoiceRecordView()
                    }
                }
                // Release stops the recording, or cancels it if the last move had crossed the
                // threshold; the flags and label reset either way.
                MotionEvent.ACTION_UP -> {
                    if (isVoiceRecording) {
                        hideVoiceRecordView()
                        if (isVoiceCancel) {
                            onCancelRecording()
                        } else {
                            onStopRecording()
                        }
                    }
                    isVoiceRecording = false
                    isVoiceCancel = false
                    voiceInput.text = VOICE_INPUT_IDLE_TEXT
                }
                MotionEvent.ACTION_MOVE -> {
                    if (isVoiceRecording) {
                        // Sliding up past the threshold marks the recording for cancellation
                        val cancel = (voiceDownY - event.rawY) > dp(VOICE_CANCEL_DISTANCE_DP)
                        isVoiceCancel = cancel
                        updateVoiceRecordView(cancel)
                    }
                }
                // A system cancel of the gesture always discards the recording, never sends it.
                MotionEvent.ACTION_CANCEL -> {
                    if (isVoiceRecording) {
                        hideVoiceRecordView()
                        onCancelRecording()
                    }
                    isVoiceRecording = false
                    isVoiceCancel = false
                    voiceInput.text = VOICE_INPUT_IDLE_TEXT
                }
            }
            // Every event is consumed so that MOVE and UP keep reaching this view for the whole
            // gesture.
            true
        }
        inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each text change can switch between the camera and send icons.
                updatePrimaryAction(inputEdit, primaryAction)
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        // The keyboard's send key sends like the send icon, but skips the icon's empty-input
        // check.
        inputEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendMessage()
                true
            } else {
                false
            }
        }

        // The flag is set before the first render so that later setDraftImages calls render at
        // once, while images stored earlier are drawn now.
        contentInitialized = true
        renderDraftImages()
        updatePrimaryAction(inputEdit, primaryAction)
        // The keyboard listener is bound last, once the input container's layout is final.
        bindInputKeyboardOffset(inputContainer)
    }

    /**
     * The given list is copied into draftImages; scrollToLast scrolls the row to its right end
     * after rendering.
     */
    fun setDraftImages(images: List<AiPhotoGuideDraftImage>, scrollToLast: Boolean = false) {
        draftImages.clear()
        draftImages.addAll(images)
        if (contentInitialized) {
            renderDraftImages(scrollToLast)
        }
    }

    /**
     * The listener is removed on detach as well as on dismiss, and clearKeyboardLayoutListener
     * tolerates being called twice.
     */
    override fun onDetachedFromWindow() {
        clearKeyboardLayoutListener()
        super.onDetachedFromWindow()
    }

    /**
     * An active recording is cancelled, not sent, when the popup closes. The host is told only
     * after the base dismiss work has run.
     */
    override fun onDismiss() {
        clearKeyboardLayoutListener()
        if (isVoiceRecording) {
            isVoiceRecording = false
            isVoiceCancel = false
            onCancelRecording()
        }
        super.onDismiss()
        onPopupDismissed(this)
    }

    /**
     * This is a heuristic: a type containing "text" (which also covers "text_input") or either
     * phrase in the action title counts as a text-entry guide.
     */
    private fun isTextInputGuide(): Boolean {
        val type = action?.type.orEmpty().lowercase(Locale.ROOT)
        val title = action?.title.orEmpty()
        return type == "text_input" ||
            type.contains("text") ||
            title.contains("告诉") ||
            title.contains("输入")
    }

    /**
     * Every row is rebuilt from draftImages on each call, and the captured index is what
     * onPreviewImages receives.
     */
    private fun renderDraftImages(scrollToLast: Boolean = false) {
        val pendingContainer = findViewById<LinearLayout>(R.id.ll_guide_pending_images)
        pendingContainer.removeAllViews()
        draftImages.forEachIndexed { index, image ->
            val item = LayoutInflater.from(context).inflate(R.layout.item_ai_pending_image, pendingContainer, false)
            val imageContainer = item.findViewById<FrameLayout>(R.id.fl_pending_image)
            val imageView = item.findViewById<ImageView>(R.id.iv_pending_image)
            val removeView = item.findViewById<ImageView>(R.id.iv_remove_image)
            val progressView = item.findViewById<AiPendingUploadProgressView>(R.id.pb_pending_image)
            val progressMask = item.findViewById<View>(R.id.view_pending_image_mask)
            val retryView = item.findViewById<ImageView>(R.id.iv_pending_image_retry)
            // Uploading shows the progress ring and mask; failed shows the mask, the retry icon
            // and the failed foreground; any other state shows the plain image.
            val isUploading = image.uploadState == AiPhotoGuideUploadState.UPLOADING
            val isFailed = image.uploadState == AiPhotoGuideUploadState.FAILED
            imageContainer.clipToOutline = true
            imageContainer.foreground = context.getDrawable(
                if (isFailed) R.drawable.bg_ai_pending_image_failed else R.drawable.bg_ai_pending_image_normal
            )
            GlideWrapper.loadRounddedCornersImage(image.path, imageView, 10)
            progressView.setProgress(image.progress)
            progressView.visibility = if (isUploading) View.VISIBLE else View.GONE
            progressMask.visibility = if (isUploading || isFailed) View.VISIBLE else View.GONE
            retryView.visibility = if (isFailed) View.VISIBLE else View.GONE
            // Tapping a failed image retries it; tapping any other image previews it at its
            // position.
            imageView.setOnClickListener {
                if (isFailed) {
                    onRetryImage(image.path)
                } else {
                    onPreviewImages(index)
                }
            }
            retryView.setOnClickListener {
                onRetryImage(image.path)
            }
            // Removal is refused with a toast while the image is still uploading.
            removeView.setOnClickListener {
                if (isUploading) {
                    ToastUtils.showShort("图片正在上传，请稍后")
                } else {
                    onRemoveImage(image.path)
                }
            }
            pendingContainer.addView(item)
        }
        // The add tile appears only with 1 to 8 drafts: 9 hide it, and with none the action bar's
        // own add button is used.
        if (draftImages.isNotEmpty() && draftImages.size < MAX_IMAGE_COUNT) {
            val addItem = LayoutInflater.from(context).inflate(R.layout.item_ai_pending_add, pendingContainer, false)
            addItem.setOnClickListener {
                KeyboardUtils.hideSoftInput(findViewById<View>(R.id.et_guide_input))
                onShowImageSource(addItem)
            }
            pendingContainer.addView(addItem)
        }
        // A change between having images and having none alters both the bar layout and the send
        // rule, so both are refreshed here.
        updateInputContainerUi()
        val inputEdit = findViewById<EditText>(R.id.et_guide_input)
        val primaryAction = findViewById<ImageView>(R.id.iv_guide_primary_action)
        updatePrimaryAction(inputEdit, primaryAction)
        if (scrollToLast) {
            val scrollView = findViewById<HorizontalScrollView>(R.id.hsv_guide_pending_images)
            // Scrolling is posted so it runs after the new children are laid out; otherwise the
            // scroll range would still be the old one.
            scrollView.post {
                scrollView.fullScroll(View.FOCUS_RIGHT)
            }
        }
    }

    /**
     * This switches between a compact bar (heights 56/40/40 dp) and an expanded bar with the image
     * row (154/138/58 dp), moving the border from the edit frame to the whole panel.
     */
    private fun updateInputContainerUi() {
        val hasImages = draftImages.isNotEmpty()
        val inputContainer = findViewById<View>(R.id.ll_guide_input)
        val inputPanel = findViewById<View>(R.id.ll_guide_input_panel)
        val imageRow = findViewById<HorizontalScrollView>(R.id.hsv_guide_pending_images)
        val actionRow = findViewById<View>(R.id.ll_guide_input_action_row)
        val inputBorder = findViewById<View>(R.id.fl_guide_input_border)
        val addAction = findViewById<View>(R.id.fl_guide_add_action)
        val primaryAction = findViewById<View>(R.id.fl_guide_primary_action)

        // Assigning layoutParams back is what triggers a new layout; changing the height field
        // alone would not.
        inputContainer.layoutParams = inputContainer.layoutParams.apply {
            height = dp(if (hasImages) 154f else 56f)
        }
        inputPanel.layoutParams = inputPanel.layoutParams.apply {
            height = dp(if (hasImages) 138f else 40f)
        }
        inputPanel.background = if (hasImages) imageInputBorder else null
        inputBorder.background = if (hasImages) null else normalInputBorder
        imageRow.visibility = if (hasImages) View.VISIBLE else View.GONE
        actionRow.setBackgroundResource(
            if (hasImages) R.drawable.bg_ai_input_action_divider else android.R.color.transparent
        )
        actionRow.layoutParams = actionRow.layoutParams.apply {
            height = dp(if (hasImages) 58f else 40f)
        }
        addAction.visibility = if (hasImages) View.GONE else View.VISIBLE
        (primaryAction.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = dp(if (hasImages) 7f else 10f)
            primaryAction.layoutParams = this
        }
    }

    /**
     * The result is truncated, not rounded: 7 dp at density 2.625 is 18.375 px, which becomes 18.
     */
    private fun dp(value: Float): Int {
        return (value * resources.displayMetrics.density).toInt()
    }

    private fun updatePrimaryAction(inputEdit: EditText, primaryAction: ImageView) {
        val hasImages = draftImages.isNotEmpty()
        // Send shows only outside voice mode and when there is non-blank text or at least one
        // draft image.
        val showSend = !isVoiceMode && (!inputEdit.text.isNullOrBlank() || hasImages)
        primaryAction.setImageResource(
            if (showSend) R.mipmap.smy_ai_input_send else R.mipmap.smy_ai_input_camera
        )
        primaryAction.setBackgroundResource(
            if (showSend) android.R.color.transparent else R.drawable.smy_ai_scan_button_bg
        )
        val size = dp(if (showSend) 30f else 40f)
        primaryAction.layoutParams = (primaryAction.layoutParams as FrameLayout.LayoutParams).apply {
            width = size
            height = size
            // With images, the smaller send icon sits at the top-start with a 4 dp top margin;
            // otherwise it is centered in its frame.
            gravity = if (showSend && hasImages) {
                Gravity.TOP or Gravity.START
            } else {
                Gravity.CENTER
            }
            topMargin = if (showSend && hasImages) dp(4f) else 0
        }
    }

    // Shifts the input area up so it stays above the soft keyboard
    private fun bindInputKeyboardOffset(inputContainer: View) {
        // Without an Activity context nothing is registered and the bar never moves for the
        // keyboard.
        val hostActivity = context as? Activity ?: return
        val decorView = hostActivity.window.decorView
        val visibleFrame = Rect()
        val locations = IntArray(2)
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            decorView.getWindowVisibleDisplayFrame(visibleFrame)
            // The keyboard height is estimated as the part of the decor view below the visible
            // frame.
            val keyboardHeight = decorView.height - visibleFrame.bottom
            // The keyboard counts as open only above 15% of the decor height. For example, a decor
            // of 2400 with visible bottom 1500 gives 900 > 360.
            val targetTranslationY = if (keyboardHeight > decorView.height * 0.15f) {
                inputContainer.getLocationOnScreen(locations)
                // The current translationY is subtracted to recover the untranslated bottom. For
                // example, a top at 1400, height 100 and translation -800 give 2300; with visible
                // bottom 1500 the target stays -800, so repeated layouts don't stack the offset.
                val inputBottom = locations[1] + inputContainer.height - inputContainer.translationY
                // min(0, ...) means the bar is only ever moved up, never pushed down.
                min(0f, visibleFrame.bottom - inputBottom)
            } else {
                0f
            }

            // The 1 px tolerance stops each layout pass from restarting an animation toward the
            // same target.
            if (abs(inputContainer.translationY - targetTranslationY) > 1f) {
                inputContainer.animate()
                    .translationY(targetTranslationY)
                    .setDuration(180L)
                    .start()
            }
        }
        keyboardDecorView = decorView
        keyboardLayoutListener = listener
        decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    private fun clearKeyboardLayoutListener() {
        val decorView = keyboardDecorView
        val listener = keyboardLayoutListener
        // The observer may be dead after detach, and removing from a dead ViewTreeObserver throws,
        // so it is checked first; both fields are cleared regardless.
        if (decorView != null && listener != null && decorView.viewTreeObserver.isAlive) {
            decorView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
        keyboardDecorView = null
        keyboardLayoutListener = null
    }

    /**
     * Speech playback is paused before the video player opens, and the path is passed under the
     * "videoPath" key.
     */
    private fun openGuideVideo(videoPath: String?) {
        if (videoPath.isNullOrEmpty()) return
        BdTtsManager.getInstance().pausePlayback()
        val bundle = Bundle()
        bundle.putString("videoPath", videoPath)
        JumpUtils.startPictureVideoPlayActivity(context, bundle, 166)
    }

    /**
     * This opens an external preview of just this one image at index 0, which needs an Activity
     * context.
     */
    private fun openGuideImage(imagePath: String?) {
        if (imagePath.isNullOrEmpty()) return
        val activity = context as? Activity ?: return
        PictureSelector.create(activity)
            .setPictureStyle(null)
            .isNotPreviewDownload(false)
            .loadImageEngine(SmyGlideEngine.createGlideEngine())
            .openExternalPreview(
                0,
                mutableListOf(
                    LocalMedia().apply {
                        path = imagePath
                        realPath = imagePath
                    }
                )
            )
    }

    /**
     * The frame is read on a plain background thread because MediaMetadataRetriever does network
     * and decoding work. The retriever is released in finally, even when the read fails.
     */
    private fun loadVideoThumbnail(imageView: ImageView, videoUrl: String) {
        Thread {
            val retriever = MediaMetadataRetriever()
            var bitmap: Bitmap? = null
            try {
                retriever.setDataSource(videoUrl, HashMap())
                bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                runCatching { retriever.release() }
            }
            ThreadUtils.runOnUiThread {
                // The tag check drops the frame if the view was given a different URL in the
                // meantime, and a null bitmap from a failed read leaves the view as it was.
                if (bitmap != null && imageView.tag == videoUrl) {
                    imageView.setImageBitmap(bitmap)
                }
            }
        }.start()
    }

}
