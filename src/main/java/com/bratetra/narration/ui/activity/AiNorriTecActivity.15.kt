package com.bratetra.narration.ui.activity

import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.ai.AiScenicOption
import com.calberel.smy_basemodule.entity.ai.AiSessionItem
import com.calberel.smy_basemodule.ui.dialog.SmyTipNewSmallDialog
import com.bratetra.narration.databinding.ActivityAiNorritecBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel

@Route(path = "/narration/path/AiNorriTecActivity")
class AiNorriTecActivity :
    BaseActivityEx<ActivityAiNorritecBinding, NarrationVIewModel>(),
    NetworkUtils.OnNetworkStatusChangedListener {
    private var entryScenicLocationLookupToken: Long = 0L
    private var currentSessionId: Long = 0L
    private var resetUiOnSessionCreated: Boolean = false
    private var isCreatingSession: Boolean = false
    private var isCreatingInitialSession: Boolean = false
    private var needsStyleSelection: Boolean = false
    private var isInitialScenicSelectionPending: Boolean = false
    private var pendingInitialScenicAllowManualSelection: Boolean = false
    private var isRestoringInitialTodaySession: Boolean = false
    private var ignoreInitialSessionDetail: Boolean = false
    private var pendingManualNewSession: Boolean = false
    private var isEntryScenicLocationLookupPending: Boolean = false
    private var isEntryScenicLocationServiceStarted: Boolean = false
    private var isEntryScenicOptionsRequested: Boolean = false
    private var hasPendingInitialScenicLookupResult: Boolean = false
    private var pendingInitialScenicOptions: List<AiScenicOption>? = null
    private var initialLocationPermissionPromptShown: Boolean = false
    private var initialLocationPermissionGranted: Boolean = false
    private var initialQuestionConsumed: Boolean = false
    private var hasScenicLandedToday: Boolean = false
    private var scenicName: String = ""
    private var scenicId: String = ""
    private var isEntryWithSpecifiedScenic: Boolean = false
    private var currentLongitude: String? = null
    private var currentLatitude: String? = null
    private var deviceLongitude: String? = null
    private var deviceLatitude: String? = null
    private val pendingAsks = mutableListOf<PendingAsk>()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 定位权限已就绪，且尚无会话、无内容、无待发送问题时，发起（或继续）入口景区定位。
     */
    private fun startInitialLocationLookupIfPermissionReady() {
        if (isEntryWithSpecifiedScenic || isMuseum()) return
        if (!initialLocationPermissionGranted) return
        if (!hasAiScenicLocationPermission()) return
        if (currentSessionId > 0L || isCreatingSession) return
        if (contentAdapter.data.isNotEmpty() || pendingAsks.isNotEmpty()) return
        // A lookup can be pending while the permission prompt is still open. It is started here
        // once the permission exists, unless it has already started or already requested options.
        if (isEntryScenicLocationLookupPending) {
            if (!isEntryScenicLocationServiceStarted && !isEntryScenicOptionsRequested) {
                startInitialScenicLocationLookup()
            }
            return
        }
        // A stashed result is waiting for style selection, so no new lookup is started.
        if (hasPendingInitialScenicLookupResult) return
        beginInitialScenicLocationLookup()
    }

    private fun startInitialEntryFlowIfNeeded() {
        if (needsStyleSelection || !hasCompletedStyleSelectionForCurrentVersion()) return
        if (currentSessionId > 0L || isCreatingSession) {
            consumeInitialQuestionIfNeeded()
            return
        }
        if (contentAdapter.data.isNotEmpty() || pendingAsks.isNotEmpty()) {
            consumeInitialQuestionIfNeeded()
            return
        }
        if (isEntryWithSpecifiedScenic || isMuseum()) {
            isCreatingInitialSession = true
            createAiSession(resetUiOnSessionCreated = false)
            return
        }
        val todayScenic = loadTodayScenic()
        if (todayScenic == null) {
            if (hasPendingInitialScenicLookupResult) {
                val pendingOptions = pendingInitialScenicOptions
                val pendingAllowManual = pendingInitialScenicAllowManualSelection
                // The stash is cleared before handling, and the flag is reset to its default of
                // true, so the stash can never be replayed.
                hasPendingInitialScenicLookupResult = false
                pendingInitialScenicOptions = null
                pendingInitialScenicAllowManualSelection = true
                handleInitialScenicLocationLookupResult(pendingOptions, pendingAllowManual)
                return
            }
            if (!isEntryScenicLocationLookupPending) {
                beginInitialScenicLocationLookup()
            }
            return
        }
        isInitialScenicSelectionPending = false
        applyInitialScenic(todayScenic)
        createInitialSessionAfterScenicLookup()
    }

    private fun beginInitialScenicLocationLookup() {
        // The pending flag is set first so that repeated calls while the prompt is open return
        // early.
        if (isEntryScenicLocationLookupPending) return
        isEntryScenicLocationLookupPending = true
        val requestPermissionAndStart = {
            initialLocationPermissionGranted = true
            startInitialScenicLocationLookup()
        }
        // The permission prompt is offered once per activity. Later lookups reuse that decision.
        if (initialLocationPermissionPromptShown) {
            if (initialLocationPermissionGranted && hasAiScenicLocationPermission()) {
                startInitialScenicLocationLookup()
            } else {
                finishInitialScenicLocationLookup(null, allowManualSelection = false)
            }
            return
        }
        initialLocationPermissionPromptShown = true
        if (hasAiScenicLocationPermission()) {
            requestPermissionAndStart()
            return
        }
        // 定位提示每天只弹一次
        if (hasShownLocationTipToday()) {
            initialLocationPermissionGranted = false
            finishInitialScenicLocationLookup(null, allowManualSelection = false)
            return
        }
        // The tip is marked as shown before the prompt, so a refusal also uses up today's tip.
        markLocationTipShownToday()
        requestAiScenicLocationPermission(
            "本功能需要使用景区定位，请开启定位权限",
            {
                initialLocationPermissionGranted = false
                finishInitialScenicLocationLookup(null, allowManualSelection = false)
            },
            requestPermissionAndStart,
        )
    }

    private fun startInitialScenicLocationLookup() {
        isEntryScenicLocationServiceStarted = true
        // Each start takes a new token, and the listener and timeout capture it. Callbacks from an
        // earlier registration or an earlier timeout then fail the token check and do nothing.
        val lookupToken = entryScenicLocationLookupToken + 1
        entryScenicLocationLookupToken = lookupToken
        isEntryScenicOptionsRequested = false

        getEntryScenicLocationService().registerListener { result ->
            val location = result.location
            // The listener may be called off the main thread. All lookup state is read and written
            // on the main thread.
            runOnUiThread {
                // 令牌不一致说明本次定位已结束或已被新的定位取代
                if (!isEntryScenicLocationLookupPending || lookupToken != entryScenicLocationLookupToken) {
                    return@runOnUiThread
                }
                if (location == null) {
                    finishInitialScenicLocationLookup(null)
                    return@runOnUiThread
                }
                // Only the first fix requests scenic options. Later fixes from the same run are
                // dropped.
                if (isEntryScenicOptionsRequested) return@runOnUiThread
                isEntryScenicOptionsRequested = true
                currentLatitude = location.latitude.toString()
                currentLongitude = location.longitude.toString()
                deviceLatitude = currentLatitude
                deviceLongitude = currentLongitude
                getEntryScenicLocationService().stop()
                getViewModel().get_ai_entry_scenic_options(
                    "",
                    effectiveScenicOptionsCityId(),
                    location.latitude,
                    location.longitude,
                    null,
                )
            }
        }
        getEntryScenicLocationService().start()

        // 定位超时后按无结果结束
        mainHandler.postDelayed({
            if (isEntryScenicLocationLookupPending && lookupToken == entryScenicLocationLookupToken) {
                finishInitialScenicLocationLookup(null)
            }
        }, 6_000L)
    }

    private fun finishInitialScenicLocationLookup(
        options: List<AiScenicOption>?,
        allowManualSelection: Boolean = true,
    ) {
        // Finishing can happen only once per lookup. A timeout that fires after a result, or a
        // second result, returns here.
        if (!isEntryScenicLocationLookupPending) return
        isEntryScenicLocationLookupPending = false
        isEntryScenicOptionsRequested = false
        isEntryScenicLocationServiceStarted = false
        // Bumping the token here voids this run's listener and 6-second timeout, even if a later
        // lookup sets the pending flag again.
        entryScenicLocationLookupToken += 1
        getEntryScenicLocationService().stop()
        // 仍需选择风格时先暂存结果，待风格选择完成后再处理
        if (needsStyleSelection) {
            hasPendingInitialScenicLookupResult = true
            pendingInitialScenicOptions = options
            pendingInitialScenicAllowManualSelection = allowManualSelection
            return
        }
        handleInitialScenicLocationLookupResult(options, allowManualSelection)
    }

    private fun handleInitialScenicLocationLookupResult(
        options: List<AiScenicOption>?,
        allowManualSelection: Boolean = true,
    ) {
        // A match needs a positive id, a non-blank name, a positive radius and a distance within
        // that radius. With radius 500, a distance of 320 matches and 600 does not. Only the first
        // match is used.
        val exactOption = options.orEmpty().firstOrNull { item ->
            item.scenic_id > 0 &&
                !item.name.isNullOrBlank() &&
                item.radius > 0.0 &&
                item.distanceMeters <= item.radius
        }
        if (exactOption == null) {
            // This branch is reached when permission was refused or not asked. The session is
            // created with no scenic and no picker is shown.
            if (!allowManualSelection) {
                isInitialScenicSelectionPending = false
                createInitialSessionAfterScenicLookup()
                return
            }
            isInitialScenicSelectionPending = true
            showScenicSwitchPopup(true)
            return
        }

        // The confirmation dialog appears at most once a day. After that, the picker opens
        // instead.
        if (hasShownScenicConfirmToday()) {
            isInitialScenicSelectionPending = true
            showScenicSwitchPopup(true)
            return
        }

        isInitialScenicSelectionPending = true
        showInitialScenicConfirmation(exactOption)
    }

    private fun createInitialSessionAfterScenicLookup() {
        isCreatingInitialSession = true
        createAiSession(resetUiOnSessionCreated = false)
    }

    private fun showInitialScenicConfirmation(option: AiScenicOption) {
        val dialog = SmyTipNewSmallDialog(
            this,
            "温馨提示",
            "您现在好像到了「${option.name.orEmpty()}」是吗？",
            "是的",
            "不是",
        )
        dialog.setOnConfirm {
            isInitialScenicSelectionPending = false
            applyInitialScenic(option)
            createInitialSessionAfterScenicLookup()
        }
        dialog.setOnCancel {
            // The popup is posted so it opens after the cancel callback returns.
            mainHandler.post {
                showScenicSwitchPopup(true)
            }
        }
        dialog.show()
        // Back and outside taps cannot dismiss the dialog, so the user must answer it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }

    private fun applyInitialScenic(option: AiScenicOption) {
        hasScenicLandedToday = true
        markScenicConfirmShownToday()
        scenicId = option.scenic_id.toString()
        scenicName = option.name.orEmpty()
        recordRecentScenic(option)
        // A zero coordinate counts as unset and keeps the device fix. The device coordinates are
        // never changed here.
        option.lat.toDouble().takeIf { it != 0.0 }?.let { currentLatitude = it.toString() }
        option.lng.toDouble().takeIf { it != 0.0 }?.let { currentLongitude = it.toString() }
        // Marking the scenic as specified makes later entry checks skip location lookup.
        isEntryWithSpecifiedScenic = true
        updateCurrentScenicLabel()
    }

    private fun createAiSession(
        sessionName: String = "新会话",
        resetUiOnSessionCreated: Boolean = true,
        mode: Int = 0,
    ) {
        // While a create is in flight, another call starts no second request. A reset request is
        // OR-ed in, so any caller asking for a reset wins.
        if (isCreatingSession) {
            this.resetUiOnSessionCreated = this.resetUiOnSessionCreated || resetUiOnSessionCreated
            return
        }
        this.resetUiOnSessionCreated = resetUiOnSessionCreated
        isCreatingSession = true
        // A blank or non-numeric scenicId is sent as 0.
        viewModel.create_ai_session(
            scenicId.toIntOrNull() ?: 0,
            sessionName,
            mode,
        )
    }

    private fun createManualNewSession() {
        // A manual session requested during the initial creation is deferred behind it. The UI is
        // reset once that creation returns.
        if (isCreatingSession && isCreatingInitialSession) {
            pendingManualNewSession = true
            resetUiOnSessionCreated = true
            return
        }
        // A new session replaces the one being restored, so its detail, when it arrives, is to be
        // ignored.
        if (isRestoringInitialTodaySession) {
            isRestoringInitialTodaySession = false
            ignoreInitialSessionDetail = true
        }
        createAiSession(mode = 1)
    }

    private fun bindCreatedSession(item: AiSessionItem?) {
        // A null item gives 0, which means no session. flushPendingAsks then sends nothing and the
        // asks stay queued.
        currentSessionId = item?.session_id ?: 0L
        val shouldReset = resetUiOnSessionCreated
        resetUiOnSessionCreated = false
        if (shouldReset) {
            contentAdapter.setNewData(null)
            showEntryState()
        }
        flushPendingAsks()
    }

    private fun bindInitialCreatedSession(item: AiSessionItem?) {
        currentSessionId = item?.session_id ?: 0L
        resetUiOnSessionCreated = false
        if (currentSessionId <= 0L) {
            requestEmptyState()
            consumeInitialQuestionIfNeeded()
            return
        }
        // 返回的是今天已有的会话时，恢复其历史内容
        if (item?.is_new == 0) {
            isRestoringInitialTodaySession = true
            requestEmptyState(isSilentEmptyStateRequest = true)
            loadAiSessionDetail(currentSessionId)
            return
        }
        showEntryState()
        consumeInitialQuestionIfNeeded()
        flushPendingAsks()
    }

    private fun consumeInitialQuestionIfNeeded() {
        val question = getInitialQuestion().orEmpty()
        if (question.isBlank()) return
        // The blank check comes first, so an empty question never sets the consumed flag. The
        // question is sent at most once per activity.
        if (initialQuestionConsumed) return
        initialQuestionConsumed = true
        binding.rvContent.post {
            onSendQuestion(question, true)
        }
    }

    private fun sendAskWhenReady(ask: PendingAsk) {
        // Without a session the ask is queued. Repeated asks trigger only one creation, because
        // createAiSession merges calls while one is in flight.
        if (currentSessionId <= 0L) {
            pendingAsks.add(ask)
            createAiSession(resetUiOnSessionCreated = false)
            return
        }
        sendAskToSocket(ask)
    }

    private fun flushPendingAsks() {
        if (currentSessionId <= 0L || pendingAsks.isEmpty()) return
        // The queue is copied and cleared before sending, so it is empty while the asks go out.
        val asks = pendingAsks.toList()
        pendingAsks.clear()
        asks.forEach(::sendAskToSocket)
    }

    private fun failPendingAsks(message: String) {
        // An error is shown only when something was actually queued.
        if (pendingAsks.isEmpty()) return
        pendingAsks.clear()
        markLastAnswerError(message)
    }

}
