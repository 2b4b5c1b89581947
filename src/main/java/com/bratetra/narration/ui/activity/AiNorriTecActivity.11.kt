package com.bratetra.narration.ui.activity

import android.Manifest
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.Log
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.ai.AiCurrentStyleBean
import com.calberel.smy_basemodule.ui.dialog.SmyTipNewSmallDialog
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_basemodule.widght.ai.BdSpeechManager
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.gone
import com.bratetra.ex.hasRecordAudioPermiss
import com.bratetra.ex.showToast
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityAiNorritecBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.AiPhotoGuideDraftImage
import com.bratetra.narration.widget.AiPhotoGuidePopup
import com.bratetra.narration.widget.AiPhotoGuideUploadState

@Route(path = "/narration/path/AiNorriTecActivity")
class AiNorriTecActivity : BaseActivityEx<ActivityAiNorritecBinding, NarrationVIewModel>(),
    NetworkUtils.OnNetworkStatusChangedListener {
    var currentResult: String? = null
    private var hasCurrentStyle: Boolean = false
    private var hasServerStyle: Boolean = false
    private var ignorePhotoGuideVoiceResult: Boolean = false
    private var ignoreVoiceResult: Boolean = false
    private var isCreatingInitialSession: Boolean = false
    private var isEntryScenicLocationLookupPending: Boolean = false
    private var isInitialScenicSelectionPending: Boolean = false
    private var isPhotoGuideRecording: Boolean = false
    private var isRecording: Boolean = false
    private var isRecyclerScroll: Boolean = false
    private var isSilentEmptyStateRequest: Boolean = false
    private var isSpeaker: Boolean = false
    private var isUploadingPendingImages: Boolean = false
    private var isVoiceInputCancel: Boolean = false
    private var needsStyleSelection: Boolean = false
    private var photoGuidePopup: AiPhotoGuidePopup? = null
    private var requestEmptyStateAfterStyleDict: Boolean = false
    private var scenicId: String = ""
    private var selectedStyleKey: String = "default"
    private var isFirstEmptyStateEntry: Boolean = false

    private val pendingImagePaths: MutableList<String> = mutableListOf()

    private val photoGuideDraftImages: MutableList<AiPhotoGuideDraftImage> = mutableListOf()

    private var photoGuideVoiceResult: String = ""

    private var voiceQuestionIndex: Int = 0

    private fun startPhotoGuideVoiceInput(): Boolean {
        if (!XPermission.checkPermission(this, Manifest.permission.RECORD_AUDIO)) {
            hasRecordAudioPermiss("麦克风权限使用说明", "用于提供语音相关功能与服务") {}
            return false
        }

        // The photo guide voice input and the main voice input never run at the same time, and
        // this one only starts while the popup is showing.
        if (photoGuidePopup?.isShow != true || isPhotoGuideRecording || isRecording) {
            return false
        }

        // Recording is refused while any draft image is still uploading, so a question is never
        // sent before its images are ready.
        if (photoGuideDraftImages.any { it.uploadState == AiPhotoGuideUploadState.UPLOADING }) {
            showToast("图片正在上传，请稍后")
            return false
        }

        isPhotoGuideRecording = true
        // A previous cancel leaves this flag true, so it is reset here; otherwise every result
        // from the new session would be dropped.
        ignorePhotoGuideVoiceResult = false
        photoGuideVoiceResult = ""
        isRecyclerScroll=false
        sendStop()
        pauseScenicAudioForAiTts()
        pauseCurrentAiTts()
        BdTtsManager.getInstance().removeAllTtsSynthesisText()
        updateVolumeUi()

        // status 1 carries the text recognized so far, status 2 ends the recognition
        BdSpeechManager.getInstance().startListening { result, status ->
            if (ignorePhotoGuideVoiceResult) {
                return@startListening
            }
            Log.i("BdSpeechManager", "photo guide result=$result status=$status")
            when (status) {
                1 -> {
                    photoGuideVoiceResult = result
                }
                2 -> {
                    isPhotoGuideRecording = false
                    // A blank final result falls back to the last partial text, so speech that was
                    // recognized only as partial results is still sent.
                    val text = result.takeIf { it.isNotBlank() } ?: photoGuideVoiceResult
                    photoGuideVoiceResult = ""
                    // If the popup closed during recognition, the text is discarded rather than
                    // sent.
                    if (text.isNotBlank() && photoGuidePopup?.isShow == true) {
                        sendPhotoGuideMessage(text)
                    }
                }
            }
        }
        BdSpeechManager.getInstance().speechStart()
        return true
    }

    private fun stopPhotoGuideVoiceInput() {
        if (!isPhotoGuideRecording) return
        BdSpeechManager.getInstance().speechStop()
    }

    private fun cancelPhotoGuideVoiceInput() {
        if (!isPhotoGuideRecording) return
        // The flag is set before speechCancel so that callbacks arriving after the cancel are
        // ignored.
        ignorePhotoGuideVoiceResult = true
        isPhotoGuideRecording = false
        photoGuideVoiceResult = ""
        BdSpeechManager.getInstance().speechCancel()
    }

    private fun startVoiceInput() {
        if (!XPermission.checkPermission(this, Manifest.permission.RECORD_AUDIO)) {
            hasRecordAudioPermiss("麦克风权限使用说明", "用于提供语音相关功能与服务") {}
            return
        }
        if (isUploadingPendingImages) {
            showToast("图片正在上传，请稍后")
            return
        }
        if (photoGuidePopup?.isShow == true) {
            showToast("请先完成当前操作")
            return
        }
        if (!binding.etInput.text.isNullOrBlank()) {
            showToast("请先发送或清空输入内容")
            return
        }
        isRecording = true
        ignoreVoiceResult = false
        currentResult = ""
        // -1 means no question item exists yet; the first status 0 callback appends one and
        // records its position.
        voiceQuestionIndex = -1
        updateVoiceInputCancelState(false)
        updateVoiceInputRecordingText(null)
        binding.clInputVoice.visiable()
        GlideWrapper.loadImageGIF(com.calberel.smy_basemodule.R.mipmap.sm_ic_speaker_animation, binding.ivSpeaker)
        isRecyclerScroll=false
        sendStop()
        pauseScenicAudioForAiTts()
        pauseCurrentAiTts()
        BdTtsManager.getInstance().removeAllTtsSynthesisText()
        updateVolumeUi()
        // status 0 starts the question, 1 carries the text recognized so far, 2 ends the recognition
        BdSpeechManager.getInstance().startListening { result, status ->
            if (ignoreVoiceResult) {
                return@startListening
            }
            Log.i("BdSpeechManager", "onResult result=$result status=$status")
            when (status) {
                0 -> {
                    // Only the first status 0 appends an item; later status 0 callbacks update the
                    // same one.
                    if (voiceQuestionIndex < 0) {
                        showChatSession()
                        contentAdapter.addData(newQuestionItem())
                        voiceQuestionIndex = contentAdapter.itemCount - 1
                    }
                    updateVoiceInputRecordingText(result)
                    updateVoiceQuestion(result)
                }

                1 -> {
                    updateVoiceInputRecordingText(result)
                    updateVoiceQuestion(result)
                    currentResult = result
                }

                2 -> {
                    // The fallback order is the final result, then the last partial, then an empty
                    // string.
                    val text = result.takeIf { it.isNotBlank() } ?: currentResult ?: ""
                    // With images queued, the placeholder question is removed and the spoken text
                    // goes out with the images instead of through onSend.
                    if (pendingImagePaths.isNotEmpty()) {
                        removeVoiceQuestionIfNeeded()
                        sendPendingImages(text)
                    } else {
                        onSend(text)
                    }
                }
            }
        }
        BdSpeechManager.getInstance().speechStart()
    }

    private fun canStartTextInputLongPressRecording(): Boolean {
        // Long-press recording needs an empty input box, a hidden keyboard, no upload in progress
        // and no photo guide popup.
        return !isSpeaker &&
                !isRecording &&
                !KeyboardUtils.isSoftInputVisible(this) &&
                binding.etInput.text.isNullOrBlank() &&
                !isUploadingPendingImages &&
                photoGuidePopup?.isShow != true
    }

    private fun updateVoiceQuestion(result: String?) {
        // Empty partials never overwrite the question, and nothing is updated before the item
        // exists.
        if (result.isNullOrEmpty() || voiceQuestionIndex < 0) {
            return
        }
        // The update is posted to the list's queue, and getItem's null result skips the title
        // change.
        binding.rvContent.post {
            contentAdapter.getItem(voiceQuestionIndex)?.setTitle(result)
            contentAdapter.notifyDataSetChanged()
            scrollToBottom()
        }
    }

    private fun updateVoiceInputCancelState(cancel: Boolean) {
        isVoiceInputCancel = cancel
        binding.ivInputBg.setImageResource(
            if (cancel) R.mipmap.smy_ai_input_cancle_bg else R.mipmap.smy_ai_input_bg
        )
        binding.tvInputVoiceTip.text = if (cancel) "松手取消" else "松开发送  上滑取消"
        val tipColor = if (cancel) Color.rgb(217, 62, 62) else Color.WHITE
        binding.tvInputVoiceTip.setTextColor(tipColor)
        binding.ivSpeaker.setColorFilter(
            if (cancel) Color.rgb(239, 87, 87) else Color.WHITE,
            PorterDuff.Mode.SRC_IN
        )
    }

    private fun updateVoiceInputRecordingText(result: String?) {
        val displayText = result?.takeIf { it.isNotBlank() }
        binding.tvInputVoiceText.text = displayText ?: "请开始说话"
        // The placeholder is drawn light gray as rgb(207, 207, 207), and recognized text dark gray
        // as rgb(51, 51, 51).
        val textColor = if (displayText == null) 207 else 51
        binding.tvInputVoiceText.setTextColor(Color.rgb(textColor, textColor, textColor))
    }

    private fun finishVoiceInput(cancel: Boolean) {
        if (!isRecording) {
            return
        }
        binding.clInputVoice.gone()
        updateVoiceInputCancelState(false)
        if (cancel) {
            // The flag is set before speechCancel so that late results cannot add or send a
            // question.
            ignoreVoiceResult = true
            BdSpeechManager.getInstance().speechCancel()
            removeVoiceQuestionIfNeeded()
        } else {
            stop()
            BdSpeechManager.getInstance().speechStop()
        }
    }

    private fun removeVoiceQuestionIfNeeded() {
        // The bounds check keeps the removal from failing when the list has changed since the item
        // was added.
        if (voiceQuestionIndex >= 0 && voiceQuestionIndex < contentAdapter.data.size) {
            contentAdapter.remove(voiceQuestionIndex)
        }
        voiceQuestionIndex = -1
        currentResult = ""
    }

    fun updateVolumeUi() {
        if (BdTtsManager.getInstance().isMuteTts) {
            binding.ivValume.setImageResource(R.drawable.smy_ai_top_volume_off)
        } else {
            binding.ivValume.setImageResource(R.drawable.smy_ai_top_volume_on)
        }
    }

    private fun setupSessionDrawer() {
        binding.rvDrawerSessions.adapter = sessionAdapter
        // Locked closed, a swipe cannot open the drawer. It is unlocked only while open so that a
        // swipe can close it, then relocked on close.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }

            override fun onDrawerClosed(drawerView: View) {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        })
        binding.ivDrawerSetting.setOnClickListener {
            ARouter.getInstance().build("/User/path/AiSettingActivity").navigation()
        }
        binding.tvClearAllSessions.setOnClickListener {
            val dialog = SmyTipNewSmallDialog(this, "清空所有历史会话？", "此操作不可撤销\n历史会话将永久删除", "确认清空", "取消")
            dialog.show()
            dialog.setOnConfirm {
                // Local handled sessions are cleared before the server-side delete is requested.
                handledSessions.clear()
                getViewModel().delete_ai_history_all()
            }
        }
    }

    private fun initDefaultSession() {
        binding.rvDefaultStyle.adapter = defaultStyleAdapter
        showDefaultLoadingState()
        getViewModel().get_ai_style_current()
    }

    private fun bindCurrentStyle(bean: AiCurrentStyleBean?) {
        // A null bean gives no server style and the "default" key; a blank style_key also falls
        // back to "default".
        hasServerStyle = bean?.has_style == 1
        selectedStyleKey = bean?.style_key.takeUnless { it.isNullOrBlank() } ?: "default"
        // Until selection is completed for the current version, the default session is shown and
        // the style dictionary is fetched. The location permission request is posted so that it
        // runs after the current layout pass.
        if (!hasCompletedStyleSelectionForCurrentVersion()) {
            hasCurrentStyle = hasServerStyle
            needsStyleSelection = true
            showDefaultSession()
            binding.root.post {
                requestInitialLocationPermissionForStyleSelection()
            }
            getViewModel().get_ai_style_dict()
            return
        }
        hasCurrentStyle = true
        needsStyleSelection = false
        startInitialEntryFlowIfNeeded()
        // While an entry scenic lookup, selection or session creation is still running, that flow
        // owns the screen.
        val isEntryScenicRequestRunning = isEntryScenicLocationLookupPending
                || isInitialScenicSelectionPending
                || isCreatingInitialSession
        // The default scenic is shown only for an empty chat with no entry request in flight.
        if (contentAdapter.data.isEmpty() && !isEntryScenicRequestRunning) {
            showDefaultScenic()
        }
        // The empty state is fetched after the style dictionary only when no entry request is
        // running.
        requestEmptyStateAfterStyleDict = !isEntryScenicRequestRunning
        getViewModel().get_ai_style_dict()
    }

    private fun requestEmptyState(isSilent: Boolean = false) {
        // The handler reads this flag to decide whether to show the result quietly.
        isSilentEmptyStateRequest = isSilent
        getViewModel().get_ai_empty_state(
            scenicId.toIntOrNull() ?: 0,
            selectedStyleKey.takeUnless { it.isBlank() } ?: "default",
            if (isFirstEmptyStateEntry) 1 else 0 ,
            1
        )
    }
}
