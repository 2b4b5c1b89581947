package com.bratetra.narration.ui.activity

import android.Manifest
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.ai.AiEmptyPrompt
import com.calberel.smy_basemodule.entity.ai.AiScenicOptionsBean
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_basemodule.widght.ai.BdSpeechManager
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.bratetra.ex.gone
import com.bratetra.ex.hasRecordAudioPermiss
import com.bratetra.ex.visiable
import com.bratetra.narration.databinding.ActivityAiNorritecBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.AiScenicSwitchPopup

@Route(path = "/narration/path/AiNorriTecActivity")
class AiNorriTecActivity :
    BaseActivityEx<ActivityAiNorritecBinding, NarrationVIewModel>(),
    NetworkUtils.OnNetworkStatusChangedListener {

    companion object {
        private const val KEY_FIRST_STYLE_COMPLETED_VERSION = "ai_first_style_completed_version"
    }
    private var scenicId: String = ""
    private var scenicName: String = ""
    private var selectedStyleKey: String = "default"
    private var hasCurrentStyle: Boolean = false
    private var needsStyleSelection: Boolean = false
    private var currentSessionId: Long = 0L
    private var isInitialScenicSelectionPending: Boolean = false
    private var isCreatingSession: Boolean = false

    private val shortcutQuestions = mutableListOf<AiEmptyPrompt>()


    private fun skipStyleSelection() {
        hasCurrentStyle = true
        needsStyleSelection = false
        // The marker is written before the report and entry flow so the choice is not asked again
        // this version.
        markStyleSelectionCompletedForCurrentVersion()
        selectedStyleKey = "default"
        viewModel.report_ai_style(selectedStyleKey)
        startInitialEntryFlowIfNeeded()
    }

    private fun hasCompletedStyleSelectionForCurrentVersion(): Boolean {
        val version = SPUtils.getInstance().getString(KEY_FIRST_STYLE_COMPLETED_VERSION)
        // The stored marker matches only the version that completed selection, so an app update
        // asks again.
        return version == currentAppVersion
    }

    private fun markStyleSelectionCompletedForCurrentVersion() {
        SPUtils.getInstance().put(KEY_FIRST_STYLE_COMPLETED_VERSION, currentAppVersion)
    }

    private fun showDefaultSession() {
        selectedStyleKey = "default"
        shortcutQuestions.clear()
        qaBottomAdapter.setNewData(null)
        defaultPromptTopAdapter.setNewData(emptyList())
        defaultPromptBottomAdapter.setNewData(emptyList())
        binding.llSession.gone()
        binding.llDefaultSession.visiable()
        binding.llDefaultStyle.visiable()
        binding.llDefaultScenic.gone()
        binding.rvShortcuts.gone()
        stopDefaultPromptBarrage()
    }

    private fun showDefaultLoadingState() {
        shortcutQuestions.clear()
        qaBottomAdapter.setNewData(null)
        defaultPromptTopAdapter.setNewData(emptyList())
        defaultPromptBottomAdapter.setNewData(emptyList())
        binding.llSession.gone()
        binding.llDefaultSession.visiable()
        binding.llDefaultStyle.gone()
        binding.llDefaultScenic.gone()
        binding.rvShortcuts.gone()
        stopDefaultPromptBarrage()
    }

    fun showEntryState() {
        // Pending style selection wins over an existing chat.
        when {
            needsStyleSelection -> showDefaultSession()
            contentAdapter.data.isNotEmpty() -> showChatSession()
            hasCurrentStyle -> {
                showDefaultScenic()
                requestEmptyState()
            }
            else -> showDefaultSession()
        }
    }

    private fun showDefaultScenic() {
        // Text that is already set is kept. Only a blank title is filled here.
        if (binding.tvWelcomeTitle.text.isNullOrBlank()) {
            binding.tvWelcomeTitle.text = if (scenicName.isNotBlank()) {
                "您当前在「${scenicName}」"
            } else {
                "Hi，我是三毛AI讲解"
            }
        }
        if (binding.tvWelcomeSubtitle.text.isNullOrBlank()) {
            // A non-numeric or non-positive scenicId counts as no scenic.
            binding.tvWelcomeSubtitle.text = if ((scenicId.toIntOrNull() ?: 0) > 0) {
                "他们都在问👇"
            } else {
                "想听哪个景区？告诉我名字"
            }
        }
        binding.llSession.gone()
        binding.llDefaultSession.visiable()
        binding.llDefaultStyle.gone()
        binding.llDefaultScenic.visiable()
        updateShortcutVisibility()
        updateDefaultPromptBarrage()
    }

    private fun updateCurrentScenicLabel() {
        binding.tvCurrentScenic.text = scenicName.ifBlank { "未定位到景区" }
        binding.tvCurrentScenic.visibility = View.VISIBLE
    }

    private var scenicSwitchPopup: AiScenicSwitchPopup? = null
    private var isScenicSwitchRecording = false
    private var ignoreScenicSwitchVoiceResult = false
    private var scenicSwitchVoiceResult = ""
    private var scenicSwitchSearchKeyword: String = ""

    private fun showScenicSwitchPopup(isInitialSelection: Boolean = false) {
        // Calling this while the popup is showing closes it instead of opening a second one.
        if (scenicSwitchPopup?.isShow == true) {
            scenicSwitchPopup?.dismiss()
            return
        }
        val popup = AiScenicSwitchPopup(
            context = this,
            currentScenicId = scenicId.toIntOrNull() ?: 0,
            onLoadOptions = { keyword -> requestScenicOptions(keyword) },
            onSelectScenic = { option ->
                scenicSwitchPopup?.dismiss()
                if (isInitialSelection) {
                    isInitialScenicSelectionPending = false
                }
                scenicId = option.scenic_id.toString()
                updateCurrentScenicLabel()
            },
            isInitialSelection = isInitialSelection,
            onStartNarration = if (isInitialSelection) {
                {
                    isInitialScenicSelectionPending = false
                    // Skips creation when a session already exists or one is being created, so
                    // repeated taps make only one session.
                    if (currentSessionId <= 0L && !isCreatingSession) {
                        createInitialSessionAfterScenicLookup()
                    }
                }
            } else {
                // The start-narration action exists only for the initial selection.
                null
            },
            onStartVoiceInput = ::startScenicSwitchVoiceInput,
            onStopVoiceInput = ::stopScenicSwitchVoiceInput,
            onCancelVoiceInput = ::cancelScenicSwitchVoiceInput
        )
        scenicSwitchPopup = popup
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .enableDrag(false)
            .moveUpToKeyboard(false)
            .asCustom(popup)
            .show()
        // An empty keyword loads the recent and default groups for the first display.
        requestScenicOptions("")
    }

    private fun requestScenicOptions(keyword: String) {
        clearPendingHistoryScenicLookup()
        scenicSwitchSearchKeyword = keyword
        val (lat, lng) = deviceLatLng()
        viewModel.get_ai_scenic_options(keyword, effectiveScenicOptionsCityId(), lat, lng, null)
    }

    private fun startScenicSwitchVoiceInput(): Boolean {
        if (!XPermission.checkPermission(this, Manifest.permission.RECORD_AUDIO)) {
            hasRecordAudioPermiss(this, "麦克风权限使用说明", "用于提供语音相关功能与服务") { }
            return false
        }
        // Refuses to start when the popup is closed or a recording is already running.
        if (scenicSwitchPopup?.isShow != true || isScenicSwitchRecording) return false

        isScenicSwitchRecording = true
        ignoreScenicSwitchVoiceResult = false
        scenicSwitchVoiceResult = ""
        sendStop()
        pauseScenicAudioForAiTts()
        pauseCurrentAiTts()
        BdTtsManager.getInstance().removeAllTtsSynthesisText()
        // The listener is registered before speechStart so no early callback is missed.
        BdSpeechManager.getInstance().startListening { recognized, status ->
            if (ignoreScenicSwitchVoiceResult) return@startListening
            val popup = scenicSwitchPopup ?: return@startListening
            if (!popup.isShow) return@startListening
            Log.i("BdSpeechManager", "scenic switch result=$recognized status=$status")

            when (status) {
                // Statuses other than 2 only refresh the interim text. Status 2 ends recording and
                // triggers a search.
                0, 1 -> {
                    scenicSwitchVoiceResult = recognized
                    scenicSwitchPopup?.updateVoiceRecordingText(recognized)
                }

                2 -> {
                    isScenicSwitchRecording = false
                    // A blank final result falls back to the last interim text.
                    val finalText = recognized.ifBlank { scenicSwitchVoiceResult }
                    scenicSwitchVoiceResult = ""
                    if (finalText.isNotBlank()) {
                        scenicSwitchPopup?.takeIf { it.isShow }?.let { currentPopup ->
                            currentPopup.setVoiceSearchKeyword(finalText)
                            requestScenicOptions(finalText)
                        }
                    }
                }
            }
        }
        BdSpeechManager.getInstance().speechStart()
        return true
    }

    private fun stopScenicSwitchVoiceInput() {
        if (!isScenicSwitchRecording) return
        BdSpeechManager.getInstance().speechStop()
    }

    private fun cancelScenicSwitchVoiceInput() {
        if (!isScenicSwitchRecording) return
        // Cancel sets the ignore flag so late recognizer callbacks are dropped. Stop leaves it
        // clear, so the final result is still searched.
        ignoreScenicSwitchVoiceResult = true
        isScenicSwitchRecording = false
        scenicSwitchVoiceResult = ""
        BdSpeechManager.getInstance().speechCancel()
    }

    private fun bindScenicOptions(data: AiScenicOptionsBean?) {
        // Each group reads its primary field and falls back to the alternate field when the first
        // is empty or null.
        val result = data?.items.orEmpty().ifEmpty { data?.list.orEmpty() }
        val recent = data?.recent.orEmpty().ifEmpty { data?.recent_items.orEmpty() }
        val nearby = data?.nearby.orEmpty().ifEmpty { data?.nearby_items.orEmpty() }
        val searchItems = result.ifEmpty { nearby }
        val popup = scenicSwitchPopup
        // Replies that arrive after the popup is dismissed are discarded.
        if (popup?.isShow != true) return
        val currentKeyword = popup.currentSearchKeyword()
        // Search results are applied only while the popup still shows the keyword this request was
        // made for, so a late reply to an older keyword is dropped.
        if (scenicSwitchSearchKeyword.isNotBlank() && currentKeyword == scenicSwitchSearchKeyword) {
            popup.updateSearchResults(searchItems)
            return
        }
        // With no keyword on either side, the popup gets the recent and default groups instead. A
        // reply whose keyword no longer matches the popup falls through both branches and is
        // ignored.
        if (scenicSwitchSearchKeyword.isBlank() && currentKeyword.isBlank()) {
            // The default group prefers nearby here, while searchItems prefers result.
            val defaultRecent = nearby.ifEmpty { result }
            // Local records come first, so distinctBy keeps the local entry when the server
            // repeats a scenic_id. The merged list is capped at 10.
            val recentRecords = loadRecentScenics() + recent
            val dedupedRecent = recentRecords
                .distinctBy { it.scenic_id }
                .take(10)
            popup.updateOptions(recentGroup = dedupedRecent, defaultRecentGroup = defaultRecent)
        }
    }

}
