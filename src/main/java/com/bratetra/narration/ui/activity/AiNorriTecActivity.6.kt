package com.bratetra.narration.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.ai.AiScenicOption
import com.calberel.smy_basemodule.ui.dialog.SmyTipNewSmallDialog
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.bratetra.ex.dp
import com.bratetra.ex.hasRecordAudioPermiss
import com.bratetra.ex.showToast
import com.bratetra.narration.databinding.ActivityAiNorritecBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel

@Route(path = "/narration/path/AiNorriTecActivity")
class AiNorriTecActivity : BaseActivityEx<ActivityAiNorritecBinding, NarrationVIewModel>(),
    NetworkUtils.OnNetworkStatusChangedListener {

    private var scenicId: String = ""

    private var currentSessionId: Long = 0

    private var isSpeaker = false

    private var isImageSourceDrawerVisible = false

    private val pendingImagePaths = mutableListOf<String>()

    private var isLatestTtsFollowing = false


    private val RECORD_CLICK_INTERVAL = 0L

    private var lastRecordClickTime = 0L

    private var isRecording = false

    private var isKeyboardVisible = false

    private var voiceInputDownY = 0f

    private var isVoiceInputCancel = false

    private var isTextInputLongPressRecording = false


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val newIntent = intent ?: return
        setIntent(newIntent)
        // A missing or non-numeric id becomes 0, and only a positive id that differs from the
        // current scenic switches. The id is compared in its parsed form, so "007" matches a
        // current "7".
        val newId = newIntent.getStringExtra("smy_id")?.toIntOrNull() ?: 0
        val newIdStr = newId.toString()
        if (newId > 0 && newIdStr != scenicId) {
            val newName = newIntent.getStringExtra("smy_name") ?: ""
            val newLng = newIntent.getStringExtra("smy_lng")?.toDoubleOrNull() ?: 0.0
            val newLat = newIntent.getStringExtra("smy_lat")?.toDoubleOrNull() ?: 0.0
            val newOption = AiScenicOption(id = newId, name = newName, lng = newLng, lat = newLat)
            switchToScenic(newOption)
        }
        // The explicit initial question wins over "fq". Blank values count as absent.
        val newQuestion =
            newIntent.getStringExtra("extra_initial_question").takeUnless { it.isNullOrBlank() }
                ?: newIntent.getStringExtra("fq").takeUnless { it.isNullOrBlank() }
        if (!newQuestion.isNullOrBlank()) {
            // Posted so the question is sent after this intent handling finishes, including any
            // scenic switch above.
            binding.rvContent.post {
                onSendQuestion(newQuestion, true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each request code feeds a different target: 200 adds pending chat images and 202 adds
        // photo-guide draft images. An empty path ends the whole method early.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            val photoPath = data?.getStringExtra("extra_photo_path")
            if (photoPath.isNullOrEmpty()) {
                showToast(this, "照片获取失败")
                return
            }
            appendPendingImages(listOf(photoPath))
        }
        if (requestCode == 202 && resultCode == RESULT_OK) {
            val photoPath = data?.getStringExtra("extra_photo_path")
            if (photoPath.isNullOrEmpty()) {
                showToast(this, "照片获取失败")
                return
            }
            appendPhotoGuideDraftImages(listOf(photoPath))
        }
        // Result code is not checked here, so the socket is re-initialised even on cancel. With no
        // id in the result it falls back to the current session, which is reloaded only when
        // positive.
        if (requestCode == 201) {
            val resultSessionId =
                data?.getLongExtra("result_session_id", currentSessionId) ?: currentSessionId
            initWebSotket()
            if (resultSessionId > 0L) {
                currentSessionId = resultSessionId
                loadAiSessionDetail(resultSessionId)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        BdTtsManager.getInstance().setTtsSynthesisListener { cost, index, status ->
            Log.i(
                "setTtsSynthesisListener",
                "cost:" + cost + "--index:" + index + "--status:" + status + "--contentAdapter.data.size:" + contentAdapter.data.size
            )
            // Status -1 reports progress: cost is taken as characters spoken so far. For example,
            // with a 12-character title, cost 12 resets the item to idle and ends follow mode.
            when (status) {
                -1 -> {
                    // The synthesis index may point past the current list, for example after a
                    // session reset. Such indexes are ignored.
                    if (contentAdapter.data.size > index) {
                        val model = contentAdapter.getItem(index)
                        if (model != null && isAnswerLayoutType(model.layout_type)) {
                            model.count = cost
                            model.isPlaying = true
                            // Posting runs the adapter update on the UI thread. The "tts_update"
                            // payload lets the adapter rebind only the playback part.
                            binding.rvContent.post {
                                contentAdapter.notifyItemChanged(index, "tts_update")
                            }
                            val wordLength = (model.title ?: "").length
                            // The wordLength > 0 check keeps an empty title from ending playback
                            // on the first progress event.
                            if (wordLength > 0 && model.count >= wordLength) {
                                model.count = 0
                                model.isPlaying = false
                                isLatestTtsFollowing = false
                                binding.rvContent.post {
                                    contentAdapter.notifyItemChanged(index, "tts_update")
                                }
                                updateVolumeUi()
                            }
                        }
                    }
                }

                1 -> {
                    if (contentAdapter.data.size > index) {
                        val model = contentAdapter.getItem(index)
                        if (model != null && isAnswerLayoutType(model.layout_type)) {
                            model.isPlaying = true
                            binding.rvContent.post {
                                contentAdapter.notifyItemChanged(index, "tts_update")
                            }
                        }
                    }
                    updateVolumeUi()
                }

                // Statuses 2 and 4 stop every item, not just the one at index.
                2 -> {
                    isLatestTtsFollowing = false
                    updateVolumeUi()
                    contentAdapter.data.forEach {
                        it.isPlaying = false
                        it.count = 0
                    }
                    binding.rvContent.post {
                        contentAdapter.notifyDataSetChanged()
                    }
                }

                3 -> updateVolumeUi()

                4 -> {
                    isLatestTtsFollowing = false
                    contentAdapter.data.forEach {
                        it.isPlaying = false
                        it.count = 0
                    }
                    binding.rvContent.post {
                        contentAdapter.notifyDataSetChanged()
                    }
                    updateVolumeUi()
                }

                5 -> {
                    isLatestTtsFollowing = false
                    if (contentAdapter.data.size > index) {
                        val model = contentAdapter.getItem(index)
                        if (model != null && isAnswerLayoutType(model.layout_type)) {
                            model.isPlaying = false
                            binding.rvContent.post {
                                // No payload here, so the whole row is rebound.
                                contentAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                }

                6 -> {
                    if (contentAdapter.data.size > index) {
                        val model = contentAdapter.getItem(index)
                        if (model != null && isAnswerLayoutType(model.layout_type)) {
                            model.isPlaying = true
                            binding.rvContent.post {
                                contentAdapter.notifyItemChanged(index, "tts_update")
                            }
                        }
                    }
                    updateVolumeUi()
                }
            }
        }
        binding.tvSkipStyle.setOnClickListener { skipStyleSelection() }
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            val keyboardVisible = height > 0
            // Only a change in visibility updates the shortcuts, since the listener fires on every
            // height change.
            if (isKeyboardVisible != keyboardVisible) {
                isKeyboardVisible = keyboardVisible
                updateShortcutVisibility()
            }
        }
        binding.layoutBottom.ivSwitchScenic.setOnClickListener { showScenicSwitchPopup() }
        // Back closes the image drawer first and leaves the screen only when it is already closed.
        binding.ivBack.setOnClickListener { if (isImageSourceDrawerVisible) hideAiImageSourceDrawer() else finish() }
        binding.layoutBottom.ivModeSwitch.setOnClickListener { handlePrimaryInputActionClick() }
        binding.layoutBottom.layoutPhotoInputSlot.setOnClickListener {
            if (isImageSourceDrawerVisible) hideAiImageSourceDrawer() else showAiImageSourceDrawer()
        }
        binding.layoutBottom.ivImageCamera.setOnClickListener { hideAiImageSourceDrawer(); openAiCamera() }
        binding.layoutBottom.ivImageGallery.setOnClickListener { hideAiImageSourceDrawer(); openAiAlbum() }
        binding.etInput.setOnEditorActionListener { _, actionId, event ->
            val isSendAction =
                actionId == EditorInfo.IME_ACTION_SEND || (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            if (isSendAction) {
                val content =
                    binding.etInput.text.toString().trim()
                // Pending images alone are enough to send, with empty text.
                if (content.isNotEmpty() || pendingImagePaths.isNotEmpty()) sendInputMessage(
                    content
                )
                // The action is consumed even when there is nothing to send, so Enter never
                // inserts a newline.
                true
            } else false
        }
        // Returning false when recording is not allowed keeps the normal long-press behaviour,
        // such as text selection.
        binding.etInput.setOnLongClickListener { if (!canStartTextInputLongPressRecording()) false else { isTextInputLongPressRecording = true; startVoiceInput(); true } }
        binding.etInput.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) voiceInputDownY = event.rawY
            if (!isTextInputLongPressRecording) return@setOnTouchListener false
            when (event.actionMasked) {
                // A swipe up of more than 60dp from the press point marks the recording for
                // cancellation. Moving back below that clears the mark.
                MotionEvent.ACTION_MOVE -> updateVoiceInputCancelState(voiceInputDownY - event.rawY > dp(60f)).let { true }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // isRecording stays true for 300 ms after release, so a press in that window
                    // is ignored.
                    finishVoiceInput(event.actionMasked == MotionEvent.ACTION_CANCEL || isVoiceInputCancel); isTextInputLongPressRecording = false; binding.etInput.postDelayed({ isRecording = false }, 300); true
                }
                else -> false
            }
        }
        binding.layoutBottom.ivSpeaker.setOnClickListener {
            // Muting also pauses playback and clears the playing flags, while unmuting only lifts
            // the mute.
            if (BdTtsManager.getInstance().isMuteTts()) {
                BdTtsManager.getInstance().setMuteTts(false)
            } else {
                BdTtsManager.getInstance().setMuteTts(true)
                BdTtsManager.getInstance().pausePlayback()
                contentAdapter.data.forEach { it.isPlaying = false }
                contentAdapter.notifyDataSetChanged()
            }
            updateVolumeUi()
        }
        binding.btnBosttom.setOnClickListener {
            val dialog = SmyTipNewSmallDialog(
                this@AiNorriTecActivity, "清空当前会话？", "清空后不可恢复", "确认清空", "取消"
            )
            dialog.show()
            dialog.setOnConfirm { createManualNewSession() }
        }
        binding.layoutBottom.ivAiSetting.setOnClickListener {
            ARouter.getInstance().build("/User/path/AiSettingActivity").navigation()
        }
        binding.layoutBottom.ivHistory.setOnClickListener { fetchAiSessions() }
        binding.layoutBottom.ivAiPlus.setOnClickListener { createManualNewSession() }
        binding.ivVoiceSwitch.setOnClickListener {
            isSpeaker = !isSpeaker
            updateInputModeUi()
        }
        binding.btnVoiceInput.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Without microphone permission the press only triggers the permission prompt
                    // and is consumed.
                    if (!XPermission.checkPermission(this, "android.permission.RECORD_AUDIO")) {
                        hasRecordAudioPermiss(this, "麦克风权限使用说明", "用于提供语音相关功能与服务") {}
                        return@setOnTouchListener true
                    }
                    voiceInputDownY = event.rawY
                    if (isRecording) return@setOnTouchListener true
                    val now = System.currentTimeMillis()
                    // Throttle repeated presses on the voice button
                    if (now - lastRecordClickTime < RECORD_CLICK_INTERVAL) {
                        ToastUtils.showShort("操作太快了，请稍后")
                        return@setOnTouchListener true
                    }
                    lastRecordClickTime = now
                    startVoiceInput()
                }

                MotionEvent.ACTION_MOVE -> {
                    if (isRecording) {
                        updateVoiceInputCancelState(voiceInputDownY - event.rawY > dp(60f))
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    finishVoiceInput(event.actionMasked == MotionEvent.ACTION_CANCEL || isVoiceInputCancel)
                    view.postDelayed({ isRecording = false }, 300)
                }
            }
            // Always consuming the event keeps the button receiving MOVE and UP for the whole
            // gesture.
            true
        }
    }


}
