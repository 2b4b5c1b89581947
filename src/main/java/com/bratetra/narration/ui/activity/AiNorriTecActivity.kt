package com.bratetra.narration.ui.activity

import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.widget.PopupWindow
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.ai.AiEmptyPrompt
import com.calberel.smy_basemodule.entity.ai.AiScenicOption
import com.calberel.smy_basemodule.entity.ai.AiSessionItem
import com.bratetra.narration.databinding.ActivityAiNorritecBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.AiFeedbackPopup
import com.bratetra.narration.widget.AiPhotoGuideDraftImage
import com.bratetra.narration.widget.AiPhotoGuidePopup
import com.bratetra.narration.widget.AiScenicSwitchPopup
import com.zy.multistatepage.MultiStateContainer

@Route(path = "/narration/path/AiNorriTecActivity")
class AiNorriTecActivity : BaseActivityEx<ActivityAiNorritecBinding, NarrationVIewModel>() ,NetworkUtils.OnNetworkStatusChangedListener{

    companion object {
        /**
         * Request codes 200, 201 and 202 must stay distinct, or results from the camera, photo
         * guide and live guide would be routed to the wrong handler.
         */
        private const val REQUEST_AI_CAMERA = 200
        private const val REQUEST_AI_PHOTO_GUIDE_CAMERA = 202
        private const val MAX_PENDING_IMAGE_COUNT = 9
        private const val MAX_RECENT_SCENIC_SELECTIONS = 10
        private const val REQUEST_AI_LIVE_GUIDE = 201
        private const val WAITING_PROGRESS_TITLE = "正在准备回答"
        private const val RECOGNIZING_PROGRESS_TITLE = "AI 识别中"
        private const val PROGRESS_TICK_INTERVAL_MS = 100L
        private const val EMPTY_STATE_SHORTCUT_VERSION = 1
        private const val DEFAULT_PROMPT_BARRAGE_MIN_ROW_ITEM_COUNT = 9
        private const val DEFAULT_PROMPT_BARRAGE_DELAY_MS = 56L
        const val EXTRA_INITIAL_QUESTION = "extra_initial_question"
        private const val AI_LOCATION_TIP_DATE_KEY = "ai_location_tip_date"
        private const val AI_TODAY_SCENIC_KEY = "ai_today_scenic"
        private const val AI_RECENT_SCENIC_SELECTIONS_KEY = "ai_recent_scenic_selections"
        private const val AI_TODAY_SCENIC_CONFIRM_DATE_KEY = "ai_today_scenic_confirm_date"
        private const val ANSWER_TYPE_USAGE_GUIDE_FAQ = "usage_guide_faq"
        /**
         * Both location checks give up after 6 seconds (6_000 ms).
         */
        private const val ENTRY_LOCATION_CHECK_TIMEOUT_MS = 6_000L
        private const val LIVE_GUIDE_LOCATION_CHECK_TIMEOUT_MS = 6_000L
        private const val FALLBACK_LOCATION_LAT = 39.865246
        private const val FALLBACK_LOCATION_LNG = 116.378517
        /**
         * Strong delimiters cover both full-width and ASCII sentence ends, plus newline. Soft
         * delimiters cover full-width and ASCII commas and the full-width colon.
         */
        private const val TTS_STRONG_DELIMITERS = "。！？；.!?;\n"
        private const val TTS_SOFT_DELIMITERS = "，,："
        /**
         * Length thresholds rise in order: 8 for the remainder, 12 for strong segments, 24 for
         * soft segments, and 48 for the maximum buffer.
         */
        private const val TTS_MIN_REMAINDER_LENGTH = 8
        private const val TTS_MIN_STRONG_SEGMENT_LENGTH = 12
        private const val TTS_MIN_SOFT_SEGMENT_LENGTH = 24
        private const val TTS_MAX_BUFFER_LENGTH = 48
    }

    private lateinit var mMultiStateContainer: MultiStateContainer

    private var scenicId = ""
    private val cityId by getStringExtra(K.scenic.CITY_ID) {
        K.common.EMPTY_STRING
    }
    private val lat by getStringExtra(K.scenic.LAT) {
        K.common.EMPTY_STRING
    }
    private val lng by getStringExtra(K.scenic.LNG) {
        K.common.EMPTY_STRING
    }
    /**
     * Lazy, so the intent is read on first use rather than at construction, when no intent is
     * attached yet.
     */
    private val isMuseum by lazy {
        intent.getBooleanExtra("is_museum", false)
    }
    private var scenicName = ""

    private var currentLatitude: String? = null
    private var currentLongitude: String? = null
    private var deviceLatitude: String? = null
    private var deviceLongitude: String? = null
    private var isEntryScenicOptionsRequested = false
    private var isSpeaker = false
    private var currentLogId = 0
    var currentSessionId  = 0L
    private var pendingSessionDetailId = 0L
    private var isClearingAllSessions = false
    private var selectedStyleKey = ""
    private var currentQuestion = ""
    private var pendingFeedbackLogId = 0
    private var hasScenicLandedToday = false
    private var isSilentEmptyStateRequest = false
    private var pendingManualNewSession = false
    private var requestEmptyStateAfterStyleDict = false
    private var isEntryScenicLocationServiceStarted = false
    private var isEntryScenicLocationLookupPending = false
    /**
     * A value of 0 means no entry lookup is in flight; the result listener resets it to 0.
     */
    private var entryScenicLocationLookupToken = 0L
    private var isTextInputLongPressRecording = false
    private var voiceInputDownY = 0f
    private var ignoreVoiceResult = false
    private var isVoiceInputCancel = false
    private val aiSessions = mutableListOf<AiSessionItem>()  // 历史会话
    private val sessionPageSize = 20
    private var pendingHistorySession: AiSessionItem?= null
    private var pendingDeleteSession: AiSessionItem? = null
    private var ignoreInitialSessionDetail = false
    var isUploadingPendingImages = false
    private var isCreatingInitialSession = false
    private var isRestoringInitialTodaySession = false
    private var canSend = false
    private var isRecording = false
    private var voiceQuestionIndex = 0
    private var pendingFeedbackType = 0
    /**
     * -1 means no feedback row is pending.
     */
    private var pendingFeedbackPosition = -1
    private val currentAppVersion by lazy { AppUtils.getAppVersionName() }
    private var mStatus = -1
    private var isKeyboardVisible = false
    private var currentResult = ""
    private var currentSuppressAnswerActions = false
    private var ignoreNextStopAskAction = false
    private val answerBuilder = StringBuilder()
    private var pendingSelfGuideScenicId = 0
    private var needsStyleSelection = false
    var isInitialScenicSelectionPending = false
    private var hasServerStyle = false
    private var pendingHistoryScenicLookupSessionId = 0L
    private var pendingHistoryScenicLookupId = 0
    private var isCreatingSession = false
    private var resetUiOnSessionCreated = false
    private var lastRecordClickTime: Long = 0
    var scenicSwitchPopup: AiScenicSwitchPopup? = null
    private var isScenicSwitchRecording = false
    private var scenicSwitchSearchKeyword: String = ""
    private var scenicSwitchVoiceResult: String = ""
    /**
     * linkedMapOf keeps insertion order, so entries iterate in the order they were added.
     */
    val pendingUploadedImageUrls = linkedMapOf<String, String>()
    private var ignoreScenicSwitchVoiceResult = false
    private var activeProgressLogId = 0
    private var pendingInitialScenicOptions: MutableList<AiScenicOption> = mutableListOf()
    private var pendingInitialScenicAllowManualSelection = false
    private var hasPendingInitialScenicLookupResult = false
    private val initialQuestion by getStringExtra(EXTRA_INITIAL_QUESTION) {
        K.common.EMPTY_STRING
    }
    private var initialQuestionConsumed = false
    private var progressStartedAt = 0L
    private var isImageSourceDrawerVisible = false
    private val pendingAsks = mutableListOf<PendingAsk>()
    var isPhotoGuideRecording = false
    var photoGuideDraftGeneration = 0
    var ignorePhotoGuideVoiceResult = false
    val pendingImagePaths = mutableListOf<String>()
    var pendingImageUploadProgress = 0f
    val uploadingPendingImagePaths = mutableSetOf<String>()
    val failedPendingImagePaths = mutableSetOf<String>()
    private val photoGuideDraftImages = mutableListOf<AiPhotoGuideDraftImage>()
    private var photoGuidePopup: AiPhotoGuidePopup? = null
    private var photoGuideImageSourcePopup: PopupWindow? = null
    private var photoGuideVoiceResult = ""
    private var initialLocationPermissionPromptShown = false
    private var initialLocationPermissionGranted = false
    private var feedbackPopup: AiFeedbackPopup? = null
    /**
     * Bound to the main looper, so the posted tickers and barrage steps always run on the UI
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // Re-schedules itself every PROGRESS_TICK_INTERVAL_MS while a progress item is active
    private val aiProgressTicker = object : Runnable {
        override fun run() {
            // An activeProgressLogId of 0 means no progress item is active. Setting it to 0 ends
            // this loop on the next tick without removing callbacks.
            if (activeProgressLogId == 0) {
                return
            }
            mainHandler.postDelayed(this, PROGRESS_TICK_INTERVAL_MS)
        }
    }
    private val sessionAdapter by lazy { AiLedgerSessionListAdapter(this) }
    val contentAdapter by lazy { AiQaContentAdapter(this) }
    private val qaBottomAdapter by lazy { AiQaBottomAdapter(this) }
    private val defaultPromptTopAdapter by lazy { AiEmptyStatePromptAdapter(this) }
    private val defaultPromptBottomAdapter by lazy { AiEmptyStatePromptAdapter(this) }
    private val defaultStyleAdapter by lazy { AiEmptyStatePromptAdapter(this) }

    // Drives the empty-state prompt barrage, one step every DEFAULT_PROMPT_BARRAGE_DELAY_MS
    private val defaultPromptBarrageRunnable = object : Runnable {
        override fun run() {
            // Once the activity is finishing or destroyed, the barrage stops re-posting itself, so
            // it never touches a dead UI.
            if (isFinishing || isDestroyed) {
                return
            }
            mainHandler.postDelayed(this, DEFAULT_PROMPT_BARRAGE_DELAY_MS)
        }
    }
    private val normalInputBorder by lazy {
        GradientDrawable().apply { shape = GradientDrawable.RECTANGLE }
    }
    private val imageInputBorder by lazy {
        GradientDrawable().apply { shape = GradientDrawable.RECTANGLE }
    }
    private var isEntryWithSpecifiedScenic = false
    private val shortcutQuestions = mutableListOf<AiEmptyPrompt>()
    private var isRecyclerScroll = false
    private var isLatestTtsFollowing = false
    private var isFirstEmptyStateEntry = false
    private var liveGuideScenicOptionRequested = false
    private var liveGuideScenicOption: AiScenicOption? = null
    private var liveGuideLocationCheckPending = false
    /**
     * A value of 0 means no live-guide check is in flight; the result listener resets it to 0.
     */
    private var liveGuideLocationCheckToken = 0L
    private var liveGuideScenicId = 0
    private var liveGuideLocation: Location? = null
    private var hasCurrentStyle = false
    private val liveGuideLocationService: SmyLocationModelDelegate by lazy {
        SmyLocationModelDelegate.newInstance().apply {
            // All three permission callbacks pass a fresh permission check to the same handler.
            // The result depends on the actual grant at that moment, not on which callback fired.
            init(
                activity = this@AiNorriTecActivity,
                singleResult = true,
                checkAudioPermission = false,
                existPermission = {
                    onLiveGuideLocationPermissionResolved(AppPermissionUtil.checkSelfPermission(*AppPermissionUtil.permission_LOCATION))
                },
                noPermission = {
                    onLiveGuideLocationPermissionResolved(AppPermissionUtil.checkSelfPermission(*AppPermissionUtil.permission_LOCATION))
                },
                permissionGranted = {
                    onLiveGuideLocationPermissionResolved(AppPermissionUtil.checkSelfPermission(*AppPermissionUtil.permission_LOCATION))
                },
            )
            mAMapLocationListener = AMapLocationListener { location ->
                if (!liveGuideLocationCheckPending) {
                    return@AMapLocationListener
                }
                liveGuideLocationCheckPending = false
                liveGuideLocationCheckToken = 0L
                // runCatching means an exception while stopping updates cannot skip the rest of
                // the result handling.
                runCatching { stopLocation() }
                // The stored location changes only when errorCode is 0. A failed fix keeps the
                // previous liveGuideLocation but still continues the flow, so the guide never
                // stalls on a bad fix.
                if (location != null && location.errorCode == 0) {
                    // Location needs a provider string, so a missing provider becomes an empty
                    // one.
                    liveGuideLocation = Location(location.provider ?: "").apply {
                        latitude = location.latitude
                        longitude = location.longitude
                        accuracy = location.accuracy
                        // A fix reporting a time of 0 or less is stamped with the current
                        // wall-clock time, so later age checks never see a zero time.
                        time = if (location.time > 0L) location.time else System.currentTimeMillis()
                    }
                }
                continueLiveGuideAfterLocationCheck()
            }
        }
    }
    private val entryScenicLocationService: SmyLocationModelDelegate by lazy {
        SmyLocationModelDelegate.newInstance().apply {
            init(
                activity = this@AiNorriTecActivity,
                singleResult = true,
                checkAudioPermission = false,
                existPermission = {
                    if (!isFinishing && !isDestroyed) {
                        startEntryScenicLocationLookup(AppPermissionUtil.checkSelfPermission(*AppPermissionUtil.permission_LOCATION))
                    }
                },
                noPermission = {
                    if (!isFinishing && !isDestroyed) {
                        handleNoPermission(AppPermissionUtil.checkSelfPermission(*AppPermissionUtil.permission_LOCATION))
                    }
                },
                permissionGranted = {
                    if (!isFinishing && !isDestroyed) {
                        onEntryScenicLocationPermissionGranted()
                    }
                },
            )
            mAMapLocationListener = AMapLocationListener { location ->
                if (!isEntryScenicLocationLookupPending) {
                    return@AMapLocationListener
                }
                isEntryScenicLocationLookupPending = false
                entryScenicLocationLookupToken = 0L
                runCatching { stopLocation() }
                runCatching { onDestroy() }
                // The success state is shown before the result is applied, so the loading view is
                // gone before any follow-up UI from applyEntryScenicLocationResult.
                mMultiStateContainer.show(SUCCESS_STATE)
                applyEntryScenicLocationResult(location)
            }
        }
    }
    /**
     * As a set, each session id appears at most once.
     */
    private val liveGuideOutsideNoticeSessionIds = mutableSetOf<Long>()
    private val RECORD_CLICK_INTERVAL = 500L
}
