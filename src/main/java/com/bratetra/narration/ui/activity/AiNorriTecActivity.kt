/*
 * Runs the AI narration chat screen: text, voice, shortcut and image questions go out as "ask"
 * messages over the shared WebSocketClient, and streamed answer frames are rendered into the
 * content list while the answer text is cut into sentences for TTS. Entry runs in a fixed order:
 * fetch the current style, show the style chooser if this app version has not completed it, then
 * resolve the scenic (today's stored scenic, a location lookup, a confirmation dialog or the
 * switch popup), then create a session and send any initial question. Asks are queued in
 * pendingAsks until currentSessionId is positive, and each view-model result comes back through
 * initObserver to a bind or handle method. Small lasting state (today's scenic, recent scenic
 * choices, once-a-day tips, the style-completion version) is kept in SPUtils as JSON or date
 * strings. Many flags, tokens and pending ids tie the asynchronous callbacks together, and a
 * callback whose token, generation or id no longer matches is dropped.
 */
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
import android.os.SystemClock
import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.ui.dialog.SmyTipNewSmallDialog
import com.calberel.smy_basemodule.widght.adapter.NorritecAiResultAdapter
import com.bratetra.basecomponet.service.SmyLocationService
import com.bratetra.narration.adapter.AiDefaultStyleAdapter
import com.bratetra.narration.adapter.AiSessionAdapter
import com.bratetra.narration.adapter.NorritecAiBottomAdapter
import com.bratetra.narration.widget.AiGradientBorderDrawable
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.utils.MarkdownTextHelper
import com.calberel.smy_comlibrary.event.MessageEvent
import com.bratetra.basecomponet.common.bean.AiAnswerData
import com.bratetra.ex.dp
import com.bratetra.narration.viewmodel.NarrationFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.calberel.smy_basemodule.widght.WebSocketClient
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.bratetra.basecomponet.common.config.APIURL
import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.otaliastudios.cameraview.CameraLogger
import com.calberel.smy_basemodule.widght.ai.BdSpeechManager
import com.bratetra.narration.R
import com.zy.multistatepage.bindMultiState
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.calberel.smy_basemodule.utils.XPermission
import com.bratetra.ex.hasRecordAudioPermiss
import com.bratetra.ex.showToast
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.visiable
import com.bratetra.narration.widget.AiPendingUploadProgressView
import com.bratetra.narration.widget.AiPhotoGuideUploadState
import com.blankj.utilcode.constant.PermissionConstants
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.ex.hasCameraPermiss
import android.Manifest
import android.graphics.drawable.ColorDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.bratetra.basecomponet.common.bean.AiAnswerCard
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import kotlin.math.roundToInt
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.bratetra.basecomponet.common.bean.AiAnswerItem
import android.graphics.PorterDuff
import androidx.drawerlayout.widget.DrawerLayout
import com.calberel.smy_basemodule.entity.ai.AiCurrentStyleBean
import com.bratetra.ex.gone
import android.graphics.Paint
import com.calberel.smy_basemodule.entity.ai.AiEmptyStateBean
import com.calberel.smy_basemodule.entity.ai.AiStyleDictBean
import com.calberel.smy_basemodule.entity.ai.AiStyleItem
import kotlin.math.ceil
import kotlin.math.max
import com.calberel.smy_basemodule.entity.ai.AiScenicOptionsBean
import androidx.core.view.GravityCompat
import com.google.gson.Gson
import com.calberel.smy_basemodule.entity.ai.AiSessionListBean
import com.calberel.smy_basemodule.ext.showEmpty
import com.calberel.smy_basemodule.ext.showSuccess
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.calberel.smy_basemodule.entity.AiSocketBean
import com.calberel.smy_basemodule.entity.AiSocketData
import com.calberel.smy_basemodule.entity.ai.AiSessionDetailBean
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import org.greenrobot.eventbus.EventBus
import android.view.ViewGroup
import com.calberel.smy_basemodule.entity.ai.AiFeedbackBean
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_basemodule.ext.showError
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import com.bratetra.basecomponet.audioPlayer.MusicPlayCompleteEvent
import android.text.TextUtils
import android.widget.TextView

/**
 * Registered under the same route path that open() builds. The class also implements the network
 * listener, and only a disconnect is acted on, with a tip.
 */
@Route(path = "/narration/path/AiNorriTecActivity")
class AiNorriTecActivity : BaseActivityEx<ActivityAiNorritecBinding, NarrationVIewModel>() ,NetworkUtils.OnNetworkStatusChangedListener{

    companion object {
        /**
         * Request codes for results: 200 returns a chat camera photo, 202 returns a photo-guide
         * camera photo, and 201 marks a return from the live guide. onActivityResult tells the
         * three apart only by these values.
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
        private const val ENTRY_LOCATION_CHECK_TIMEOUT_MS = 6_000L
        private const val LIVE_GUIDE_LOCATION_CHECK_TIMEOUT_MS = 6_000L
        /**
         * deviceLatLng treats a cached location equal to exactly this pair like a missing one and
         * returns no coordinates.
         */
        private const val FALLBACK_LOCATION_LAT = 39.865246
        private const val FALLBACK_LOCATION_LNG = 116.378517
        /**
         * Segmenting rules for streamed TTS. A strong delimiter ends a segment once at least 12
         * plain characters come before it, and a soft one once 24 do. Either cut must leave at
         * least 8 plain characters behind. With no delimiter, a forced cut is made at up to 48
         * characters. findAnswerTtsFlushEnd applies these same numbers.
         */
        private const val TTS_STRONG_DELIMITERS = "。！？；.!?;\n"
        private const val TTS_SOFT_DELIMITERS = "，,："
        private const val TTS_MIN_REMAINDER_LENGTH = 8
        private const val TTS_MIN_STRONG_SEGMENT_LENGTH = 12
        private const val TTS_MIN_SOFT_SEGMENT_LENGTH = 24
        private const val TTS_MAX_BUFFER_LENGTH = 48

        private const val REQUEST_LIVE_GUIDE = 201

        /**
         * Set to true by bindEmptyState each time an empty state is bound.
         */
        private const val KEY_EMPTY_STATE_FIRST_ENTRY_CONSUMED = "ai_empty_state_first_entry_consumed"

        /**
         * Style key used when none is stored, when the server gives a blank key, or when the
         * stored key is missing from the style dictionary.
         */
        private const val KEY_STYLE_DEFAULT = "default"

        /**
         * Empty-state prompts whose style equals this value are drawn as gold chips.
         */
        private const val STYLE_YELLOW = "yellow"

        /**
         * Delay before the first barrage step after startDefaultPromptBarrage. Calling it again
         * removes the pending post first, so only one start is ever queued.
         */
        private const val DEFAULT_PROMPT_BARRAGE_START_DELAY = 500L

        /**
         * Direction passed to canScrollHorizontally: a positive value asks whether the row can
         * still scroll toward its end.
         */
        private const val DEFAULT_PROMPT_BARRAGE_STEP = 1

        /**
         * Minimum number of chips per barrage row. repeatDefaultPromptRow repeats a short row
         * until it reaches this count.
         */
        private const val DEFAULT_PROMPT_BARRAGE_MIN_SPAN = 9

        /**
         * Shortcuts whose key, code, action, source or text equals this value are left out of the
         * shortcut bar. onSendShortcut also routes this key to the live guide.
         */
        private const val LIVE_GUIDE_MODULE_KEY = "live_guide"

        /**
         * Holds the app version name recorded when style selection was completed or skipped. Any
         * other version name makes the style chooser appear again.
         */
        private const val KEY_FIRST_STYLE_COMPLETED_VERSION = "ai_first_style_completed_version"

        private const val USAGE_GUIDE_FAQ_TYPE = "usage_guide_faq"

        /**
         * A shortcut counts as a usage guide when any of its trimmed identifying fields, or its
         * shown text, is one of these three values.
         */
        private val USAGE_GUIDE_SHORTCUTS = setOf(USAGE_GUIDE_FAQ_TYPE, "usage_guide", "使用指南")

        /**
         * 打开 AI 三毛页，携带当前展项快照。
         * @param context 上下文
         * @param bean 当前展项快照
         * @param maskMuseum 传给页面的 smy_mask_museum 标记
         * @param initialQuestion 首次提问文本，为空时不传递
         */
        fun open(
            context: Context,
            bean: ScenicDetailBean?,
            maskMuseum: Boolean,
            initialQuestion: String? = null
        ) {
            // Clears activities above an existing instance (FLAG_ACTIVITY_CLEAR_TOP). The name
            // falls back to short_name when blank, and every missing field is sent as an empty
            // string. An empty smy_id makes the screen treat the entry as having no specified
            // scenic.
            AppRouter
                .getInstance()
                .build("/narration/path/AiNorriTecActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withString("smy_id", bean?.id?.toString().orEmpty())
                .withString(
                    "smy_name",
                    bean?.name?.takeIf { it.isNotBlank() } ?: bean?.short_name.orEmpty()
                )
                .withString("smy_city", bean?.city_id?.toString().orEmpty())
                .withString("smy_lat", bean?.lat?.toString().orEmpty())
                .withString("smy_lng", bean?.lng?.toString().orEmpty())
                .withBoolean("smy_mask_museum", maskMuseum)
                .apply {
                    // The extra is added only for a non-blank question, so
                    // consumeInitialQuestionIfNeeded otherwise finds an empty value and sends
                    // nothing.
                    if (initialQuestion?.isNotBlank() == true) {
                        withString("extra_initial_question", initialQuestion)
                    }
                }
                .navigation(context)
        }
    }

    /**
     * Bound over the drawer content in initView. bindAiSessionList and the session-list error path
     * switch it between the empty, success and error views.
     */
    private lateinit var mMultiStateContainer: MultiStateContainer

    /**
     * Held as text. Any value that does not parse to a positive Int means no scenic, and every
     * request converts it with toIntOrNull and falls back to 0.
     */
    private var scenicId = ""
    /**
     * Read from intent extras with an empty-string default. These extras are the last fallback for
     * coordinates and the city sent with asks and to the live guide.
     */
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
     * A museum entry skips both the entry location lookup and the live-guide fence check.
     */
    private val isMuseum by lazy {
        intent.getBooleanExtra(NarrationDataKey.EXTRA_IS_MUSEUM, false)
    }
    private var scenicName = ""

    /**
     * currentLatitude/currentLongitude are the coordinates sent with asks and to the live guide.
     * They take a scenic's coordinates whenever the chosen scenic has non-zero ones, and otherwise
     * keep the last entry fix or the intent values.
     */
    private var currentLatitude: String? = null
    private var currentLongitude: String? = null
    /**
     * Only real fixes from the two location services are stored here. deviceLatLng prefers them
     * over the cached location when searching scenic options.
     */
    private var deviceLatitude: String? = null
    private var deviceLongitude: String? = null
    /**
     * Set when the first fix of an entry lookup has sent the options request, so later fixes of
     * the same lookup are ignored.
     */
    private var isEntryScenicOptionsRequested = false
    /**
     * True in voice mode: the hold-to-talk bar is shown, the text field is hidden, and the primary
     * action opens the live guide.
     */
    private var isSpeaker = false
    /**
     * Log id of the ask in flight, set from onQuestionLogAction. Streaming frames and end frames
     * for any other log id do not touch the list.
     */
    private var currentLogId = 0
    /**
     * 0 means no session. sendAskWhenReady queues asks in pendingAsks until a created session sets
     * this to a positive id.
     */
    var currentSessionId  = 0L
    /**
     * Id of the detail request in flight. onSessionDetailResource drops a detail response whose
     * session id differs from it, when both are positive.
     */
    private var pendingSessionDetailId = 0L
    private var isClearingAllSessions = false
    private var selectedStyleKey = ""
    private var currentQuestion: String? = null
    private var pendingFeedbackLogId = 0
    /**
     * Only when true does onPause save today's scenic. It is set by a specified entry, any switch
     * or confirmed scenic, and every sent ask.
     */
    private var hasScenicLandedToday = false
    /**
     * Captured by onEmptyStateResource for the response. A silent request shows no loading dialog,
     * no error toast, and does not switch to the welcome view.
     */
    private var isSilentEmptyStateRequest = false
    /**
     * Set when the user asks for a new session while the initial one is still being created. The
     * success handler then creates a manual session instead of binding the initial one.
     */
    private var pendingManualNewSession = false
    /**
     * When true, the next style-dictionary response, or its error, triggers requestEmptyState and
     * clears the flag.
     */
    private var requestEmptyStateAfterStyleDict = false
    private var isEntryScenicLocationServiceStarted = false
    private var isEntryScenicLocationLookupPending = false
    /**
     * Incremented for every entry lookup and again when a lookup finishes. Location callbacks and
     * the timeout act only while their captured token still equals it.
     */
    private var entryScenicLocationLookupToken = 0L
    /**
     * True while a long press on the text field is recording. The field's touch listener then
     * handles move and up events for cancel and finish.
     */
    private var isTextInputLongPressRecording = false
    private var voiceInputDownY = 0f
    /**
     * Set on cancel so recognizer callbacks still arriving for the cancelled recording are
     * ignored.
     */
    private var ignoreVoiceResult = false
    private var isVoiceInputCancel = false
    /**
     * Sessions shown in the drawer. The drawer adapter is always given this list, so it is changed
     * in place and then passed again.
     */
    private val aiSessions = mutableListOf<AiSessionItem>()  // 历史会话
    private val sessionPageSize = 20
    /**
     * The drawer entry whose detail is loading. It is handed to bindSessionDetail as a scenic
     * fallback and cleared on every response.
     */
    private var pendingHistorySession: AiSessionItem?= null
    private var pendingDeleteSession: AiSessionItem? = null
    /**
     * Set when a manual new session replaces today's restored session, so that session's late
     * detail response is discarded.
     */
    private var ignoreInitialSessionDetail = false
    /** 是否正在批量上传图片 */
    var isUploadingPendingImages = false
    /**
     * True while the session created by the entry flow is in flight. onCreateSessionResource uses
     * it to choose bindInitialCreatedSession over bindCreatedSession.
     */
    private var isCreatingInitialSession = false
    /**
     * True while the detail of today's existing session, returned by creation, is loading. Its
     * error then creates a fresh session instead of showing a toast.
     */
    private var isRestoringInitialTodaySession = false
    /**
     * Streaming answer frames are ignored until the first ask of this screen has been sent.
     */
    private var canSend = false
    private var isRecording = false
    /**
     * List position of the question row built from recognized speech, or -1 when there is no such
     * row yet.
     */
    private var voiceQuestionIndex = 0
    /**
     * The type, position and log id of the last requested feedback. bindAiFeedback uses the
     * position when it still holds that log id, and clears all three once the matching response
     * arrives.
     */
    private var pendingFeedbackType = 0
    private var pendingFeedbackPosition = -1
    private val currentAppVersion by lazy { AppUtils.getAppVersionName() }
    /**
     * 0 means the next streamed TTS segment first clears queued synthesis. flushReadyAnswerTts
     * then sets it to 1, so the rest of the same answer is appended.
     */
    private var mStatus = -1
    private var isKeyboardVisible = false
    /**
     * Last partial recognition text, used when the final recognizer callback has an empty result.
     */
    private var currentResult = ""
    /**
     * Set per ask by onSend. When true, the answer's action bar and TTS are suppressed. The end
     * frame resets it.
     */
    private var currentSuppressAnswerActions = false
    /**
     * Set when a stop_ask was actually sent before a new ask, so the following stop
     * acknowledgement does not mark the new answer as done.
     */
    private var ignoreNextStopAskAction = false
    /**
     * Answer text received but not yet passed to TTS. The flush methods cut segments from its
     * front.
     */
    private val answerBuilder = StringBuilder()
    /**
     * Scenic id of the self-guide detail request in flight. The result is used only while it is
     * positive and it is reset once handled.
     */
    private var pendingSelfGuideScenicId = 0
    /**
     * True while the style chooser must be answered. The entry flow stops at this point and parks
     * a location result until the choice is made.
     */
    private var needsStyleSelection = false
    var isInitialScenicSelectionPending = false
    /**
     * Whether the server reported a stored style. It only decides hasCurrentStyle while selection
     * is still needed.
     */
    private var hasServerStyle = false
    /**
     * A history scenic lookup in flight: the scenic whose name is missing and the session it
     * belongs to. The answer is applied only if that session is still current.
     */
    private var pendingHistoryScenicLookupSessionId = 0L
    private var pendingHistoryScenicLookupId = 0
    /**
     * True while create_ai_session is in flight. createAiSession merges any call made during this
     * time instead of sending a second request.
     */
    private var isCreatingSession = false
    /**
     * Whether the UI is cleared and reset to the entry state when the session in flight is
     * created. Merged calls OR their wish into it.
     */
    private var resetUiOnSessionCreated = false
    /**
     * Time of the last accepted press on the voice buttons. Another press within
     * RECORD_CLICK_INTERVAL only shows a toast.
     */
    private var lastRecordClickTime: Long = 0
    var scenicSwitchPopup: AiScenicSwitchPopup? = null
    private var isScenicSwitchRecording = false
    private var scenicSwitchSearchKeyword: String = ""
    private var scenicSwitchVoiceResult: String = ""
    /**
     * Maps each local pending image path to its uploaded URL. The linked map keeps insertion
     * order, and a path is ready to send only once it has an entry.
     */
    val pendingUploadedImageUrls = linkedMapOf<String, String>()
    private var ignoreScenicSwitchVoiceResult = false
    /**
     * Log id of the progress row being shown, or 0 when none. The ticker and the "done" progress
     * action check it.
     */
    private var activeProgressLogId = 0
    /**
     * An entry lookup result that arrived while the style chooser was still open, replayed by
     * startInitialEntryFlowIfNeeded after the choice.
     */
    private var pendingInitialScenicOptions: List<AiScenicOption>? = null
    private var pendingInitialScenicAllowManualSelection = false
    private var hasPendingInitialScenicLookupResult = false
    private val initialQuestion by getStringExtra(EXTRA_INITIAL_QUESTION) {
        K.common.EMPTY_STRING
    }
    private var initialQuestionConsumed = false
    /**
     * Realtime clock value when the current progress row appeared.
     */
    private var progressStartedAt = 0L
    /**
     * Whether the image-source drawer under the input bar is open. Back and the add button close
     * it first.
     */
    private var isImageSourceDrawerVisible = false
    /**
     * Asks waiting for a session id. They are sent in order by flushPendingAsks, or dropped with
     * an error on the last answer by failPendingAsks.
     */
    private val pendingAsks = mutableListOf<PendingAsk>()
    /**
     * The three photo-guide flags follow the scenic-switch pattern: recording,
     * ignore-late-results, and the partial text in photoGuideVoiceResult.
     */
    var isPhotoGuideRecording = false
    // Bumped on every draft reset so that results of uploads from an older draft are ignored.
    var photoGuideDraftGeneration = 0
    var ignorePhotoGuideVoiceResult = false
    /** 临时存储本轮上传的图片路径 */
    val pendingImagePaths = mutableListOf<String>()
    /**
     * One progress value shared by every thumbnail that is uploading in the current batch.
     */
    var pendingImageUploadProgress = 0f
    /**
     * Paths in the upload batch in flight. Their thumbnails show progress and cannot be removed.
     */
    val uploadingPendingImagePaths = mutableSetOf<String>()
    /**
     * Paths whose last upload failed. Tapping such a thumbnail retries it instead of opening the
     * preview.
     */
    val failedPendingImagePaths = mutableSetOf<String>()
    /**
     * Draft images of the photo-guide popup, kept apart from the chat input's pending images. Each
     * entry carries its own upload state, progress and URL.
     */
    private val photoGuideDraftImages = mutableListOf<AiPhotoGuideDraftImage>()
    private var photoGuidePopup: AiPhotoGuidePopup? = null
    private var photoGuideImageSourcePopup: PopupWindow? = null
    private var photoGuideVoiceResult = ""
    private var initialLocationPermissionPromptShown = false
    private var initialLocationPermissionGranted = false
    private var feedbackPopup: AiFeedbackPopup? = null
    /**
     * Shared by the progress ticker and both location timeouts. onDestroy removes every callback
     * posted to it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // Re-schedules itself every PROGRESS_TICK_INTERVAL_MS while a progress item is active
    private val aiProgressTicker = object : Runnable {
        override fun run() {
            if (activeProgressLogId == 0) {
                return
            }
            mainHandler.postDelayed(this, PROGRESS_TICK_INTERVAL_MS)
        }
    }
    // The session drawer: a tap restores the session, the delete button and a long press ask
    // before deleting it.
    private val sessionAdapter by lazy {
        AiSessionAdapter().also { adapter ->
            adapter.onSessionClick = { restoreSession(it) }
            adapter.onDeleteClick = { confirmDeleteSession(it) }
            adapter.setOnItemLongClickListener { _, _, position ->
                adapter.getItem(position)?.let { confirmDeleteSession(it) }
                true
            }
        }
    }
    /**
     * Every callback from the chat list is routed back here: resending, follow-up and suggested
     * questions, TTS open and stop, line scrolling, votes, image-recognition fallback actions and
     * self-guide cards.
     */
    val contentAdapter by lazy {
        NorritecAiResultAdapter().also { adapter ->
            adapter.onReSendImagesAction = { question, images -> onSendSocketMsg(question, images, isResend = true) }
            adapter.onReSendAction = { question, _ -> onSendQuestion(question) }
            // A suggested item sends its question, or its name when the question is null.
            adapter.onSendAction = { item -> onSendQuestion(item.question ?: item.name) }
            adapter.onOpenTtsAction = { open -> if (open) pauseScenicAudioForAiTts() }
            adapter.onStopSmAction = { pauseCurrentAiTts() }
            adapter.setOnScrollHeightAction { lineCenterY, position -> scrollToHighLine(position, lineCenterY) }
            adapter.onUpvoteAction = { position, type -> submitAiFeedback(position, type) }
            adapter.onNoResultAction = { handleNoResultAction(it) }
            adapter.onSelfGuideAction = { openSelfGuide(it) }
        }
    }
    /**
     * Shortcut bar under the input. A click goes to onSendShortcut, which can open the live guide
     * instead of asking.
     */
    private val qaBottomAdapter by lazy {
        NorritecAiBottomAdapter().apply {
            setOnItemClickListener { _, _, position ->
                getItem(position)?.let { onSendShortcut(it) }
            }
        }
    }
    /**
     * The two barrage rows share one click handler. Even-indexed chips fill the top row and
     * odd-indexed chips the bottom row.
     */
    private val defaultPromptTopAdapter by lazy { DefaultPromptBarrageAdapter { onDefaultPromptClick(it) } }
    private val defaultPromptBottomAdapter by lazy { DefaultPromptBarrageAdapter { onDefaultPromptClick(it) } }
    private val defaultStyleAdapter by lazy {
        AiDefaultStyleAdapter().also { adapter ->
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position) ?: return@setOnItemClickListener
                // A style without a key falls back to "default"; the entry flow starts once the
                // choice is stored.
                selectedStyleKey = item.style_key ?: "default"
                hasCurrentStyle = true
                needsStyleSelection = false
                markStyleSelectionCompletedForCurrentVersion()
                viewModel.report_ai_style(selectedStyleKey)
                startInitialEntryFlowIfNeeded()
            }
        }
    }

    // Drives the empty-state prompt barrage, one step every DEFAULT_PROMPT_BARRAGE_DELAY_MS
    private val defaultPromptBarrageRunnable = object : Runnable {
        override fun run() {
            if (isFinishing || isDestroyed) {
                return
            }
            mainHandler.postDelayed(this, DEFAULT_PROMPT_BARRAGE_DELAY_MS)
        }
    }
    /**
     * The input keeps normalInputBorder around the field alone. With pending images,
     * imageInputBorder is placed around the whole panel instead, by
     * updatePendingImageInputContainerUi.
     */
    private val normalInputBorder by lazy {
        GradientDrawable().apply { shape = GradientDrawable.RECTANGLE }
    }
    private val imageInputBorder by lazy {
        GradientDrawable().apply { shape = GradientDrawable.RECTANGLE }
    }
    /**
     * True for an entry with a positive scenic id, and after applyInitialScenic. Either way the
     * entry location lookup and its permission prompt are skipped.
     */
    private var isEntryWithSpecifiedScenic = false
    /**
     * Shortcuts from the last empty state, without live-guide entries. updateShortcutVisibility
     * hides the bar while this is empty.
     */
    private val shortcutQuestions = mutableListOf<AiEmptyPrompt>()
    /**
     * Set on any finger-down on the chat list, and cleared only when a new question, voice input
     * or photo-guide recording starts. While it is set, scrollToBottom does nothing unless forced.
     */
    private var isRecyclerScroll = false
    /**
     * True after scrollToHighLine has moved the list to the line being spoken. It blocks auto
     * scroll, and the TTS listener clears it when speech ends.
     */
    private var isLatestTtsFollowing = false
    /**
     * Sent to get_ai_empty_state as 1 while true. bindEmptyState sets it back to false.
     */
    private var isFirstEmptyStateEntry = false
    /**
     * State of one live-guide fence check: whether the options request went out, the option
     * matching liveGuideScenicId, the captured fix, and a token that invalidates late callbacks.
     */
    private var liveGuideScenicOptionRequested = false
    private var liveGuideScenicOption: AiScenicOption? = null
    private var liveGuideLocationCheckPending = false
    private var liveGuideLocationCheckToken = 0L
    private var liveGuideScenicId = 0
    private var liveGuideLocation: Location? = null
    /**
     * Whether a style is settled, by the server, a choice or a skip. showEntryState shows the
     * welcome view only when it is true.
     */
    private var hasCurrentStyle = false
    // Permission is asked for by requestAiScenicLocationPermission; the delegate only reports
    // fixes to the listener each lookup registers.
    private val liveGuideLocationService: SmyLocationModelDelegate by lazy {
        SmyLocationModelDelegate.newInstance().apply {
            init(
                activity = this@AiNorriTecActivity,
                singleResult = true,
                checkAudioPermission = false,
                existPermission = {},
                noPermission = {},
                permissionGranted = {},
            )
        }
    }
    // Permission is asked for by requestAiScenicLocationPermission; the delegate only reports
    // fixes to the listener each lookup registers.
    private val entryScenicLocationService: SmyLocationModelDelegate by lazy {
        SmyLocationModelDelegate.newInstance().apply {
            init(
                activity = this@AiNorriTecActivity,
                singleResult = true,
                checkAudioPermission = false,
                existPermission = {},
                noPermission = {},
                permissionGranted = {},
            )
        }
    }
    /**
     * Session ids that have already been through a fence check. add() returns true only the first
     * time, so only a session's first finished check can show the outside warning.
     */
    private val liveGuideOutsideNoticeSessionIds = mutableSetOf<Long>()
    /**
     * Minimum gap in milliseconds between two accepted presses on the voice buttons.
     */
    private val RECORD_CLICK_INTERVAL = 500L

    private val isMuseumLazy = lazy {
        intent.getBooleanExtra(NarrationDataKey.EXTRA_IS_MUSEUM, false)
    }

    private val initialQuestionLazy = lazy {
        intent.getStringExtra(NarrationDataKey.EXTRA_INITIAL_QUESTION).orEmpty()
    }

    override fun getBinding(): ActivityAiNorritecBinding {
        return ActivityAiNorritecBinding.inflate(layoutInflater)
    }

    /**
     * Centered toast 100dp below the top edge on a half-transparent black background.
     */
    private fun showAiTip(message: String?) {
        ToastUtils.make()
            .setBgColor(Color.parseColor("#80000000"))
            .setGravity(Gravity.TOP, 0, dp(100f))
            .setTextColor(Color.WHITE).show(message)
    }

    /**
     * Layout type 5 is a plain question row. index is taken from the adapter's count before the
     * row is added.
     */
    private fun newQuestionItem(content: String? = null): AiSessionItem {
        return AiSessionItem().apply {
            layout_type = 5
            index = contentAdapter.itemCount - 1
            title = content
        }
    }

    /**
     * Layout type 10 is the basic answer row. It starts empty and unfinished, so streaming frames,
     * errors and progress rows can take it over.
     */
    private fun newAnswerItem(question: String? = null): AiSessionItem {
        return AiSessionItem().apply {
            layout_type = 10
            sub_title = question
            this.question = question
            index = contentAdapter.itemCount - 1
            title = ""
        }
    }

    /**
     * Keeps the raw markdown for display and its plain text in title. TTS progress counts spoken
     * characters against title's length.
     */
    private fun AiSessionItem.setAnswerMarkdown(raw: String?) {
        markdown_title = raw
        title = MarkdownTextHelper.toPlainText(raw)
    }

    /**
     * Blank URLs are dropped before the cap of 9, so 12 URLs with 4 blanks keep the first 8 real
     * ones. Layout type 6 shows these images above the question.
     */
    private fun newQuestionImgItem(
        question: String? = null,
        imageUrls: List<String>? = null
    ): AiSessionItem {
        // Keep at most 9 non-blank image urls
        val normalizedImageUrls = imageUrls.orEmpty()
            .filter { it.isNotBlank() }
            .take(9)
        return AiSessionItem().apply {
            layout_type = 6
            sub_title = question
            this.question = question
            index = contentAdapter.itemCount - 1
            pic_url = normalizedImageUrls.firstOrNull()
            img_arr = normalizedImageUrls
        }
    }

    /**
     * Recommendation cards, image-recognition fallbacks, usage-guide FAQs (as answer type or card
     * type) and any answer with a video get no action bar and no TTS.
     */
    private fun isNoActionAnswer(
        type: String?,
        videoUrl: String?,
        cardType: String? = null
    ): Boolean {
        return type == "recommend_card" ||
            type == "image_recognition_fallback" ||
            type == "usage_guide_faq" ||
            cardType == "usage_guide_faq" ||
            !videoUrl.isNullOrBlank()
    }

    /**
     * Same rule as isNoActionAnswer, with the AiAnswerData and AiSessionItem overloads below
     * forwarding their type, video URL and card type to it.
     */
    private fun shouldHideAnswerActions(
        type: String?,
        videoUrl: String?,
        cardType: String? = null
    ): Boolean {
        return isNoActionAnswer(type, videoUrl, cardType)
    }

    private fun isNoActionAnswer(data: AiAnswerData): Boolean {
        return isNoActionAnswer(data.type, data.video_url, data.card?.type)
    }

    private fun shouldHideAnswerActions(data: AiAnswerData): Boolean {
        return shouldHideAnswerActions(data.type, data.video_url, data.card?.type)
    }

    private fun shouldHideAnswerActions(item: AiSessionItem): Boolean {
        return shouldHideAnswerActions(item.type, item.video_url, item.getHistoryAnswerCard()?.type)
    }

    /**
     * An item also counts as suppressed when its hideActionBar flag was already set while building
     * it.
     */
    private fun shouldSuppressAnswerActions(item: AiSessionItem): Boolean {
        return item.hideActionBar || shouldHideAnswerActions(item)
    }

    /**
     * The current answer is suppressed when the ask asked for it, when the frame's own type says
     * so, or when the last list row is an answer that is already suppressed.
     */
    private fun shouldSuppressCurrentAnswer(data: AiAnswerData): Boolean {
        val lastItem = contentAdapter.data.lastOrNull()
        return currentSuppressAnswerActions ||
            isNoActionAnswer(data) ||
            (lastItem != null && isAnswerLayoutType(lastItem.layout_type) && shouldSuppressAnswerActions(lastItem))
    }

    /**
     * 接受消息
     *
     * @param event 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(event: MessageEvent) {
        if (event.eventId == 10031) {
            pauseCurrentAiTts()
        }
    }

    /**
     * Uses the module's factory. ViewModelProvider returns the same instance for this activity on
     * every call.
     */
    public override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(
            this,
            NarrationFactory.get(mContext)
        )[NarrationVIewModel::class.java]
    }

    /**
     * 滚动到某行，使该行位于列表中部
     */
    internal fun scrollToHighLine(line: Int, lineCenterY: Int = 0) {
        // Runs only while the user has not touched the list. The offset places the spoken line's
        // center in the middle: a 1000px list with lineCenterY 320 gives offset 500-320=180 for
        // that item.
        Log.i("onScrollHeightAction", "lineCenterY:${lineCenterY}--pos:${line}---isRecyclerScroll=${isRecyclerScroll}")
        ThreadUtils.runOnUiThread {
            if (!isRecyclerScroll) {
                binding.rvContent.post {
                    val layoutManager = binding.rvContent.layoutManager as LinearLayoutManager?
                    val halfHeight = binding.rvContent.height / 2
                    val offset = halfHeight-lineCenterY
                    layoutManager?.scrollToPositionWithOffset(line, offset)
                    // Blocks scrollToBottom until the TTS listener reports the end of the spoken
                    // item.
                    isLatestTtsFollowing = true
                }
            }
        }
    }

    private fun initWebSotket() {
        // Claims the client's callbacks for this screen before connecting, then assigns every
        // callback. This method runs again after returning from the live guide, so the callbacks
        // point back here.
        WebSocketClient.claimCallbackOwner(this)
        WebSocketClient.connect(APIURL.getSocketHost())
        WebSocketClient.onTakePictureAction = { }
        // A new log id removes a progress row that belongs to another id, and a progress row that
        // has no id yet adopts this one.
        WebSocketClient.onQuestionLogAction = { logId ->
            if (activeProgressLogId > 0 && activeProgressLogId != logId) {
                removeAiProgress(activeProgressLogId)
            }
            aiProgressItem()?.takeIf { it.log_id <= 0 }?.let {
                it.log_id = logId
                activeProgressLogId = logId
            }
            currentLogId = logId
            currentQuestion

        }
        WebSocketClient.onProgressAction = { data ->
            handleAiProgress(data)
        }
        // Only a non-blank title for the current session renames its drawer entry.
        WebSocketClient.onSessionTitleAction = { sessionId, title ->
            if (sessionId?.toLong() == currentSessionId && !title.isNullOrBlank()) {
                aiSessions.firstOrNull { it.session_id == currentSessionId }?.title = title
                sessionAdapter.setSessions(aiSessions)
            }
        }
        // Each stop acknowledgement removes the progress row. The one caused by
        // sendStopBeforeNewAsk is swallowed, because that earlier answer was already marked done.
        WebSocketClient.onStopAskAction = {
            removeAiProgress()
            if (ignoreNextStopAskAction) {
                ignoreNextStopAskAction = false
            } else {
                markLastAnswerDone()
            }
        }
        WebSocketClient.onAnswerAction = onAnswer@{ data, result, end, answerLogId, _ ->
            // A frame without a log id counts as log 0.
            val logId = answerLogId ?: 0
            // A streaming frame that carries text, or any end frame, ends the progress display for
            // that log. An empty streaming frame leaves it showing.
            if (!end && (!data.answer.isNullOrBlank() || result.isNotBlank())) {
                removeAiProgress(logId)
            } else if (end) {
                removeAiProgress(logId)
            }

            var answer = data.answer
            // A replacing frame discards queued TTS, clears the buffer, and resets the playing
            // state of every row before the new text streams in.
            if (data.is_replace) {
                answerBuilder.clear()
                mStatus = 0
                BdTtsManager.getInstance().stopEngineBtnClicked()
                BdTtsManager.getInstance().removeAllTtsSynthesisText()
                for (item in contentAdapter.data) {
                    item.playing = false
                    item.count = 0
                }
            }

            if (data.status == 1) {
                runOnUiThread {
                    stopScanAnimator()
                }
            }
            // End frame: the frame's metadata decides the final layout of the last answer, and
            // whatever is still buffered is voiced.
            if (end) {
                data.spots_id
                stopScanAnimator()
                mStatus = 0;
                // End frames of older asks are skipped, so a late end cannot overwrite the current
                // answer.
                if (currentLogId == logId) {

                    binding.rvContent.post {
                        Log.d("onAnswerAction", "end received result: $result")
                        var lastPosition = contentAdapter.data.size - 1
                        var lastValue = contentAdapter.getItem(lastPosition)
                        // A new answer row is appended when the list does not end in an open
                        // answer, for example after an error row or a finished answer.
                        if (lastValue == null || !isAnswerLayoutType(lastValue.layout_type) || lastValue.end) {
                            contentAdapter.addData(newAnswerItem(currentQuestion))
                            lastPosition = contentAdapter.data.size - 1
                            lastValue = contentAdapter.getItem(lastPosition)
                        }
                        val suppressTts = shouldSuppressCurrentAnswer(data)
                        val hideActionBar = shouldSuppressCurrentAnswer(data)
                        lastValue?.let { item ->
                            item.setAnswerMarkdown(result)
                            item.end = true
                            item.type = data.type
                            item.hideActionBar = hideActionBar
                            item.question_arr = data.guess_question_arr
                            item.actions = data.actions
                            item.log_id = logId
                            // Courses or a video switch the row to layout 11, the recommendation
                            // card, with the frame's names used as subtitles.
                            var hasCardRecommendation = !data.course_arr.isNullOrEmpty()
                                || !data.video_url.isNullOrBlank()
                            if (hasCardRecommendation) {
                                item.course_arr = data.course_arr
                                item.video_url = data.video_url
                                item.video_pic = data.video_pic
                                item.video_duration = data.video_duration
                                item.sub_title = data.sub_name ?: data.sub_title ?: data.scenic_name
                                item.scenic_name = data.scenic_name
                                item.name = data.name
                                item.layout_type = 11
                            }
                            val isAiHasHeZi = !item.course_arr.isNullOrEmpty() || !item.video_url.isNullOrBlank()
                            // Follow-up questions are trimmed, blank ones dropped and duplicates
                            // removed, and at most three are kept. They are shown only when
                            // exactly three remain; ["a"," a","b","c"] gives ["a","b","c"].
                            val realQuestion = (data.more_questions
                                ?: emptyList()).map { it.trim() }
                                .filter { it.isNotBlank() }
                                .distinct().take(3)
                            if (realQuestion.size >= 3) {
                                item.more_questions_title = "更多知识"
                                item.more_questions = realQuestion
                                // Without a recommendation, switch to the follow-up questions layout.
                                if (!isAiHasHeZi) {
                                    item.sub_title = "更多知识"
                                    item.layout_type = 10
                                    item.hideActionBar = hideActionBar
                                }
                            }
                            // An image-recognition fallback with actions and nothing else to show
                            // uses layout 12, which shows the actions and hides the action bar.
                            if (data.type == "image_recognition_fallback" && !isAiHasHeZi && item.video_url.isNullOrBlank() && item.more_questions.isNullOrEmpty() && !data.actions.isNullOrEmpty()) {
                                item.layout_type = 12
                                item.hideActionBar = true


                            }
                            // A recommendation card picks a layout by card type: 7 for covers and
                            // brand icons, 8 for guide snapshots, 9 for the usage-guide FAQ. Any
                            // other card type keeps the current layout.
                            val hasRecommendCard = !isAiHasHeZi && data.type == "recommend_card" && data.card != null
                            if (hasRecommendCard) {
                                when (data.card?.type) {
                                    "scenic_cover", "brand_icon" -> {
                                        item.cards = data.card
                                        item.layout_type = 7
                                    }
                                    "guide_snapshot" -> {
                                        item.cards = data.card
                                        item.layout_type = 8
                                    }
                                    "usage_guide_faq" -> {
                                        item.cards = data.card
                                        item.layout_type = 9
                                        item.hideActionBar = true
                                    }
                                }
                            }
                        }
                        contentAdapter.notifyDataSetChanged()
                        scrollToBottom()
                        currentSuppressAnswerActions = false
                        // A suppressed answer drops its buffered text and any queued speech.
                        // Otherwise the final piece is added and the whole remaining buffer is
                        // voiced as one segment, whatever its length.
                        if (hideActionBar) {
                            answerBuilder.clear()
                            if (suppressTts) {
                                BdTtsManager.getInstance().stopEngineBtnClicked()
                                BdTtsManager.getInstance().removeAllTtsSynthesisText()
                            }
                        } else {
                            if (!answer.isNullOrEmpty()) {
                                answerBuilder.append(answer)
                            }
                            Log.d(
                                "onAnswerAction",
                                "end received answerBuilder: $answerBuilder"
                            )
                            if (answerBuilder.isNotEmpty()) {
                                flushAnswerTts(lastPosition)
                            }
                        }
                    }
                }
            } else {
                // Streaming frames count only after the first send and only for the current log.
                if (!canSend || currentLogId != logId) {
                    return@onAnswer
                }
                // Text reaches TTS as it streams, but only once a natural boundary is found. A
                // frame that is just a line break is not buffered.
                val suppressTts = shouldSuppressCurrentAnswer(data)
                if (!suppressTts) {
                    if (!answer.isNullOrEmpty()) {
                        if (answer != "\n") {
                            answerBuilder.append(answer)
                            val lastPosition = contentAdapter.data.size - 1
                            flushReadyAnswerTts(lastPosition)
                        }
                    }
                }
                // result holds the whole answer so far, so the last row is overwritten with it,
                // not appended to.
                if (suppressTts || result.isEmpty()) {
                    return@onAnswer
                }
                Log.d("onAnswerAction", "received result: $result")
                binding.rvContent.post {
                    Log.d(
                        "onAnswerAction",
                        "received contentAdapter.itemCount: ${contentAdapter.itemCount}--size=${contentAdapter.data.size}"
                    )
                    // Update the last answer card in place when one already exists.
                    val item = contentAdapter.getItem(contentAdapter.itemCount - 1)
                    if (item != null) {
                        item.setAnswerMarkdown(result)
                        item.end = false
                        item.log_id = logId
                    }
                    contentAdapter.notifyDataSetChanged()
                    // With the TTS setting on, scrolling is left to the TTS progress listener.
                    // With it off, each frame scrolls to the bottom.
                    if (!SPUtils.getInstance()
                            .getBoolean("smy_tts", true)
                    ) {
                        scrollToBottom()
                    }
                }
            }
        }
        // On a socket error the progress row is removed. An empty open answer takes the message,
        // and in every other case a finished error answer row is appended.
        WebSocketClient.onErrorAction = { code, msg ->
            runOnUiThread {
                removeAiProgress(currentLogId)
                stopScanAnimator()
                Log.d("onErrorAction", "onErrorAction msg: $msg")
                val item = contentAdapter.getItem(contentAdapter.itemCount - 1)
                if (item == null) {
                    Log.d("onErrorAction", "onErrorAction 1111111111")
                    contentAdapter.addData(AiSessionItem().apply {
                        this.layout_type = 10
                        this.index = contentAdapter.itemCount - 1
                        this.title = msg
                        this.end = true
                        this.log_id = currentLogId
                        this.error = 1
                    })
                } else if (isAnswerLayoutType(item.layout_type) && item.title.isNullOrEmpty()) {
                    item.title = msg
                    item.end = true
                    item.log_id = currentLogId
                    item.error = 1
                    binding.rvContent.post {
                        contentAdapter.notifyItemChanged(contentAdapter.itemCount - 1)
                    }
                    Log.d("onErrorAction", "onErrorAction 222222222")
                } else if (!isAnswerLayoutType(item.layout_type)) {
                    contentAdapter.addData(AiSessionItem().apply {
                        this.layout_type = 10
                        this.index = contentAdapter.itemCount - 1
                        this.title = msg
                        this.end = true
                        this.error = 1
                        this.log_id = currentLogId
                    })
                    Log.d("onErrorAction", "onErrorAction 44444444444")
                } else {
                    contentAdapter.addData(AiSessionItem().apply {
                        this.layout_type = 10
                        this.index = contentAdapter.itemCount - 1
                        this.title = msg
                        this.end = true
                        this.error = 1
                        this.log_id = currentLogId
                    })
                    Log.d("onErrorAction", "onErrorAction 333333333")
                }
                scrollToBottom()
            }
        }
    }

    /**
     * Progress frames name their action in any case and spacing. Without a log id they use
     * currentLogId, and with no id at all they are ignored.
     */
    private fun handleAiProgress(data: AiAnswerData) {
        val action = data.action?.trim()?.lowercase().orEmpty()
        val logId = data.log_id.takeIf { it > 0 } ?: currentLogId
        if (logId <= 0) return
        runOnUiThread {
            when (action) {
                "start" -> startAiProgress(logId)
                "append" -> appendAiProgress(logId, data.progress_delta.orEmpty())
                "replace" -> replaceAiProgressTitle(logId, data.progress_text.orEmpty())
                "done" -> if (activeProgressLogId <= 0 || activeProgressLogId == logId) {
                    removeAiProgress(logId,)
                }
            }
        }
    }

    /**
     * Searches from the end, so the newest progress row (layout 14) is found.
     */
    private fun aiProgressIndex(): Int {
        val adapter = contentAdapter
        for (index in adapter.data.indices.reversed()) {
            if (adapter.data[index].layout_type == 14) {
                return index
            }
        }
        return -1
    }

    private fun aiProgressItem(): AiSessionItem? {
        val index = aiProgressIndex()
        return if (index >= 0) contentAdapter.getItem(index) else null
    }

    /**
     * Turns the open answer placeholder into the progress row (layout 14) and keeps its old layout
     * in waiting_layout_type. removeAiProgress later restores that layout instead of deleting the
     * row. Image asks get the recognizing title.
     */
    private fun beginAiWaiting(isIdentifyingImage: Boolean) {
        val adapter = contentAdapter
        val lastIndex = adapter.data.lastIndex
        val lastItem = adapter.getItem(lastIndex) ?: return
        if (!isAnswerLayoutType(lastItem.layout_type) || lastItem.end) return
        lastItem.waiting_layout_type = lastItem.layout_type
        lastItem.layout_type = 14
        lastItem.progress_title = if (isIdentifyingImage) "AI 识别中" else "正在准备回答"
        lastItem.progress_text = ""
        lastItem.progress_elapsed = 0
        activeProgressLogId = lastItem.log_id
        progressStartedAt = SystemClock.elapsedRealtime()
        adapter.notifyDataSetChanged()
        scrollToBottom()
        startAiProgressTicker()
    }

    /**
     * A "start" frame with no progress row on screen appends a separate one. An existing row is
     * reused with cleared text but keeps its title.
     */
    private fun startAiProgress(logId: Int) {
        val item = aiProgressItem()
        if (item == null) {
            contentAdapter.addData(
                AiSessionItem().apply {
                    layout_type = 14
                    log_id = logId
                    progress_title = "正在准备回答"
                }
            )
            progressStartedAt = SystemClock.elapsedRealtime()
        } else {
            item.log_id = logId

            item.progress_text = ""
        }
        activeProgressLogId = logId
        contentAdapter.notifyDataSetChanged()
        scrollToBottom()
        startAiProgressTicker()
    }

    /**
     * Each "append" frame adds its delta to the progress text. Nothing happens when there is no
     * progress row.
     */
    private fun appendAiProgress(logId: Int, delta: String) {
        if (delta.isEmpty()) return
        val item = aiProgressItem() ?: return

        item.log_id = logId
        item.progress_text = item.progress_text.orEmpty() + delta

        notifyAiProgressChanged()
        scrollToBottom()
    }

    /**
     * A "replace" frame swaps only the title. A blank text or a missing row leaves it unchanged.
     */
    private fun replaceAiProgressTitle(logId: Int, text: String) {
        if (text.isBlank()) return
        val item = aiProgressItem() ?: return
        item.log_id = logId
        item.progress_title = text
        notifyAiProgressChanged()

    }

    private fun notifyAiProgressChanged() {
        val index = aiProgressIndex()
        if (index >= 0) {
            // Item positions in the adapter include header views, so the header count is added.
            contentAdapter.notifyItemChanged(index + contentAdapter.headerLayoutCount)
        }
    }

    private fun startAiProgressTicker() {
        // Removing the callback first keeps a single ticker chain however often progress starts.
        mainHandler.removeCallbacks(aiProgressTicker)
        mainHandler.post(aiProgressTicker)
    }

    private fun stopAiProgressTicker() {
        mainHandler.removeCallbacks(aiProgressTicker)
    }

    /**
     * Progress is cleared only when its log id matches the argument or either id is unknown. For
     * example, a row for log 12 survives removeAiProgress(15). A placeholder turned into progress
     * gets its layout back, while a separate progress row is deleted.
     */
    private fun removeAiProgress(logId: Int = activeProgressLogId) {
        runOnUiThread {
            val index = aiProgressIndex()
            val item = if (index >= 0) contentAdapter.getItem(index) else null
            if (item != null && logId > 0 && item.log_id > 0 && item.log_id != logId) {
                return@runOnUiThread
            }
            if (item != null && item.waiting_layout_type > 0) {
                item.layout_type = item.waiting_layout_type
                item.waiting_layout_type = 0
                item.progress_title = null
                item.progress_text = null
                item.progress_elapsed = 0
                contentAdapter.notifyDataSetChanged()
            } else if (item != null) {
                contentAdapter.remove(index)
            }
            activeProgressLogId = 0
            stopAiProgressTicker()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        mMultiStateContainer = binding.llDrawerContent.bindMultiState()
        NetworkUtils.registerNetworkStatusChangedListener(this)
        binding.ivRobot.setImageResource(com.calberel.smy_basemodule.R.mipmap.icon_ai_chat_empty_robot)
        BdSpeechManager.instance.init(this)
        BdTtsManager.getInstance().init(this)
        BdTtsManager.getInstance().setTtsSynthesisListener { _, _, _ ->
            if (isLatestTtsFollowing) {
                runOnUiThread { scrollToBottom() }
            }
        }
        initWebSotket()
        binding.rvDefaultPromptsTop.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvDefaultPromptsTop.adapter = defaultPromptTopAdapter
        binding.rvDefaultPromptsBottom.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvDefaultPromptsBottom.adapter = defaultPromptBottomAdapter
        binding.rvShortcuts.adapter = qaBottomAdapter
        // Whenever the keyboard changes height with a non-empty chat, the list is forced to the
        // bottom.
        KeyboardUtils.registerSoftInputChangedListener(this) { rootHeight ->
            if (rootHeight > 0 && contentAdapter.data.isNotEmpty()) {
                scrollToBottom(true)
            }
        }
        binding.rvContent.adapter = contentAdapter
        setupSessionDrawer()
        // A finger-down on the chat list stops auto scroll and TTS following. The event is never
        // consumed, so scrolling works as usual.
        binding.rvContent.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        isLatestTtsFollowing = false
                        isRecyclerScroll = true
                        Log.i(
                            "onTouchEvent",
                            "onInterceptTouchEvent isRecyclerScroll=${isRecyclerScroll}"
                        )
                    }

                    MotionEvent.ACTION_UP -> {
                        Log.i(
                            "onTouchEvent",
                            "onInterceptTouchEvent isRecyclerScroll=${isRecyclerScroll}"
                        )
                    }
                }

                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                Log.i("onTouchEvent", "onTouchEvent isRecyclerScroll=${isRecyclerScroll}")
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                Log.i(
                    "onTouchEvent",
                    "onTouchEvent onRequestDisallowInterceptTouchEvent=${isRecyclerScroll}"
                )
            }
        })
        scenicId = intent.getStringExtra("smy_id").orEmpty()
        scenicName = intent.getStringExtra("smy_name").orEmpty()
        // A positive scenic id in the intent counts as already chosen and landed today, so the
        // entry lookup is skipped.
        isEntryWithSpecifiedScenic = scenicId.toIntOrNull()?.let { it > 0 } ?: false
        if (isEntryWithSpecifiedScenic) {
            hasScenicLandedToday = true
        }
        currentLatitude = lat
        currentLongitude = lng
        // A named entry is put at the head of the recent scenic list, with 0.0 for coordinates
        // that do not parse.
        if (isEntryWithSpecifiedScenic && scenicName.isNotBlank()) {
            recordRecentScenic(
                AiScenicOption(
                    scenic_id = scenicId.toIntOrNull() ?: 0,
                    name = scenicName,
                    lng = lng?.toDoubleOrNull() ?: 0.0,
                    lat = lat?.toDoubleOrNull() ?: 0.0
                )
            )
        }
        updateCurrentScenicLabel()
        binding.tvCurrentScenic.setOnClickListener {
            // The scenic label only closes the screen when it was opened from the "super_map"
            // source.
            val source = intent.getStringExtra("source")
            if (source == "super_map") {
                finish()
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivCamera.setOnClickListener { openAiCamera() }


        CameraLogger.setLogLevel(0)

        initObserver()
        initDefaultSession()
        // With no session, content or queued ask yet, this starts the entry flow. That flow waits
        // while the style is unknown or still to be chosen.
        initializeAiSession()

        binding.flAddAction.setOnClickListener {
            if (isImageSourceDrawerVisible) hideAiImageSourceDrawer() else showAiImageSourceDrawer()
        }
        binding.llImageDrawerCamera.setOnClickListener { hideAiImageSourceDrawer(); openAiCamera() }
        binding.llImageDrawerAlbum.setOnClickListener { hideAiImageSourceDrawer(); openAiAlbum() }
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateInputActionUi()
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })
        // 初始化音量图标显示
        updateVolumeUi()


        // 初始化输入模式UI
        updateInputModeUi()
        updateInputActionUi()
        // The volume icon mutes and unmutes like the play bar's speaker button.
        binding.ivValume.setOnClickListener { binding.layoutBottom.ivSpeaker.performClick() }

        // Clears only the list on screen. The server session and its history stay.
        binding.ivClear.setOnClickListener {
            if (contentAdapter.data.isEmpty()) {
                com.blankj.utilcode.util.ToastUtils.showShort("无历史记录")
                return@setOnClickListener
            }
            contentAdapter.setNewData(mutableListOf())
        }
        binding.ivSetting.setOnClickListener {
            com.blankj.utilcode.util.ToastUtils.showShort("皮卡皮卡...游戏设计中")
        }
        binding.ivMenu.setOnClickListener {
            binding.drawerLayout.openDrawer(binding.llDrawerContent)
        }
        binding.ivNewChat.setOnClickListener {
            // Clearing the scenic first means the new session is created without one.
            scenicId = ""
            scenicName = ""
            updateCurrentScenicLabel()
            if (currentSessionId > 0L) createManualNewSession() else initializeAiSession()
        }

        binding.ivInputSwitch.setOnClickListener {
            isSpeaker = !isSpeaker
            if (isSpeaker) {
                hideAiImageSourceDrawer()
                KeyboardUtils.hideSoftInput(this)
            }
            updateInputModeUi()
        }

        initInputListeners()
    }

    override fun onNewIntent(intent: Intent?) {
        // A positive id that differs from the current scenic switches to it. A question from
        // either extra is sent after the list is laid out.
        super.onNewIntent(intent)
        val newIntent = intent ?: return
        setIntent(newIntent)
        val newId = newIntent.getStringExtra("smy_id")?.toIntOrNull() ?: 0
        val newIdStr = newId.toString()
        if (newId > 0 && newIdStr != scenicId) {
            val newName = newIntent.getStringExtra("smy_name") ?: ""
            val newLng = newIntent.getStringExtra("smy_lng")?.toDoubleOrNull() ?: 0.0
            val newLat = newIntent.getStringExtra("smy_lat")?.toDoubleOrNull() ?: 0.0
            val newOption = AiScenicOption(scenic_id = newId, name = newName, lng = newLng, lat = newLat)
            switchToScenic(newOption)
        }
        val newQuestion =
            newIntent.getStringExtra("extra_initial_question").takeUnless { it.isNullOrBlank() }
                ?: newIntent.getStringExtra("fq").takeUnless { it.isNullOrBlank() }
        if (!newQuestion.isNullOrBlank()) {
            binding.rvContent.post {
                onSendQuestion(newQuestion, true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera screen returns the photo path in "extra_photo_path". An empty path shows a
        // toast and adds nothing.
        if (requestCode == REQUEST_AI_CAMERA && resultCode == RESULT_OK) {
            val photoPath = data?.getStringExtra("extra_photo_path")
            if (photoPath.isNullOrEmpty()) {
                showToast("照片获取失败")
                return
            }
            appendPendingImages(listOf(photoPath))
        }
        if (requestCode == REQUEST_AI_PHOTO_GUIDE_CAMERA && resultCode == RESULT_OK) {
            val photoPath = data?.getStringExtra("extra_photo_path")
            if (photoPath.isNullOrEmpty()) {
                showToast("照片获取失败")
                return
            }
            appendPhotoGuideDraftImages(listOf(photoPath))
        }
        // Handled for any result code. The socket callbacks are set and connected again, and the
        // session id the live guide returns, the current one by default, is reloaded.
        if (requestCode == REQUEST_LIVE_GUIDE) {
            val resultSessionId =
                data?.getLongExtra("result_session_id", currentSessionId) ?: currentSessionId
            initWebSotket()
            if (resultSessionId > 0L) {
                currentSessionId = resultSessionId
                loadAiSessionDetail(resultSessionId)
            }
        }
    }

    // Playback progress, the play bar and the text/voice input; set after the views above, so
    // where both set a listener these win.
    private fun initInputListeners() {
        // index is the list position of the spoken item. -1 reports progress with cost as the
        // number of characters spoken, 1 and 6 mark the item as playing, 2 and 4 clear playing
        // state on every row, 3 only refreshes the volume icon, and 5 stops one item.
        BdTtsManager.getInstance().setTtsSynthesisListener { cost, index, status ->
            Log.i(
                "setTtsSynthesisListener",
                "cost:" + cost + "--index:" + index + "--status:" + status + "--contentAdapter.data.size:" + contentAdapter.data.size
            )
            when (status) {
                -1 -> {
                    if (contentAdapter.data.size > index) {
                        val model = contentAdapter.getItem(index)
                        if (model != null && isAnswerLayoutType(model.layout_type)) {
                            model.count = cost
                            model.playing = true
                            binding.rvContent.post {
                                contentAdapter.notifyItemChanged(index, "tts_update")
                            }
                            // An item finishes once the spoken count reaches its plain-text
                            // length: a 30-character title with cost 30 stops playing and stops
                            // list following.
                            val wordLength = (model.title ?: "").length
                            if (wordLength > 0 && model.count >= wordLength) {
                                model.count = 0
                                model.playing = false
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
                            model.playing = true
                            binding.rvContent.post {
                                contentAdapter.notifyItemChanged(index, "tts_update")
                            }
                        }
                    }
                    updateVolumeUi()
                }

                2 -> {
                    isLatestTtsFollowing = false
                    updateVolumeUi()
                    contentAdapter.data.forEach {
                        it.playing = false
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
                        it.playing = false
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
                            model.playing = false
                            binding.rvContent.post {
                                contentAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                }

                6 -> {
                    if (contentAdapter.data.size > index) {
                        val model = contentAdapter.getItem(index)
                        if (model != null && isAnswerLayoutType(model.layout_type)) {
                            model.playing = true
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
        // Tracks keyboard visibility only to hide the shortcut bar while typing.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            val keyboardVisible = height > 0
            if (isKeyboardVisible != keyboardVisible) {
                isKeyboardVisible = keyboardVisible
                updateShortcutVisibility()
            }
        }
        binding.layoutBottom.ivSwitchScenic.setOnClickListener { showScenicSwitchPopup() }
        // Replaces the earlier back listener: the first tap closes the image-source drawer, the
        // next one finishes.
        binding.ivBack.setOnClickListener { if (isImageSourceDrawerVisible) hideAiImageSourceDrawer() else finish() }
        binding.layoutBottom.ivModeSwitch.setOnClickListener { handlePrimaryInputActionClick() }
        binding.layoutBottom.layoutPhotoInputSlot.setOnClickListener {
            if (isImageSourceDrawerVisible) hideAiImageSourceDrawer() else showAiImageSourceDrawer()
        }
        binding.layoutBottom.ivImageCamera.setOnClickListener { hideAiImageSourceDrawer(); openAiCamera() }
        binding.layoutBottom.ivImageGallery.setOnClickListener { hideAiImageSourceDrawer(); openAiAlbum() }
        // Sends on the IME send action or a hardware Enter key-down. Either way the event is
        // consumed, even when there is nothing to send.
        binding.etInput.setOnEditorActionListener { _, actionId, event ->
            val isSendAction =
                actionId == EditorInfo.IME_ACTION_SEND || (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            if (isSendAction) {
                val content =
                    binding.etInput.text.toString().trim()
                if (content.isNotEmpty() || pendingImagePaths.isNotEmpty()) sendInputMessage(
                    content
                )
                true
            } else false
        }
        // Long-pressing an empty text field, in text mode with the keyboard hidden, records voice
        // input without switching modes.
        binding.etInput.setOnLongClickListener { if (!canStartTextInputLongPressRecording()) false else { isTextInputLongPressRecording = true; startVoiceInput(); true } }
        // The down position is always recorded. During a long-press recording, an upward move of
        // more than 60dp marks cancel: at density 3, moving from y=900 to y=700 is 200px > 180px.
        binding.etInput.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) voiceInputDownY = event.rawY
            if (!isTextInputLongPressRecording) return@setOnTouchListener false
            when (event.actionMasked) {
                MotionEvent.ACTION_MOVE -> updateVoiceInputCancelState(voiceInputDownY - event.rawY > dp(60f)).let { true }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Finishing runs at once, but isRecording clears 300ms later, so a fast repeat
                    // press in voice mode is still treated as recording.
                    finishVoiceInput(event.actionMasked == MotionEvent.ACTION_CANCEL || isVoiceInputCancel); isTextInputLongPressRecording = false; binding.etInput.postDelayed({ isRecording = false }, 300); true
                }
                else -> false
            }
        }
        // Muting pauses playback and clears the playing state of all rows. Unmuting only lifts the
        // mute, and nothing resumes.
        binding.layoutBottom.ivSpeaker.setOnClickListener {
            if (BdTtsManager.getInstance().isMuteTts()) {
                BdTtsManager.getInstance().setMuteTts(false)
            } else {
                BdTtsManager.getInstance().setMuteTts(true)
                BdTtsManager.getInstance().pausePlayback()
                contentAdapter.data.forEach { it.playing = false }
                contentAdapter.notifyDataSetChanged()
            }
            updateVolumeUi()
        }
        // Confirming does not clear the current server session. It creates a new one, whose
        // creation resets the screen.
        binding.btnBosttom.setOnClickListener {
            val dialog = SmyTipNewSmallDialog(
                this@AiNorriTecActivity, "清空当前会话？", "清空后不可恢复", "确认清空", "取消"
            )
            dialog.show()
            dialog.onConfirm = { createManualNewSession() }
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
        // Press order: microphone permission first (a missing one asks and consumes the press),
        // then a recording check, then the 500ms throttle, then recording starts.
        val voiceTouch = View.OnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    if (!XPermission.checkPermission(this, "android.permission.RECORD_AUDIO")) {
                        hasRecordAudioPermiss("麦克风权限使用说明", "用于提供语音相关功能与服务") {}
                        return@OnTouchListener true
                    }
                    voiceInputDownY = event.rawY
                    if (isRecording) return@OnTouchListener true
                    val now = System.currentTimeMillis()
                    // Throttle repeated presses on the voice button
                    if (now - lastRecordClickTime < RECORD_CLICK_INTERVAL) {
                        ToastUtils.showShort("操作太快了，请稍后")
                        return@OnTouchListener true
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
            true
        }
        // The hold-to-talk button and the voice-mode input bar record the same way.
        binding.btnVoiceInput.setOnTouchListener(voiceTouch)
        binding.tvVoiceInput.setOnTouchListener(voiceTouch)
    }

    private fun appendPendingImages(paths: List<String>) {
        if (isUploadingPendingImages) {
            showToast("图片正在上传，请稍后")
            return
        }
        // Keeps the total at 9: with 7 pending and 4 new picks, 2 are accepted and a toast
        // explains the rest. Accepted paths lose any failed mark and upload at once.
        val remain = 9 - pendingImagePaths.size
        if (remain <= 0) {
            showToast("最多选择9张图片")
            return
        }
        val newPaths = paths.filter { it.isNotBlank() && !pendingImagePaths.contains(it) }
            .distinct()
        val acceptedPaths = newPaths.take(remain)
        failedPendingImagePaths.removeAll(acceptedPaths.toSet())
        pendingImagePaths.addAll(acceptedPaths)
        if (acceptedPaths.size < newPaths.size) {
            showToast("最多选择9张图片")
        }
        if (acceptedPaths.isNotEmpty()) {
            startPendingImageUpload(acceptedPaths, showLoading = true)
        }
    }

    internal fun renderPendingImages(scrollToEnd: Boolean = false) {
        // Rebuilds every thumbnail from the current lists. The click handlers capture index and
        // path at render time, so each change of the lists must be followed by another render.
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
            // A failed thumbnail retries its upload when tapped, and the others open the preview
            // at their own position.
            image.setOnClickListener {
                if (isFailed) retryPendingImageUpload(path) else previewPendingImages(index)
            }
            retry.setOnClickListener { retryPendingImageUpload(path) }
            // Removing a thumbnail also drops its URL and flags. When the last one goes, the
            // shared progress resets to 0.
            remove.setOnClickListener {
                if (uploadingPendingImagePaths.contains(path)) {
                    showToast("图片正在上传，请稍后")
                    return@setOnClickListener
                }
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

        // The add tile appears only for 1 to 8 images. Nine images reach the cap, and with none
        // the input's own add button is shown.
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

    private fun startPendingImageUpload(
        paths: List<String>,
        showLoading: Boolean = false,
        sendAfterUpload: Boolean = false,
        localText: String = ""
    ) {
        // Only paths still pending, not yet uploaded and not in flight are uploaded. When none
        // remain and sending was requested, the already uploaded set is sent straight away.
        val pendingPaths = paths.filter {
            pendingImagePaths.contains(it) &&
                !pendingUploadedImageUrls.containsKey(it) &&
                !uploadingPendingImagePaths.contains(it)
        }.distinct()
        if (pendingPaths.isEmpty()) {
            if (sendAfterUpload) {
                sendUploadedPendingImages(localText)
            }
            return
        }
        // Only one batch runs at a time. A second request during an upload shows a toast and is
        // not queued.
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
            PendingImageUploadListener(pendingPaths, this, sendAfterUpload, localText)
        )
    }

    /**
     * Only paths that are still pending are marked failed, so a path removed during the upload
     * stays removed. The flag stays set while other paths are still uploading.
     */
    fun finishPendingImageUploadFailure(imagePaths: List<String>, message: String) {
        ThreadUtils.runOnUiThread {
            uploadingPendingImagePaths.removeAll(imagePaths.toSet())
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
        // Uploads whatever has no URL yet and sends once that batch is done. Otherwise it sends
        // right away.
        val notUploadedPaths = pendingImagePaths.filterNot { pendingUploadedImageUrls.containsKey(it) }
        if (notUploadedPaths.isNotEmpty()) {
            startPendingImageUpload(notUploadedPaths, sendAfterUpload = true, localText = text)
            return
        }
        sendUploadedPendingImages(text)
    }

    fun sendUploadedPendingImages(text: String) {
        // Sends only when every pending path has a URL. All pending state is cleared first, and
        // then the local paths are shown in the chat while the URLs go to the server.
        val paths = pendingImagePaths.toList()
        val imageUrls = paths.mapNotNull { pendingUploadedImageUrls[it] }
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
            showImageUrls = paths
        )
    }

    private fun appendPhotoGuideDraftImages(paths: List<String>) {
        // Draft images are accepted only while the photo-guide popup exists. The same limits of
        // one upload at a time and 9 images apply as for the chat input.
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
        // Uploads only listed draft images not yet uploaded. An upload of other drafts still
        // running blocks the call, while re-uploading the listed ones is allowed.
        val targetPaths = paths.filter { path ->
            photoGuideDraftImages.any { it.path == path && it.uploadState != AiPhotoGuideUploadState.UPLOADED }
        }.distinct()
        if (targetPaths.isEmpty()) {
            return
        }
        if (photoGuideDraftImages.any { it.uploadState == AiPhotoGuideUploadState.UPLOADING && it.path !in targetPaths }) {
            showToast("图片正在上传，请稍后")
            return
        }
        replacePhotoGuideDraftImages(targetPaths) {
            it.copy(uploadState = AiPhotoGuideUploadState.UPLOADING, progress = 0f)
        }
        renderPhotoGuideDraftImages()

        // Results belonging to an older draft generation are ignored.
        val uploadGeneration = photoGuideDraftGeneration
        getViewModel().uploadBigFile(
            targetPaths,
            0,
            PhotoGuideDraftUploadListener(targetPaths, this, uploadGeneration)
        )
    }

    /**
     * Runs on the UI thread and ignores a failure from an older draft. Failed drafts lose their
     * progress.
     */
    fun finishPhotoGuideDraftImageUploadFailure(paths: List<String>, uploadGeneration: Int, message: String) {
        ThreadUtils.runOnUiThread {
            if (uploadGeneration != photoGuideDraftGeneration) {
                return@runOnUiThread
            }
            replacePhotoGuideDraftImages(paths.distinct()) {
                it.copy(uploadState = AiPhotoGuideUploadState.FAILED, progress = 0f)
            }
            renderPhotoGuideDraftImages()
            showToast(message)
        }
    }

    /**
     * Same generation check, but it runs on the caller's thread and keeps each draft's progress.
     */
    private fun finishPhotoGuideDraftImageUploadFailure(generation: Int, paths: List<String>, message: String) {
        if (generation != photoGuideDraftGeneration) return
        replacePhotoGuideDraftImages(paths) { image ->
            image.copy(uploadState = AiPhotoGuideUploadState.FAILED)
        }
        renderPhotoGuideDraftImages()
        showToast(message)
    }

    /**
     * Replaces matching drafts in place, so their order in the popup is kept.
     */
    internal fun replacePhotoGuideDraftImages(paths: Collection<String>, transform: (AiPhotoGuideDraftImage) -> AiPhotoGuideDraftImage) {
        val targets = paths.toSet()
        photoGuideDraftImages.indices.forEach { index ->
            val image = photoGuideDraftImages[index]
            if (targets.contains(image.path)) {
                photoGuideDraftImages[index] = transform(image)
            }
        }
    }

    internal fun renderPhotoGuideDraftImages(showImageSourceHint: Boolean = false) {
        // The popup receives a copy, so later changes to the list do not reach it until the next
        // render.
        photoGuidePopup?.setDraftImages(photoGuideDraftImages.toList(), showImageSourceHint)
    }

    /**
     * A draft that is uploading cannot be removed.
     */
    private fun removePhotoGuideDraftImage(path: String) {
        val image = photoGuideDraftImages.firstOrNull { it.path == path } ?: return
        if (image.uploadState == AiPhotoGuideUploadState.UPLOADING) {
            showToast("图片正在上传，请稍后")
            return
        }
        photoGuideDraftImages.removeAll { it.path == path }
        renderPhotoGuideDraftImages()
    }

    /**
     * Only a failed draft can be retried, and only while no other draft is uploading.
     */
    private fun retryPhotoGuideDraftImage(path: String) {
        val image = photoGuideDraftImages.firstOrNull { it.path == path } ?: return
        if (image.uploadState != AiPhotoGuideUploadState.FAILED) return
        if (photoGuideDraftImages.any { it.uploadState == AiPhotoGuideUploadState.UPLOADING }) {
            showToast("图片正在上传，请稍后")
            return
        }
        startPhotoGuideDraftImageUpload(listOf(path))
    }

    private fun previewPhotoGuideDraftImages(index: Int) {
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
        // Sends only when no draft is uploading or failed and every draft has a URL. Text alone is
        // allowed, and a blank message with no images does nothing.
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
        if (sendText.isEmpty() && imagePaths.isEmpty()) return
        if (imagePaths.size != uploadedImages.size) {
            showToast("图片正在上传，请稍后")
            return
        }
        // The popup closes before the ask. Local paths are shown in the chat and uploaded URLs are
        // sent.
        photoGuidePopup?.dismiss()
        onSendSocketMsg(
            content = sendText,
            pathUrls = uploadedImages,
            showImageUrls = imagePaths,
            preloadTopicOnWarmStart = false
        )
    }

    private fun resetPhotoGuideDraftImages() {
        // A new generation makes any upload still running for the old drafts report into nothing.
        photoGuideDraftGeneration += 1
        photoGuideDraftImages.clear()
    }

    private fun handlePhotoGuidePopupDismissed(popup: AiPhotoGuidePopup) {
        // Only the popup currently held is cleaned up, so a dismissal from an older popup does not
        // clear the new draft.
        if (photoGuidePopup !== popup) return
        cancelPhotoGuideVoiceInput()
        photoGuideImageSourcePopup?.dismiss()
        photoGuidePopup = null
        resetPhotoGuideDraftImages()
    }

    /**
     * Updates the progress bars in place without rebuilding the thumbnails.
     */
    internal fun updatePendingImageUploadProgress(progress: Float) {
        pendingImageUploadProgress = progress
        repeat(binding.llPendingImages.childCount) { index ->
            binding.llPendingImages.getChildAt(index).findViewById<AiPendingUploadProgressView>(com.bratetra.narration.R.id.pb_pending_image)?.setProgress(progress)
        }
    }

    private fun markLastAnswerError(message: String) {
        // Targets the newest answer still open, falling back to the last row. A non-answer row is
        // left unchanged.
        val index = contentAdapter.data.indexOfLast { isAnswerLayoutType(it.layout_type) && !it.end }
            .takeIf { it >= 0 } ?: contentAdapter.itemCount - 1
        if (index < 0) return
        contentAdapter.getItem(index)?.let {
            if (!isAnswerLayoutType(it.layout_type)) return
            it.title = message
            it.markdown_title = null
            it.end = true
            it.error = 1
            binding.rvContent.post {
                contentAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Only an answer that is still open is closed. Nothing happens when all are finished.
     */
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

    /**
     * Blocked while uploading or at 9 images. Otherwise the camera screen opens for
     * REQUEST_AI_CAMERA once the camera permission check passes.
     */
    private fun openAiCamera() {
        if (isUploadingPendingImages) {
            showToast("图片正在上传，请稍后")
            return
        }
        if (pendingImagePaths.size >= 9) {
            showToast("最多选择9张图片")
            return
        }
        hasCameraPermiss("是否允许APP获取您的以下权限？\n• 相机：用于图像识别等") {
            AppRouter.getInstance().build("/narration/path/AiNorriTecCameraActivity")
                .navigation(this@AiNorriTecActivity, REQUEST_AI_CAMERA)
        }
    }

    /**
     * Same as the chat camera but counts the photo-guide drafts, and the result comes back under
     * REQUEST_AI_PHOTO_GUIDE_CAMERA.
     */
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
                .navigation(this@AiNorriTecActivity, REQUEST_AI_PHOTO_GUIDE_CAMERA)
        }
    }

    private fun openLiveGuideFromPhotoGuide() {
        photoGuidePopup?.dismiss()
        startLiveGuide()
    }

    /**
     * The primary button opens the live guide in voice mode or with nothing to send. Otherwise it
     * sends the text and any pending images.
     */
    private fun handlePrimaryInputActionClick() {
        if (isUploadingPendingImages) {
            showToast("图片正在上传，请稍后")
            return
        }
        val text = binding.etInput.text.toString().trim()
        if (isSpeaker || (text.isEmpty() && pendingImagePaths.isEmpty())) {
            startLiveGuide()
        } else {
            sendInputMessage(text)
        }
    }

    /**
     * Speech is stopped first and location permission is required. A museum or an entry with no
     * scenic opens the live guide without a fence check.
     */
    private fun startLiveGuide() {
        BdTtsManager.getInstance().stopEngineBtnClicked()
        BdTtsManager.getInstance().removeAllTtsSynthesisText()
        requestAiScenicLocationPermission("该功能需要使用景区定位，请开启定位权限") {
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
        // With permission already granted, onGranted runs at once and no dialog shows. The dialog
        // cannot be cancelled by back or by touching outside.
        if (hasAiScenicLocationPermission()) {
            onGranted.invoke()
            return
        }
        // Stored flag read under the key "ermiss_location" and given to the confirm action.
        val havePermission = SPUtils.getInstance().getBoolean("ermiss_location", false)
        val dialog = SmyTipNewSmallDialog(this, "温馨提示", message, "去开启", "暂不")
        dialog.onCancel = {
            onDenied?.invoke()
        }
        // After an earlier denial confirming opens the app settings; otherwise the system asks.
        dialog.onConfirm = LocationPermissionDialogAction(havePermission, onDenied, this, onGranted)
        dialog.show()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }

    internal fun hasAiScenicLocationPermission(): Boolean =
        XPermission.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ||
                XPermission.checkPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Each check bumps the token and resets the state. The first fix stops the service and asks
     * the server for the scenic option. A missing fix or 6 seconds without an answer ends the
     * check with no location.
     */
    private fun requestLiveGuideFenceCheck() {
        val id = scenicId.toIntOrNull()?.takeIf { it > 0 } ?: 0
        if (id <= 0) {
            openLiveGuide()
            return
        }
        val token = liveGuideLocationCheckToken + 1
        liveGuideLocationCheckToken = token
        liveGuideLocationCheckPending = true
        liveGuideLocation = null
        liveGuideScenicOption = null
        liveGuideScenicId = id
        liveGuideScenicOptionRequested = false
        liveGuideLocationService.registerListener { result ->
            val location = result.location
            runOnUiThread {
                if (!liveGuideLocationCheckPending || token != liveGuideLocationCheckToken) {
                    return@runOnUiThread
                }
                if (location == null) {
                    finishLiveGuideFenceCheck(token, null)
                } else if (!liveGuideScenicOptionRequested) {
                    liveGuideLocation = location
                    deviceLatitude = location.latitude.toString()
                    deviceLongitude = location.longitude.toString()
                    liveGuideScenicOptionRequested = true
                    liveGuideLocationService.stop()
                    viewModel.get_ai_live_guide_scenic_option(id, location.latitude, location.longitude)
                }
            }
        }
        liveGuideLocationService.start()
        // 定位超时后按无位置结束检查
        mainHandler.postDelayed({
            if (liveGuideLocationCheckPending && token == liveGuideLocationCheckToken) {
                finishLiveGuideFenceCheck(token, null)
            }
        }, 6000L)
    }

    /**
     * Picks the option for the checked scenic, if any. It finishes only when a fix was captured,
     * so a response without one leaves the check to its timeout.
     */
    private fun bindLiveGuideScenicOption(options: List<AiScenicOption>) {
        if (!liveGuideLocationCheckPending || liveGuideScenicId <= 0) {
            return
        }
        liveGuideScenicOption = options.firstOrNull { it.scenic_id == liveGuideScenicId }
        val location = liveGuideLocation ?: return
        finishLiveGuideFenceCheck(liveGuideLocationCheckToken, location)
    }

    /**
     * The card's positive scenic id wins, then the current scenic, and with neither a toast is
     * shown. The detail response opens the guide through onSelfGuideResource.
     */
    internal fun openSelfGuide(card: AiAnswerCard?) {
        val id = card?.scenic_id?.takeIf { it > 0 }
            ?: scenicId.toIntOrNull()?.takeIf { it > 0 }
            ?: run {
                showToast("暂无可进入的导览")
                return
            }
        pendingSelfGuideScenicId = id
        viewModel.get_ai_self_guide_scenic_detail(id.toString())
    }

    private fun navigateToSelfGuide(bean: ScenicDetailBean) {
        // The pending id is cleared before routing, so a repeated detail response cannot navigate
        // twice.
        val scenicId = pendingSelfGuideScenicId
        pendingSelfGuideScenicId = 0
        if (scenicId <= 0) {
            return
        }
        when {
            // Checked in order: simple scenic, then online museum or map type 4, then map type 1
            // or 2 as an official detail page, and any other value opens the list guide.
            bean.is_simple_scenic == 1 ->
                AppRouter.getInstance()
                    .build("/narration/path/ScenicHomeActivity2")
                    .withString("id", scenicId.toString())
                    .navigation(this)

            bean.is_museum_online == "1" || bean.map_type == 4 ->
                AppRouter.getInstance()
                    .build("/narration/path/MuseumDetailActivity")
                    .withString("id", scenicId.toString())
                    .navigation(this)

            bean.map_type == 1 || bean.map_type == 2 ->
                AppRouter.getInstance()
                    .build("/narration/path/ScenicDetailActivity")
                    .withString("id", scenicId.toString())
                    .withBoolean("isOfficial", true)
                    .navigation(this)

            else ->
                AppRouter.getInstance()
                    .build("/narration/path/ListGuideActivity")
                    .withString("id", scenicId.toString())
                    .navigation(this)
        }
    }

    /**
     * Without a positive radius the user counts as inside. With a radius of 500 and
     * getDistanceMeters() at 620, the user is outside, and a located, first check in this session
     * asks before opening. All other cases open at once.
     */
    private fun finishLiveGuideFenceCheck(token: Long, location: Location?) {
        if (!liveGuideLocationCheckPending || token != liveGuideLocationCheckToken) {
            return
        }
        liveGuideLocationCheckPending = false
        liveGuideLocationService.stop()
        liveGuideScenicOptionRequested = false
        liveGuideScenicId = 0
        val scenicOption = liveGuideScenicOption
        val hasRadius = scenicOption?.radius?.let { it > 0.0 } == true
        val insideFence = !hasRadius || scenicOption!!.getDistanceMeters() <= scenicOption.radius
        val shouldNotifyOutside = liveGuideOutsideNoticeSessionIds.add(currentSessionId)
        if (location != null && hasRadius && !insideFence && shouldNotifyOutside) {
            showLiveGuideOutsideScenicConfirmation(location)
        } else {
            openLiveGuide(location)
        }
    }

    /**
     * The title names the scenic, or a generic place name when it is blank. Only confirming opens
     * the live guide.
     */
    private fun showLiveGuideOutsideScenicConfirmation(location: Location) {
        val dialog = SmyTipNewSmallDialog(
            this,
            "您似乎不在「${scenicName.takeIf { it.isNotBlank() } ?: "当前景区"}」附近",
            "边拍边讲解的识别效果可能受影响，是否继续？",
            "继续",
            "取消"
        )
        dialog.onConfirm = { openLiveGuide(location) }
        dialog.show()
    }

    /**
     * Coordinates come from the fix, then the current coordinates, then the intent extras. The
     * city id falls back to 0.
     */
    private fun openLiveGuide(location: Location? = null) {
        BdTtsManager.getInstance().stopEngineBtnClicked()
        BdTtsManager.getInstance().removeAllTtsSynthesisText()
        AiLiveGuideActivity.openForResult(
            this,
            REQUEST_LIVE_GUIDE,
            scenicId.toIntOrNull() ?: 0,
            scenicName,
            cityId?.toIntOrNull() ?: 0,
            location?.latitude?.toString() ?: currentLatitude ?: lat ?: "",
            location?.longitude?.toString() ?: currentLongitude ?: lng ?: "",
            isMuseum,
            currentSessionId,
        )
    }

    /**
     * A retry is ignored for a path that was removed or while another batch uploads.
     */
    private fun retryPendingImageUpload(imagePath: String) {
        if (imagePath !in pendingImagePaths || isUploadingPendingImages) {
            return
        }
        startPendingImageUpload(listOf(imagePath))
    }

    /**
     * Opens the drawer only when an image can still be added and no upload is running. The
     * keyboard is hidden first.
     */
    private fun showAiImageSourceDrawer() {
        if (isUploadingPendingImages) {
            showToast("图片正在上传，请稍后")
            return
        }
        if (pendingImagePaths.size >= 9) {
            showToast("最多选择9张图片")
            return
        }
        if (isImageSourceDrawerVisible) {
            return
        }

        KeyboardUtils.hideSoftInput(binding.etInput)
        isImageSourceDrawerVisible = true
        binding.llImageSourceDrawer.visibility = View.VISIBLE
        updateAiImageSourceDrawerLayout()
    }

    /**
     * Same guards as the chat drawer but against the photo-guide drafts. The menu opens as a popup
     * above the anchor.
     */
    private fun showPhotoGuideImageSourceMenu(anchorView: View) {
        if (photoGuideDraftImages.any { it.uploadState == AiPhotoGuideUploadState.UPLOADING }) {
            showToast("图片正在上传，请稍后")
            return
        }
        if (photoGuideDraftImages.size >= 9) {
            showToast("最多选择9张图片")
            return
        }
        showPhotoGuideImageSourcePopup(
            anchorView = anchorView,
            onOpenCamera = { openPhotoGuideCamera() },
            onOpenAlbum = { openPhotoGuideAlbum() }
        )
    }

    private fun hideAiImageSourceDrawer() {
        if (!isImageSourceDrawerVisible) {
            return
        }
        isImageSourceDrawerVisible = false
        binding.llImageSourceDrawer.visibility = View.GONE
        updateAiImageSourceDrawerLayout()
    }

    /**
     * 根据图片选择抽屉是否显示，调整内容区底边、输入栏底部间距、提示和加号图标。
     */
    private fun updateAiImageSourceDrawerLayout() {
        val contentParams = binding.llContentContainer.layoutParams as ConstraintLayout.LayoutParams
        contentParams.bottomToTop = if (isImageSourceDrawerVisible) {
            R.id.ll_image_source_drawer
        } else {
            R.id.ll_bottom
        }
        binding.llContentContainer.layoutParams = contentParams

        val inputParams = binding.llBottom.layoutParams as ConstraintLayout.LayoutParams
        // Lifts the input bar by the drawer's height, while the content moves its bottom edge to
        // the top of the drawer.
        inputParams.bottomMargin = if (isImageSourceDrawerVisible) dp(126f) else 0
        binding.llBottom.layoutParams = inputParams

        binding.tvAiTip.visibility = if (isImageSourceDrawerVisible) View.GONE else View.VISIBLE
        binding.ivAdd.setImageResource(
            if (isImageSourceDrawerVisible) R.drawable.ic_ai_chat_close_dialog
            else R.mipmap.smy_ai_input_add
        )
    }

    /**
     * Only one menu exists at a time, and the old one is dismissed first. The dismiss listener
     * clears the field only for its own popup, so a newer menu is not forgotten.
     */
    private fun showPhotoGuideImageSourcePopup(
        anchorView: View,
        onOpenCamera: () -> Unit,
        onOpenAlbum: () -> Unit
    ) {
        photoGuideImageSourcePopup?.dismiss()
        val popupView = LayoutInflater.from(this)
            .inflate(R.layout.popup_ai_image_source, null, false)
        val popupWidth = dp(152f)
        val popupHeight = dp(100f)
        val popup = PopupWindow(popupView, popupWidth, popupHeight, true).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
            elevation = resources.displayMetrics.density * 10f
        }
        photoGuideImageSourcePopup = popup
        popup.setOnDismissListener {
            if (photoGuideImageSourcePopup === popup) {
                photoGuideImageSourcePopup = null
            }
        }

        popupView.findViewById<View>(R.id.ll_take_photo).setOnClickListener {
            popup.dismiss()
            onOpenCamera()
        }
        popupView.findViewById<View>(R.id.ll_choose_album).setOnClickListener {
            popup.dismiss()
            onOpenAlbum()
        }

        anchorView.post {
            // By the time the post runs, the screen may have paused, the anchor may be detached,
            // or a newer menu may exist. Any of these cancels the show.
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) ||
                !anchorView.isAttachedToWindow ||
                photoGuideImageSourcePopup !== popup
            ) return@post

            val anchorLocation = IntArray(2)
            val rootLocation = IntArray(2)
            anchorView.getLocationOnScreen(anchorLocation)
            binding.root.getLocationOnScreen(rootLocation)

            val margin = dp(10f).toFloat()
            // Centers the menu over the anchor and keeps it 10dp inside the root. Anchor at x=300,
            // 60 wide, menu 456px wide: rawX=102, then clamped to [30, rootWidth-486]. Its bottom
            // sits 10dp above the anchor, but never above the top margin.
            val rawX = anchorLocation[0] - rootLocation[0] + anchorView.width / 2f - popupWidth / 2f
            val x = rawX.coerceIn(margin, binding.root.width - popupWidth - margin)
            val y = (anchorLocation[1] - rootLocation[1] - popupHeight - margin)
                .coerceAtLeast(margin)

            popup.showAtLocation(binding.root, Gravity.NO_GRAVITY, x.roundToInt(), y.roundToInt())
        }
    }


    private fun openAiAlbum() {
        if (isUploadingPendingImages) {
            showToast("图片正在上传，请稍后")
            return
        }
        // The picker lets the user select only what is left of 9. Eight pending images allow one
        // more pick.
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
                    // Keeps images by MIME type or by file suffix and prefers file paths over
                    // content URIs. An empty result shows a toast.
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

    /**
     * Same picker as the chat album but counts photo-guide drafts, and the picks go to the draft
     * list.
     */
    private fun openPhotoGuideAlbum() {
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

    /**
     * An item counts as an image when its MIME type says so, or when the path chosen for it has an
     * image suffix.
     */
    private fun isAiAlbumImage(media: LocalMedia?): Boolean {
        if (media == null) return false
        return PictureMimeType.isHasImage(media.mimeType) ||
            getSelectedPhotoPath(media)?.let { PictureMimeType.isSuffixOfImage(it) } == true
    }

    // Prefers a real file path over a content:// uri.
    private fun getSelectedPhotoPath(media: LocalMedia?): String? {
        if (media == null) return null
        return when {
            !media.compressPath.isNullOrEmpty() && !media.compressPath.startsWith("content") -> media.compressPath
            !media.path.isNullOrEmpty() && !media.path.startsWith("content") -> media.path
            !media.realPath.isNullOrEmpty() -> media.realPath
            else -> media.path
        }
    }

    /**
     * Leaving voice mode goes through updateInputModeUi, which focuses the field itself. Otherwise
     * the field is focused and the keyboard shown here.
     */
    private fun focusTextInput() {
        if (isSpeaker) {
            isSpeaker = false
            updateInputModeUi()
        } else {
            binding.etInput.requestFocus()
            KeyboardUtils.showSoftInput(binding.etInput)
        }
    }

    internal fun handleNoResultAction(item: AiAnswerItem) {
        // Every no-result action opens a new photo-guide popup with an empty draft. The popup's
        // callbacks all point back to the draft methods above.
        resetPhotoGuideDraftImages()
        val popupView = AiPhotoGuidePopup(
            context = this,
            action = item,
            onSendMessage = ::sendPhotoGuideMessage,
            onOpenAlbum = ::openPhotoGuideAlbum,
            onOpenCamera = ::openPhotoGuideCamera,
            onShowImageSource = ::showPhotoGuideImageSourceMenu,
            onRemoveImage = ::removePhotoGuideDraftImage,
            onRetryImage = ::retryPhotoGuideDraftImage,
            onPreviewImages = ::previewPhotoGuideDraftImages,
            onStartRecording = ::startPhotoGuideVoiceInput,
            onStopRecording = ::stopPhotoGuideVoiceInput,
            onCancelRecording = ::cancelPhotoGuideVoiceInput,
            onPopupDismissed = ::handlePhotoGuidePopupDismissed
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

    private fun startPhotoGuideVoiceInput(): Boolean {
        // Returns false when recording did not start, which happens without microphone permission,
        // with no popup shown, while any recording is running, or during an upload.
        if (!XPermission.checkPermission(this, Manifest.permission.RECORD_AUDIO)) {
            hasRecordAudioPermiss("麦克风权限使用说明", "用于提供语音相关功能与服务") {}
            return false
        }

        if (photoGuidePopup?.isShow != true || isPhotoGuideRecording || isRecording) {
            return false
        }

        if (photoGuideDraftImages.any { it.uploadState == AiPhotoGuideUploadState.UPLOADING }) {
            showToast("图片正在上传，请稍后")
            return false
        }

        isPhotoGuideRecording = true
        ignorePhotoGuideVoiceResult = false
        photoGuideVoiceResult = ""
        isRecyclerScroll=false
        // Stops the current ask, pauses scenic audio and AI speech, and drops queued speech, so
        // the recording is not mixed with playback.
        sendStop()
        pauseScenicAudioForAiTts()
        pauseCurrentAiTts()
        BdTtsManager.getInstance().removeAllTtsSynthesisText()
        updateVolumeUi()

        // status 1 carries the text recognized so far, status 2 ends the recognition
        BdSpeechManager.instance.startListening { result, status ->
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
                    val text = result.takeIf { it.isNotBlank() } ?: photoGuideVoiceResult
                    photoGuideVoiceResult = ""
                    if (text.isNotBlank() && photoGuidePopup?.isShow == true) {
                        sendPhotoGuideMessage(text)
                    }
                }
            }
        }
        BdSpeechManager.instance.speechStart()
        return true
    }

    private fun stopPhotoGuideVoiceInput() {
        // Stopping only ends capture. The final text arrives later as status 2 and is sent from
        // there.
        if (!isPhotoGuideRecording) return
        BdSpeechManager.instance.speechStop()
    }

    private fun cancelPhotoGuideVoiceInput() {
        // Cancelling marks later results as ignored before telling the recognizer, so a callback
        // still in flight cannot send.
        if (!isPhotoGuideRecording) return
        ignorePhotoGuideVoiceResult = true
        isPhotoGuideRecording = false
        photoGuideVoiceResult = ""
        BdSpeechManager.instance.speechCancel()
    }

    private fun startVoiceInput() {
        // Recording is refused without permission, during an upload, while the photo guide is
        // open, or when the field already has text.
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
        // -1 makes the first status-0 callback add a question row for the recognized text.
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
        BdSpeechManager.instance.startListening { result, status ->
            if (ignoreVoiceResult) {
                return@startListening
            }
            Log.i("BdSpeechManager", "onResult result=$result status=$status")
            when (status) {
                0 -> {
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
                    // The final result wins, and otherwise the last partial text. With pending
                    // images, the voice row is removed and the text goes with the images.
                    // Otherwise onSend asks and the voice row stays as the question.
                    val text = result.takeIf { it.isNotBlank() } ?: currentResult ?: ""
                    if (pendingImagePaths.isNotEmpty()) {
                        removeVoiceQuestionIfNeeded()
                        sendPendingImages(text)
                    } else {
                        onSend(text)
                    }
                }
            }
        }
        BdSpeechManager.instance.speechStart()
    }

    private fun canStartTextInputLongPressRecording(): Boolean {
        // A long press may record only in text mode with the keyboard hidden, an empty field, no
        // recording or upload running, and no photo guide shown.
        return !isSpeaker &&
                !isRecording &&
                !KeyboardUtils.isSoftInputVisible(this) &&
                binding.etInput.text.isNullOrBlank() &&
                !isUploadingPendingImages &&
                photoGuidePopup?.isShow != true
    }

    private fun updateVoiceQuestion(result: String?) {
        // Updates the voice row's text as recognition goes on. Empty results and a missing row are
        // skipped.
        if (result.isNullOrEmpty() || voiceQuestionIndex < 0) {
            return
        }
        binding.rvContent.post {
            contentAdapter.getItem(voiceQuestionIndex)?.title = result
            contentAdapter.notifyDataSetChanged()
            scrollToBottom()
        }
    }

    /**
     * The cancel state turns the input background, the hint and the microphone red. Leaving it
     * restores white.
     */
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
        // Shows the gray hint until speech is recognized, then the text in dark gray.
        val textColor = if (displayText == null) 207 else 51
        binding.tvInputVoiceText.setTextColor(Color.rgb(textColor, textColor, textColor))
    }

    private fun finishVoiceInput(cancel: Boolean) {
        // Does nothing when not recording. Cancel drops the voice row and ignores late results,
        // while finishing stops capture and waits for the final status-2 result.
        if (!isRecording) {
            return
        }
        binding.clInputVoice.gone()
        updateVoiceInputCancelState(false)
        if (cancel) {
            ignoreVoiceResult = true
            BdSpeechManager.instance.speechCancel()
            removeVoiceQuestionIfNeeded()
        } else {
            stop()
            BdSpeechManager.instance.speechStop()
        }
    }

    /**
     * Resets the index and partial text even when the row was already gone.
     */
    private fun removeVoiceQuestionIfNeeded() {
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
        // Swiping cannot open the drawer, so it opens only from code. While open it is unlocked so
        // a swipe can close it.
        binding.rvDrawerSessions.adapter = sessionAdapter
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
            dialog.onConfirm = { clearAllHistorySessions() }
        }
    }

    private fun initDefaultSession() {
        // Starts entry with a loading state and the current-style request. Its response reaches
        // bindCurrentStyle through onStyleDictResource.
        binding.rvDefaultStyle.adapter = defaultStyleAdapter
        showDefaultLoadingState()
        getViewModel().get_ai_style_current()
    }

    private fun bindCurrentStyle(bean: AiCurrentStyleBean?) {
        // A blank server key becomes "default". The style chooser appears when this app version
        // has not yet finished style selection, whatever the server says.
        hasServerStyle = bean?.has_style == 1
        selectedStyleKey = bean?.style_key.takeUnless { it.isNullOrBlank() } ?: "default"
        if (!hasCompletedStyleSelectionForCurrentVersion()) {
            hasCurrentStyle = hasServerStyle
            needsStyleSelection = true
            showDefaultSession()
            // The location prompt is posted so it appears after the chooser is on screen.
            binding.root.post {
                requestInitialLocationPermissionForStyleSelection()
            }
            getViewModel().get_ai_style_dict()
            return
        }
        hasCurrentStyle = true
        needsStyleSelection = false
        // The entry flow starts before the running state is read, so a lookup it has just begun
        // hides the welcome view and defers the empty state until that lookup ends.
        startInitialEntryFlowIfNeeded()
        val isEntryScenicRequestRunning = isEntryScenicLocationLookupPending
                || isInitialScenicSelectionPending
                || isCreatingInitialSession
        if (contentAdapter.data.isEmpty() && !isEntryScenicRequestRunning) {
            showDefaultScenic()
        }
        requestEmptyStateAfterStyleDict = !isEntryScenicRequestRunning
        getViewModel().get_ai_style_dict()
    }

    /**
     * Sends the current scenic (0 when none), the style key, whether this is the first empty-state
     * entry, and a constant 1.
     */
    private fun requestEmptyState(isSilent: Boolean = false) {
        isSilentEmptyStateRequest = isSilent
        getViewModel().get_ai_empty_state(
            scenicId.toIntOrNull() ?: 0,
            selectedStyleKey.takeUnless { it.isBlank() } ?: "default",
            if (isFirstEmptyStateEntry) 1 else 0 ,
            1
        )
    }

    private fun bindEmptyState(state: AiEmptyStateBean?, silent: Boolean = false) {
        val bean = state ?: return
        // The server may change the style key, and a blank one keeps the current key.
        selectedStyleKey = bean.style_key?.takeIf { it.isNotBlank() } ?: selectedStyleKey
        isFirstEmptyStateEntry = false
        SPUtils.getInstance().put(KEY_EMPTY_STATE_FIRST_ENTRY_CONSUMED, true)

        binding.tvWelcomeTitle.text = bean.welcome?.title ?: ""
        binding.tvWelcomeSubtitle.text = bean.welcome?.subtitle ?: ""
        // Server texts replace the hint and notice, and fixed texts fill in when they are blank.
        binding.etInput.hint = bean.input_placeholder?.takeIf { it.isNotBlank() }
            ?: "发消息或按住说话..."
        binding.tvAiTip.text = bean.ai_notice?.takeIf { it.isNotBlank() }
            ?: "内容由AI生成，无法确保真实准确，仅供参考"
        bindEmptyPrompts(bean.prompts)
        bindEmptyShortcuts(bean.shortcuts)
        // A silent load, made while restoring a session, refreshes prompts and texts without
        // leaving the chat view.
        if (!silent && contentAdapter.data.isEmpty()) {
            showDefaultScenic()
        }
    }

    private fun bindEmptyPrompts(prompts: List<AiEmptyPrompt>?) {
        // A prompt needs text or a payload question. The bubble id comes from the prompt, then its
        // payload, then its positive numeric id, and the source follows the same order.
        val chips = prompts.orEmpty()
            .filter { !it.text.isNullOrBlank() || !it.payload?.question.isNullOrBlank() }
            .map {
                DefaultQuestionChip(
                    text = it.text?.takeIf { text -> text.isNotBlank() }
                        ?: it.payload?.question.orEmpty(),
                    gold = it.style == STYLE_YELLOW,
                    question = it.payload?.question,
                    bubbleId = it.bubble_id?.takeIf { id -> id.isNotBlank() }
                        ?: it.payload?.bubble_id?.takeIf { id -> id.isNotBlank() }
                        ?: it.id?.takeIf { id -> id > 0 }?.toString(),
                    bubbleSource = it.bubble_source?.takeIf { source -> source.isNotBlank() }
                        ?: it.payload?.bubble_source?.takeIf { source -> source.isNotBlank() }
                        ?: it.source
                )
            }
        val rows = buildDefaultPromptBarrageRows(chips)
        // The subtitle stays visible when chips exist or when it has text of its own.
        binding.layoutDefaultPrompts.isVisible = chips.isNotEmpty()
        binding.tvWelcomeSubtitle.isVisible = chips.isNotEmpty() || !binding.tvWelcomeSubtitle.text.isNullOrBlank()
        defaultPromptTopAdapter.setNewData(rows.first)
        defaultPromptBottomAdapter.setNewData(rows.second)
        updateDefaultPromptInsets(
            top = chips.filterIndexed { index, _ -> index % 2 == 0 },
            bottom = chips.filterIndexed { index, _ -> index % 2 == 1 }
        )
        updateDefaultPromptBarrage()
    }

    private fun bindEmptyShortcuts(shortcuts: List<AiEmptyPrompt>?) {
        shortcutQuestions.clear()
        if (!shortcuts.isNullOrEmpty()) {
            // Live-guide entries are left out because the primary button already opens the live
            // guide.
            shortcutQuestions += shortcuts.filterNot { isLiveGuideShortcut(it) }
        }
        qaBottomAdapter.setNewData(shortcutQuestions)
        updateShortcutVisibility()
    }

    private fun updateShortcutVisibility() {
        // The bar shows only with shortcuts, no keyboard, and the style chooser hidden.
        binding.rvShortcuts.visiable(
            shortcutQuestions.isNotEmpty() &&
                !isKeyboardVisible &&
                binding.llDefaultStyle.visibility != View.VISIBLE
        )
    }

    private fun isLiveGuideShortcut(prompt: AiEmptyPrompt): Boolean {
        return listOf(prompt.key, prompt.code, prompt.action, prompt.source, prompt.text)
            .any { it?.trim() == LIVE_GUIDE_MODULE_KEY }
    }

    private fun buildDefaultPromptBarrageRows(
        prompts: List<DefaultQuestionChip>
    ): Pair<List<DefaultQuestionChip>, List<DefaultQuestionChip>> {
        if (prompts.isEmpty()) return emptyList<DefaultQuestionChip>() to emptyList()
        // Chips alternate between the rows: [a,b,c,d,e] gives top [a,c,e] and bottom [b,d].
        val topSource = prompts.filterIndexed { index, _ -> index % 2 == 0 }
        val bottomSource = prompts.filterIndexed { index, _ -> index % 2 == 1 }
        return repeatDefaultPromptRow(topSource) to repeatDefaultPromptRow(bottomSource)
    }

    private fun repeatDefaultPromptRow(source: List<DefaultQuestionChip>): List<DefaultQuestionChip> {
        if (source.isEmpty()) return emptyList()
        // Whole copies are added until the target max(9, 2×size) is reached. Three chips give 9,
        // four give 12 because 8 is still short of 9, and five give 10.
        val targetSize = max(DEFAULT_PROMPT_BARRAGE_MIN_SPAN, source.size * 2)
        val result = mutableListOf<DefaultQuestionChip>()
        while (result.size < targetSize) {
            result += source
        }
        return result
    }

    private fun updateDefaultPromptInsets(
        top: List<DefaultQuestionChip>,
        bottom: List<DefaultQuestionChip>
    ) {
        // Posted so the real width is known. A zero width uses the screen width.
        binding.layoutDefaultPrompts.post {
            val rowWidth = binding.layoutDefaultPrompts.width.takeIf { it > 0 }
                ?: resources.displayMetrics.widthPixels
            setHorizontalPromptInset(
                binding.rvDefaultPromptsTop,
                calculatePromptLeadingInset(top, rowWidth, isTopRow = true)
            )
            setHorizontalPromptInset(
                binding.rvDefaultPromptsBottom,
                calculatePromptLeadingInset(bottom, rowWidth, isTopRow = false)
            )
        }
    }

    // Centers the chips of one row in the given width, keeping a minimum leading inset.
    private fun calculatePromptLeadingInset(
        prompts: List<DefaultQuestionChip>,
        rowWidth: Int,
        isTopRow: Boolean
    ): Int {
        if (prompts.isEmpty()) return 0
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = resources.displayMetrics.scaledDensity * 13f
        }
        val horizontalPadding = 28f.dp()
        val spacing = 15f.dp()
        // With rowWidth 1080, two 100px chips, 84px padding and 45px spacing at density 3:
        // contentWidth=368, edge=(1080-413)/2=333. The top row with two chips becomes 333-54=279,
        // and the bottom row keeps 333, both above their minimums.
        val contentWidth = prompts.sumOf {
            ceil(textPaint.measureText(it.text)).toInt() + horizontalPadding
        }
        val edgeSpacing = (rowWidth - (contentWidth + spacing * (prompts.size - 1))) / 2f
        val baseInset = edgeSpacing.toInt().coerceAtLeast(18f.dp())
        return when {
            isTopRow && prompts.size > 1 -> (baseInset - 18f.dp()).coerceAtLeast(18f.dp())
            !isTopRow && prompts.size > 1 -> baseInset.coerceAtLeast(25f.dp())
            else -> baseInset
        }
    }

    private fun setHorizontalPromptInset(recyclerView: RecyclerView, start: Int) {
        // Only the start padding is set, and the end padding is zeroed so chips can scroll off the
        // edge.
        recyclerView.setPadding(
            start,
            recyclerView.paddingTop,
            0,
            recyclerView.paddingBottom
        )
    }

    /**
     * The barrage runs only while the welcome view and its scenic part are visible and at least
     * one row has chips. In every other state it is stopped.
     */
    private fun updateDefaultPromptBarrage() {
        val canShow = canShowDefaultPromptBarrage()
        binding.layoutDefaultPrompts.visiable(canShow)
        if (canShow) {
            startDefaultPromptBarrage()
        } else {
            stopDefaultPromptBarrage()
        }
    }

    private fun canShowDefaultPromptBarrage(): Boolean {
        return binding.llDefaultSession.visibility == View.VISIBLE &&
            binding.llDefaultScenic.visibility == View.VISIBLE &&
            (defaultPromptTopAdapter.itemCount > 0 || defaultPromptBottomAdapter.itemCount > 0)
    }

    private fun startDefaultPromptBarrage() {
        binding.layoutDefaultPrompts.removeCallbacks(defaultPromptBarrageRunnable)
        binding.layoutDefaultPrompts.postDelayed(
            defaultPromptBarrageRunnable,
            DEFAULT_PROMPT_BARRAGE_START_DELAY
        )
    }

    private fun stopDefaultPromptBarrage() {
        binding.layoutDefaultPrompts.removeCallbacks(defaultPromptBarrageRunnable)
    }

    /**
     * Moves the row 1dp toward its end and jumps back to the first chip once the end is reached. A
     * row with one chip or none is left still.
     */
    private fun scrollDefaultPromptRow(
        recyclerView: RecyclerView,
        adapter: DefaultPromptBarrageAdapter
    ) {
        if (adapter.itemCount <= 1) return
        if (recyclerView.canScrollHorizontally(DEFAULT_PROMPT_BARRAGE_STEP)) {
            recyclerView.scrollBy(1f.dp(), 0)
        } else {
            recyclerView.scrollToPosition(0)
        }
    }

    private fun bindAiStyleDict(data: AiStyleDictBean?) {
        // Styles without a name are dropped. An empty list keeps the adapter's old styles and the
        // current key.
        val styles = data?.items?.filter { !it.name.isNullOrBlank() }?.toMutableList()
        if (!styles.isNullOrEmpty()) {
            defaultStyleAdapter.setNewData(styles)
            normalizeSelectedStyle(styles)
        }
        if (requestEmptyStateAfterStyleDict) {
            requestEmptyStateAfterStyleDict = false
            requestEmptyState()
        }
    }

    private fun normalizeSelectedStyle(styles: List<AiStyleItem>) {
        // A key missing from the dictionary falls back to "default", and that choice is reported
        // to the server. "default" is never checked against the dictionary.
        val current = selectedStyleKey.takeIf { it.isNotBlank() } ?: KEY_STYLE_DEFAULT
        if (current == KEY_STYLE_DEFAULT) {
            selectedStyleKey = current
            return
        }
        val supported = styles.any { it.style_key == current }
        if (!supported) {
            selectedStyleKey = KEY_STYLE_DEFAULT
            viewModel.report_ai_style(selectedStyleKey)
        }
    }

    private fun skipStyleSelection() {
        // Skipping counts as completing selection for this version, so the chooser is not shown
        // again until the version changes.
        hasCurrentStyle = true
        needsStyleSelection = false
        markStyleSelectionCompletedForCurrentVersion()
        selectedStyleKey = "default"
        viewModel.report_ai_style(selectedStyleKey)
        startInitialEntryFlowIfNeeded()
    }

    private fun hasCompletedStyleSelectionForCurrentVersion(): Boolean {
        val version = SPUtils.getInstance().getString(KEY_FIRST_STYLE_COMPLETED_VERSION)
        return version == currentAppVersion
    }

    private fun markStyleSelectionCompletedForCurrentVersion() {
        SPUtils.getInstance().put(KEY_FIRST_STYLE_COMPLETED_VERSION, currentAppVersion)
    }

    /**
     * Shows the style chooser in place of the welcome view and clears every prompt and shortcut.
     */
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

    /**
     * Shows the empty welcome frame while the current style loads, with neither the chooser nor
     * the prompts.
     */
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
        // The chooser wins, then any chat content, then the welcome view with a fresh empty state
        // once a style is settled.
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
        // Fills only blank texts, so server texts from bindEmptyState are kept.
        if (binding.tvWelcomeTitle.text.isNullOrBlank()) {
            binding.tvWelcomeTitle.text = if (scenicName.isNotBlank()) {
                "您当前在「${scenicName}」"
            } else {
                "Hi，我是三毛AI讲解"
            }
        }
        if (binding.tvWelcomeSubtitle.text.isNullOrBlank()) {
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
        // A blank name shows the placeholder label. The label itself is always visible.
        binding.tvCurrentScenic.text = scenicName.ifBlank { "未定位到景区" }
        binding.tvCurrentScenic.visibility = View.VISIBLE
    }

    private fun showScenicSwitchPopup(isInitialSelection: Boolean = false) {
        // Calling while the popup shows closes it. A new popup requests the options for an empty
        // keyword right after opening.
        if (scenicSwitchPopup?.isShow == true) {
            scenicSwitchPopup?.dismiss()
            return
        }
        val popup = AiScenicSwitchPopup(
            context = this,
            currentScenicId = scenicId.toIntOrNull() ?: 0,
            onSearch = { keyword -> requestScenicOptions(keyword) },
            // The entry choice applies the scenic and starts the first session; later choices
            // switch the current session's scenic.
            onSelect = ScenicSwitchOptionAction(isInitialSelection, this),
            entrySelection = isInitialSelection,
            onDismissWithoutSelection = if (isInitialSelection) {
                {
                    isInitialScenicSelectionPending = false
                    if (currentSessionId <= 0L && !isCreatingSession) {
                        createInitialSessionAfterScenicLookup()
                    }
                }
            } else {
                null
            },
            onStartRecording = ::startScenicSwitchVoiceInput,
            onStopRecording = ::stopScenicSwitchVoiceInput,
            onCancelRecording = ::cancelScenicSwitchVoiceInput
        )
        scenicSwitchPopup = popup
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .enableDrag(false)
            .moveUpToKeyboard(false)
            .asCustom(popup)
            .show()
        requestScenicOptions("")
    }

    private fun requestScenicOptions(keyword: String) {
        // Clears any history lookup, so its late response is not applied as the scenic name. The
        // device coordinates and the effective city go with the keyword.
        clearPendingHistoryScenicLookup()
        scenicSwitchSearchKeyword = keyword
        val (lat, lng) = deviceLatLng()
        viewModel.get_ai_scenic_options(keyword, effectiveScenicOptionsCityId(), lat, lng, null)
    }

    /**
     * Same recording flow as the photo guide, but the final text fills the popup's search box and
     * searches at once.
     */
    private fun startScenicSwitchVoiceInput(): Boolean {
        if (!XPermission.checkPermission(this, Manifest.permission.RECORD_AUDIO)) {
            hasRecordAudioPermiss("麦克风权限使用说明", "用于提供语音相关功能与服务") { }
            return false
        }
        if (scenicSwitchPopup?.isShow != true || isScenicSwitchRecording) return false

        isScenicSwitchRecording = true
        ignoreScenicSwitchVoiceResult = false
        scenicSwitchVoiceResult = ""
        sendStop()
        pauseScenicAudioForAiTts()
        pauseCurrentAiTts()
        BdTtsManager.getInstance().removeAllTtsSynthesisText()
        BdSpeechManager.instance.startListening { recognized, status ->
            if (ignoreScenicSwitchVoiceResult) return@startListening
            val popup = scenicSwitchPopup ?: return@startListening
            if (!popup.isShow) return@startListening
            Log.i("BdSpeechManager", "scenic switch result=$recognized status=$status")

            when (status) {
                0, 1 -> {
                    scenicSwitchVoiceResult = recognized
                    scenicSwitchPopup?.updateVoiceRecordingText(recognized)
                }

                2 -> {
                    isScenicSwitchRecording = false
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
        BdSpeechManager.instance.speechStart()
        return true
    }

    private fun stopScenicSwitchVoiceInput() {
        if (!isScenicSwitchRecording) return
        BdSpeechManager.instance.speechStop()
    }

    private fun cancelScenicSwitchVoiceInput() {
        if (!isScenicSwitchRecording) return
        ignoreScenicSwitchVoiceResult = true
        isScenicSwitchRecording = false
        scenicSwitchVoiceResult = ""
        BdSpeechManager.instance.speechCancel()
    }

    private fun bindScenicOptions(data: AiScenicOptionsBean?) {
        // Each list reads from two possible fields. Search results fall back to nearby ones.
        val result = data?.items.orEmpty().ifEmpty { data?.list.orEmpty() }
        val recent = data?.recent.orEmpty().ifEmpty { data?.recent_items.orEmpty() }
        val nearby = data?.nearby.orEmpty().ifEmpty { data?.nearby_items.orEmpty() }
        val searchItems = result.ifEmpty { nearby }
        val popup = scenicSwitchPopup
        if (popup?.isShow != true) return
        val currentKeyword = popup.currentSearchKeyword()
        // A keyword response is applied only while the popup's box still holds that keyword, so a
        // stale search cannot overwrite a newer one.
        if (scenicSwitchSearchKeyword.isNotBlank() && currentKeyword == scenicSwitchSearchKeyword) {
            popup.updateSearchResults(searchItems)
            return
        }
        if (scenicSwitchSearchKeyword.isBlank() && currentKeyword.isBlank()) {
            // With no keyword, nearby scenics (else the search list) fill the nearby part. Local
            // recent choices come before the server's, and duplicates by id are removed down to
            // 10.
            val defaultRecent = nearby.ifEmpty { result }
            val recentRecords = loadRecentScenics() + recent
            val dedupedRecent = recentRecords
                .distinctBy { it.scenic_id }
                .take(10)
            popup.updateOptions(recent = dedupedRecent, nearby = defaultRecent)
        }
    }

    /**
     * Calendar date in the device's time zone. The date records below compare against it, so they
     * expire at local midnight.
     */
    private fun todayKey(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())

    /**
     * 获取设备经纬度：优先用页面记录的设备坐标，否则取定位缓存，
     * 并排除 0 值和兜底默认坐标这类无效值。
     */
    private fun deviceLatLng(): Pair<Double?, Double?> {
        val deviceLat = deviceLatitude?.toDoubleOrNull()
        val deviceLng = deviceLongitude?.toDoubleOrNull()
        if (deviceLat != null && deviceLng != null) return deviceLat to deviceLng
        val lat = runCatching { SharedPreference.getLocationLat() }.getOrNull()
        val lng = runCatching { SharedPreference.getLocationLng() }.getOrNull()
        return if (lat != null && lng != null && lat != 0.0 && lng != 0.0 && !(lat == 39.865246 && lng == 116.378517)) {
            lat to lng
        } else {
            null to null
        }
    }

    /**
     * scenic-options 请求用的城市ID：取有效正整数，
     * 页面 cityId 无效时用手机定位缓存的 cityId 兜底。
     */
    private fun effectiveScenicOptionsCityId(): Int? {
        return cityId?.toIntOrNull()?.takeIf { it > 0 }
            ?: SharedPreference.getLocationCityId()
                ?.toIntOrNull()?.takeIf { it > 0 }
    }

    /** 读取今日已落地的景区，日期不是今天则判无效 */
    private fun loadTodayScenic(): AiScenicOption? {
        val json = SPUtils.getInstance().getString("ai_today_scenic")
        if (json.isNullOrBlank()) return null
        return try {
            // A malformed or old record reads as no scenic, and so does one missing its id or
            // name.
            val r = Gson().fromJson(json, AiTodayScenicRecord::class.java) ?: return null
            if (r.date == todayKey() && r.scenic_id > 0 && r.name.isNotBlank())
                AiScenicOption(scenic_id = r.scenic_id, name = r.name, lng = r.lng, lat = r.lat)
            else null
        } catch (_: Throwable) { null }
    }

    /** 离开页面时记录今日已落地的景区（仅落地过才存），跨日自动失效 */
    private fun saveTodayScenicOnLeave() {
        if (!hasScenicLandedToday) return
        val sid = scenicId.toIntOrNull() ?: 0
        val name = scenicName.trim()
        if (sid <= 0 || name.isBlank()) return
        // Stored with the current coordinates (0.0 when not parseable), so the next entry today
        // restores them with the scenic.
        SPUtils.getInstance().put("ai_today_scenic", Gson().toJson(
            AiTodayScenicRecord(todayKey(), sid, name, currentLongitude?.toDoubleOrNull() ?: 0.0, currentLatitude?.toDoubleOrNull() ?: 0.0)
        ))
    }

    /** 今日是否已展示过景区确认，跨日失效 */
    private fun hasShownScenicConfirmToday(): Boolean =
        SPUtils.getInstance().getString("ai_today_scenic_confirm_date") == todayKey()

    private fun markScenicConfirmShownToday() {
        SPUtils.getInstance().put("ai_today_scenic_confirm_date", todayKey())
    }

    /** 今日是否已展示过定位引导，跨日失效 */
    private fun hasShownLocationTipToday(): Boolean =
        SPUtils.getInstance().getString("ai_location_tip_date") == todayKey()

    private fun markLocationTipShownToday() {
        SPUtils.getInstance().put("ai_location_tip_date", todayKey())
    }

    /** 读取最近选择的景区记录（name 必须有值，否则视为无效记录），最多 10 条 */
    private fun loadRecentScenicRecords(): List<AiRecentScenicRecord> {
        val json = SPUtils.getInstance().getString("ai_recent_scenic_selections")
        if (json.isNullOrBlank()) return emptyList()
        return try {
            val list = Gson().fromJson(json, Array<AiRecentScenicRecord>::class.java)?.toList() ?: emptyList()
            // Sorted newest first after removing duplicate ids. For a repeated id, distinctBy
            // keeps the first stored entry.
            list.filter { it.name.isNotBlank() }.distinctBy { it.scenic_id }.sortedByDescending { it.selected_at }.take(10)
        } catch (_: Throwable) { emptyList() }
    }

    /** 读取最近切换过的景区 */
    private fun loadRecentScenics(): List<AiScenicOption> =
        loadRecentScenicRecords().map { AiScenicOption(scenic_id = it.scenic_id, name = it.name, lng = it.lng, lat = it.lat) }

    /** 记录一次最近选择的景区（同 ID 去重、置顶、裁剪到 10 条）；跳过空 name */
    private fun recordRecentScenic(option: AiScenicOption) {
        val name = option.name.orEmpty().trim()
        if (option.scenic_id <= 0 || name.isBlank()) return
        // Any older entry for the same id is replaced, and the new one goes to the front with the
        // current time.
        val list = loadRecentScenicRecords().filter { it.scenic_id != option.scenic_id }.toMutableList()
        list.add(0, AiRecentScenicRecord(option.scenic_id, name, System.currentTimeMillis(), option.lng, option.lat))
        SPUtils.getInstance().put("ai_recent_scenic_selections", Gson().toJson(list.take(10)))
    }

    /** 切换到指定景区：已有对话时追加切换提示并发起新提问，否则回到默认景区页 */
    internal fun switchToScenic(option: AiScenicOption) {
        // Choosing the current scenic or an invalid one only closes the popup.
        if (option.scenic_id <= 0 || option.scenic_id.toString() == scenicId) {
            scenicSwitchPopup?.dismiss()
            return
        }
        scenicSwitchPopup?.dismiss()
        hasScenicLandedToday = true
        pauseCurrentAiTts()
        BdTtsManager.getInstance().stopEngineBtnClicked()
        BdTtsManager.getInstance().removeAllTtsSynthesisText()
        answerBuilder.clear()
        mStatus = 0
        // The running ask is stopped before the scenic changes, so its remaining frames do not
        // land under the new scenic.
        sendStopBeforeNewAsk()
        currentSuppressAnswerActions = false
        scenicId = option.scenic_id.toString()
        scenicName = option.name.orEmpty()
        recordRecentScenic(option)
        // Zero coordinates leave the current ones unchanged.
        option.lat.takeIf { it != 0.0 }?.let { currentLatitude = it.toString() }
        option.lng.takeIf { it != 0.0 }?.let { currentLongitude = it.toString() }
        updateCurrentScenicLabel()
        val hasChatContent = contentAdapter.data.any {
            isAnswerLayoutType(it.layout_type) || it.layout_type == 5 || it.layout_type == 6
        }
        // With chat content, a switch notice (layout 13) and an empty answer are appended. An
        // empty scenic_switch ask is queued and goes out when the new session is created. Without
        // content, the screen returns to the welcome view.
        if (hasChatContent) {
            contentAdapter.addData(AiSessionItem().apply {
                layout_type = 13
                title = "已切换到「" + scenicName + "」"
                end = true
            })
            currentQuestion = null
            currentLogId = 0
            contentAdapter.addData(newAnswerItem())
            showChatSession()
            pendingAsks.add(PendingAsk("", null, 0, 0, option.scenic_id, "scenic_switch"))
        } else {
            contentAdapter.setNewData(null)
            showDefaultScenic()
        }
        // A new session always follows a switch, and it keeps the current list. Fresh prompts for
        // the new scenic are requested too.
        createAiSession(resetUiOnSessionCreated = false)
        requestEmptyState()
        scrollToBottom(force = true)
    }

    private fun showChatSession() {
        stopDefaultPromptBarrage()
        binding.llDefaultSession.gone()
        binding.llSession.visiable()
        updateShortcutVisibility()
    }

    private fun fetchAiSessions() {
        // Shows a loading dialog and asks for the first page of sessions. The response opens the
        // drawer even when it fails.
        LoadingDialog.DShow(this)
        getViewModel().get_ai_session_list(null, 1, sessionPageSize)
    }

    private fun bindAiSessionList(bean: AiSessionListBean?) {
        // The empty view shows for a null or empty list. The drawer adapter gets the refreshed
        // list every time.
        if (bean?.items.isNullOrEmpty()) {
            mMultiStateContainer?.showEmpty {}
        } else {
            mMultiStateContainer?.showSuccess {}
        }
        aiSessions.clear()
        if (!bean?.items.isNullOrEmpty()) {
            aiSessions.addAll(bean?.items!!)
        }
        sessionAdapter.setSessions(aiSessions)
    }

    internal fun clearAllHistorySessions() {
        // A second tap while clearing is ignored. With no sessions, only the empty view shows and
        // nothing is sent.
        if (isClearingAllSessions) return
        if (aiSessions.isEmpty()) {
            bindAiSessionList(null)
            return
        }
        isClearingAllSessions = true
        // Stops the running ask and speech before the server clears everything.
        sendStopBeforeNewAsk()
        stopAiTtsForClear()
        LoadingDialog.DShow(this)
        getViewModel().clear_all_ai_sessions()
    }

    private fun bindClearAllSessionsSuccess() {
        // After clearing, no session is current and the screen returns to the entry state. A new
        // session is created only by the next ask.
        aiSessions.clear()
        sessionAdapter.setSessions(aiSessions)
        bindAiSessionList(null)
        currentSessionId = 0L
        contentAdapter.setNewData(null)
        showEntryState()
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        ToastUtils.showShort("已清空")
    }

    /** 尚无会话、内容和待发提问时走首次进入流程，否则处理初始问题 */
    private fun initializeAiSession() {
        // With nothing started, the entry flow decides what happens next. Otherwise only the
        // initial question is sent.
        if (currentSessionId <= 0L && !isCreatingSession && contentAdapter.data.isEmpty() && pendingAsks.isEmpty()) {
            startInitialEntryFlowIfNeeded()
            return
        }
        consumeInitialQuestionIfNeeded()
    }

    /** 首次进入时申请定位权限，定位引导每天最多展示一次 */
    private fun requestInitialLocationPermissionForStyleSelection() {
        // Skipped for a specified scenic or a museum, and asked at most once per screen. The
        // dialog shows at most once per day.
        if (isEntryWithSpecifiedScenic || isMuseum || initialLocationPermissionPromptShown) return
        initialLocationPermissionPromptShown = true
        if (hasAiScenicLocationPermission()) {
            initialLocationPermissionGranted = true
            startInitialLocationLookupIfPermissionReady()
            return
        }
        if (hasShownLocationTipToday()) {
            initialLocationPermissionGranted = false
            return
        }
        markLocationTipShownToday()
        requestAiScenicLocationPermission(
            "本功能需要使用景区定位，请开启定位权限",
            { initialLocationPermissionGranted = false },
            {
                initialLocationPermissionGranted = true
                startInitialLocationLookupIfPermissionReady()
            }
        )
    }

    /**
     * 定位权限已就绪，且尚无会话、无内容、无待发送问题时，发起（或继续）入口景区定位。
     */
    private fun startInitialLocationLookupIfPermissionReady() {
        // Every condition must hold: permission granted and still held, no session or creation in
        // flight, no content and no queued ask. A lookup already marked pending only starts its
        // service when it has not yet done so.
        if (isEntryWithSpecifiedScenic || isMuseum) return
        if (!initialLocationPermissionGranted) return
        if (!hasAiScenicLocationPermission()) return
        if (currentSessionId > 0L || isCreatingSession) return
        if (contentAdapter.data.isNotEmpty() || pendingAsks.isNotEmpty()) return
        if (isEntryScenicLocationLookupPending) {
            if (!isEntryScenicLocationServiceStarted && !isEntryScenicOptionsRequested) {
                startInitialScenicLocationLookup()
            }
            return
        }
        if (hasPendingInitialScenicLookupResult) return
        beginInitialScenicLocationLookup()
    }

    private fun startInitialEntryFlowIfNeeded() {
        // Called from several places, including onResume and after style choice, so each branch
        // checks state first. A session, content or queued ask only leads to the initial question.
        if (needsStyleSelection || !hasCompletedStyleSelectionForCurrentVersion()) return
        if (currentSessionId > 0L || isCreatingSession) {
            consumeInitialQuestionIfNeeded()
            return
        }
        if (contentAdapter.data.isNotEmpty() || pendingAsks.isNotEmpty()) {
            consumeInitialQuestionIfNeeded()
            return
        }
        // A specified scenic or a museum skips location and creates the session directly.
        if (isEntryWithSpecifiedScenic || isMuseum) {
            isCreatingInitialSession = true
            createAiSession(resetUiOnSessionCreated = false)
            return
        }
        val todayScenic = loadTodayScenic()
        if (todayScenic == null) {
            // A lookup result parked during style selection is replayed once. The parked values
            // are cleared first so a second call cannot replay it again.
            if (hasPendingInitialScenicLookupResult) {
                val pendingOptions = pendingInitialScenicOptions
                val pendingAllowManual = pendingInitialScenicAllowManualSelection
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
        // Today's stored scenic is applied without asking again, and the first session is created
        // for it.
        isInitialScenicSelectionPending = false
        applyInitialScenic(todayScenic)
        createInitialSessionAfterScenicLookup()
    }

    private fun beginInitialScenicLocationLookup() {
        // Only one lookup runs at a time. When the prompt was already shown, the lookup runs with
        // permission and otherwise ends without a manual choice.
        if (isEntryScenicLocationLookupPending) return
        isEntryScenicLocationLookupPending = true
        val requestPermissionAndStart = {
            initialLocationPermissionGranted = true
            startInitialScenicLocationLookup()
        }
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

    /**
     * Registers a fresh listener and starts the service. The 6-second timeout ends the lookup with
     * no options unless a newer token has replaced this one.
     */
    private fun startInitialScenicLocationLookup() {
        isEntryScenicLocationServiceStarted = true
        val lookupToken = entryScenicLocationLookupToken + 1
        entryScenicLocationLookupToken = lookupToken
        isEntryScenicOptionsRequested = false

        entryScenicLocationService.registerListener { result ->
            val location = result.location
            runOnUiThread {
                // 令牌不一致说明本次定位已结束或已被新的定位取代
                if (!isEntryScenicLocationLookupPending || lookupToken != entryScenicLocationLookupToken) {
                    return@runOnUiThread
                }
                if (location == null) {
                    finishInitialScenicLocationLookup(null)
                    return@runOnUiThread
                }
                if (isEntryScenicOptionsRequested) return@runOnUiThread
                isEntryScenicOptionsRequested = true
                // The fix becomes both the ask coordinates and the device coordinates before the
                // options request.
                currentLatitude = location.latitude.toString()
                currentLongitude = location.longitude.toString()
                deviceLatitude = currentLatitude
                deviceLongitude = currentLongitude
                entryScenicLocationService.stop()
                getViewModel().get_ai_entry_scenic_options(
                    "",
                    effectiveScenicOptionsCityId(),
                    location.latitude,
                    location.longitude,
                    null,
                )
            }
        }
        entryScenicLocationService.start()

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
        // Finishing twice is ignored. The token bump invalidates the listener and the timeout of
        // this lookup.
        if (!isEntryScenicLocationLookupPending) return
        isEntryScenicLocationLookupPending = false
        isEntryScenicOptionsRequested = false
        isEntryScenicLocationServiceStarted = false
        entryScenicLocationLookupToken += 1
        entryScenicLocationService.stop()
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
        // Only an option inside its own positive radius counts as an exact match. The first such
        // option in server order is used.
        val exactOption = options.orEmpty().firstOrNull { item ->
            item.scenic_id > 0 &&
                !item.name.isNullOrBlank() &&
                item.radius > 0.0 &&
                item.getDistanceMeters() <= item.radius
        }
        // With no exact match, the switch popup lets the user choose. When manual choice is not
        // allowed, as after a denied permission, the session is created without a scenic.
        if (exactOption == null) {
            if (!allowManualSelection) {
                isInitialScenicSelectionPending = false
                createInitialSessionAfterScenicLookup()
                return
            }
            isInitialScenicSelectionPending = true
            showScenicSwitchPopup(true)
            return
        }

        // The confirmation shows at most once per day. Later entries that day go straight to the
        // switch popup.
        if (hasShownScenicConfirmToday()) {
            isInitialScenicSelectionPending = true
            showScenicSwitchPopup(true)
            return
        }

        isInitialScenicSelectionPending = true
        showInitialScenicConfirmation(exactOption)
    }

    internal fun createInitialSessionAfterScenicLookup() {
        // Marks the creation as the entry one, so onCreateSessionResource restores today's session
        // or shows the entry state.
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
        // "Yes" applies the scenic and creates the session. "No" opens the switch popup after the
        // dialog closes, as an entry choice.
        dialog.onConfirm = {
            isInitialScenicSelectionPending = false
            applyInitialScenic(option)
            createInitialSessionAfterScenicLookup()
        }
        dialog.onCancel = {
            mainHandler.post {
                showScenicSwitchPopup(true)
            }
        }
        dialog.show()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }

    internal fun applyInitialScenic(option: AiScenicOption) {
        // Also records that the confirmation was shown today and marks the scenic as specified, so
        // later calls skip the lookup.
        hasScenicLandedToday = true
        markScenicConfirmShownToday()
        scenicId = option.scenic_id.toString()
        scenicName = option.name.orEmpty()
        recordRecentScenic(option)
        option.lat.toDouble().takeIf { it != 0.0 }?.let { currentLatitude = it.toString() }
        option.lng.toDouble().takeIf { it != 0.0 }?.let { currentLongitude = it.toString() }
        isEntryWithSpecifiedScenic = true
        updateCurrentScenicLabel()
    }

    internal fun createAiSession(
        sessionName: String = "新会话",
        resetUiOnSessionCreated: Boolean = true,
        mode: Int = 0,
    ) {
        // Calls during a creation are merged: if the first call passed resetUi=false and a second
        // passes true, the single response resets the UI.
        if (isCreatingSession) {
            this.resetUiOnSessionCreated = this.resetUiOnSessionCreated || resetUiOnSessionCreated
            return
        }
        this.resetUiOnSessionCreated = resetUiOnSessionCreated
        isCreatingSession = true
        viewModel.create_ai_session(
            scenicId.toIntOrNull() ?: 0,
            sessionName,
            mode,
        )
    }

    private fun createManualNewSession() {
        // During the initial creation the request is deferred, and the success handler creates the
        // manual session afterwards. A restore of today's session in flight is dropped.
        if (isCreatingSession && isCreatingInitialSession) {
            pendingManualNewSession = true
            resetUiOnSessionCreated = true
            return
        }
        if (isRestoringInitialTodaySession) {
            isRestoringInitialTodaySession = false
            ignoreInitialSessionDetail = true
        }
        createAiSession(mode = 1)
    }

    private fun bindCreatedSession(item: AiSessionItem?) {
        // A missing item leaves no session. A reset clears the list and shows the entry state
        // before queued asks are sent.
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
        // Without a session id only the prompts and the initial question go out. That question
        // then queues and triggers another creation.
        if (currentSessionId <= 0L) {
            requestEmptyState()
            consumeInitialQuestionIfNeeded()
            return
        }
        // 返回的是今天已有的会话时，恢复其历史内容
        if (item?.is_new == 0) {
            isRestoringInitialTodaySession = true
            requestEmptyState(isSilent = true)
            loadAiSessionDetail(currentSessionId)
            return
        }
        showEntryState()
        consumeInitialQuestionIfNeeded()
        flushPendingAsks()
    }

    private fun consumeInitialQuestionIfNeeded() {
        // The question is sent at most once per screen instance, and it is posted so the list is
        // laid out first.
        val question = initialQuestion.orEmpty()
        if (question.isBlank()) return
        if (initialQuestionConsumed) return
        initialQuestionConsumed = true
        binding.rvContent.post {
            onSendQuestion(question, true)
        }
    }

    private fun sendAskWhenReady(ask: PendingAsk) {
        // Without a session the ask is queued and a creation starts, without resetting the UI.
        // bindCreatedSession sends it later.
        if (currentSessionId <= 0L) {
            pendingAsks.add(ask)
            createAiSession(resetUiOnSessionCreated = false)
            return
        }
        sendAskToSocket(ask)
    }

    private fun flushPendingAsks() {
        // Copies and clears first, so an ask queued while sending waits for the next flush instead
        // of being lost.
        if (currentSessionId <= 0L || pendingAsks.isEmpty()) return
        val asks = pendingAsks.toList()
        pendingAsks.clear()
        asks.forEach(::sendAskToSocket)
    }

    private fun failPendingAsks(message: String) {
        // Queued asks are dropped and the open answer shows the error. Nothing changes when the
        // queue is empty.
        if (pendingAsks.isEmpty()) return
        pendingAsks.clear()
        markLastAnswerError(message)
    }

    private fun sendAskToSocket(ask: PendingAsk) {
        val question = ask.question
        // A scenic on the ask, as set by a switch, overrides the current one. Coordinates fall
        // back to the intent values.
        val effectiveScenicId = when {
            ask.scenicId > 0 -> ask.scenicId
            else -> scenicId.toIntOrNull() ?: 0
        }
        val data = AiSocketData(
            question = question,
            scenic_id = effectiveScenicId,
            city_id = cityId.toIntOrNull() ?: 0,
            scenic_name = scenicName,
            lng = currentLongitude ?: lng,
            lat = currentLatitude ?: lat,
            img_arr = ask.imgs,
            spots_id = ask.spotId,
            broadcast_point_id = ask.broadcastPointId,
            session_id = currentSessionId,
            shortcut_key = ask.shortcutKey?.takeIf { it.isNotBlank() },
            bubble_id = ask.bubbleId?.takeIf { it.isNotBlank() },
            bubble_source = ask.bubbleSource?.takeIf { it.isNotBlank() },
        )
        WebSocketClient.sendMsg(
            AiSocketBean("ask", data).toJson(),
            true
        )
        // Any sent ask counts as landing on the scenic today. The open answer then turns into the
        // progress row.
        hasScenicLandedToday = true
        beginAiWaiting(!ask.imgs.isNullOrEmpty())
    }

    /**
     * Pauses speech, passes -1 to setPlayNum, and clears every row's playing state.
     */
    private fun pauseCurrentAiTts() {
        BdTtsManager.getInstance().pausePlayback()
        BdTtsManager.getInstance().setPlayNum(-1)
        contentAdapter.data.forEach { item -> item.playing = false }
        contentAdapter.notifyDataSetChanged()
        updateVolumeUi()
    }

    internal fun pauseScenicAudioForAiTts() {
        // Acts only when scenic audio is playing. The position and time are stored so playback can
        // resume later, and a PLAY_PAUSE event carries the same bean.
        val player = AudioService.mMediaPlayer ?: return
        if (!player.isPlaying) return
        val audioBean = player.explainAudioBean?.apply {
            position = player.currentPosition
            duration = player.duration
            timeStamp = System.currentTimeMillis()
            scenic_name = player.scenic_name
        }
        if (audioBean != null) {
            SharedPreference.setLastPlayedVoice(Gson().toJson(audioBean))
            SharedPreference.setPreExplainAudioBean(audioBean)
        }
        player.pause()
        audioBean?.let {
            EventBus.getDefault().post(
                AudioEvent().apply {
                    code = AudioEvent.PLAY_PAUSE
                    explainAudioBean = it
                }
            )
        }
    }

    private fun loadAiSessionDetail(sessionId: Long, historySession: AiSessionItem? = null) {
        // Remembers the expected id and the drawer entry, so only the matching response is bound.
        if (sessionId <= 0) return
        pendingSessionDetailId = sessionId
        pendingHistorySession = historySession
        viewModel.get_ai_session_detail(sessionId)
    }

    internal fun restoreSession(session: AiSessionItem) {
        if (session.session_id <= 0) return
        // Speech from the old session stops only when the session changes.
        if (session.session_id != currentSessionId) {
            pauseCurrentAiTts()
        }
        currentSessionId = session.session_id
        clearPendingHistoryScenicLookup()
        // The drawer entry gives the scenic at once. A missing name is looked up by scenic id.
        val sessionScenic = applySessionScenic(historySessionItem = session)
        sessionScenic.scenicId?.takeIf { sessionScenic.scenicName.isNullOrBlank() }?.let { scenicId ->
            requestHistoryScenicLookup(scenicId, session.session_id)
        }
        isRestoringInitialTodaySession = false
        ignoreInitialSessionDetail = false
        binding.drawerLayout.closeDrawer(Gravity.START)
        // Prompts are refreshed silently so the chat view stays while the detail loads.
        requestEmptyState(true)
        loadAiSessionDetail(session.session_id, session)
    }

    private fun bindSessionDetail(detail: AiSessionDetailBean?, historySession: AiSessionItem? = null) {
        // A detail with a valid session id becomes current.
        detail?.session?.takeIf { it.session_id > 0 }?.let { currentSessionId = it.session_id }
        val detailScenic = applySessionScenic(
            sessionItem = detail?.session,
            historySessionItem = historySession,
            messages = detail?.messages.orEmpty(),
        )
        // For a drawer restore, the detail may supply the name, cancelling the lookup, or still
        // lack it, requesting one. With no scenic id at all, any lookup is cleared.
        if (historySession != null) {
            detailScenic.scenicId?.let { scenicId ->
                if (detailScenic.scenicName.isNullOrBlank()) {
                    requestHistoryScenicLookup(scenicId, historySession.session_id)
                } else {
                    clearPendingHistoryScenicLookup()
                }
            } ?: clearPendingHistoryScenicLookup()
        }
        val messages = ArrayList<AiSessionItem>()
        detail?.messages.orEmpty().forEach { message ->
            messages.addAll(buildHistoryItems(message))
        }
        // History rows get sequential indexes, and every non-answer row counts as finished.
        messages.forEachIndexed { index, message ->
            message.index = index
            message.end = message.end || !isAnswerLayoutType(message.layout_type)
        }
        contentAdapter.setNewData(messages)
        when {
            messages.isEmpty() -> showEntryState()
            needsStyleSelection -> showDefaultSession()
            else -> {
                showChatSession()
                binding.rvContent.post { scrollToBottom(false, true) }
            }
        }
    }

    // The scenic id and name come from the session first, then the history entry, then the latest
    // messages, and the name finally from the recently visited scenic spots.
    private fun applySessionScenic(
        sessionItem: AiSessionItem? = null,
        historySessionItem: AiSessionItem? = null,
        messages: List<AiSessionItem> = emptyList(),
    ): SessionScenicContext {
        val explicitScenicId = sessionItem?.scenic_id?.takeIf { it > 0 }
        val historyScenicId = historySessionItem?.scenic_id?.takeIf { it > 0 }
        val messageScenicId = messages
            .asReversed()
            .asSequence()
            .map { it.scenic_id }
            .firstOrNull { it != null && it > 0 }
        val scenicId = explicitScenicId ?: historyScenicId ?: messageScenicId
        if (scenicId != null) {
            scenicId.toString().also { this.scenicId = it }
        }
        // The drawer entry's name is used only when that entry names the same scenic as the one
        // chosen, or has no scenic of its own.
        val scenicName = sessionItem?.scenic_name?.trim()?.takeIf { it.isNotBlank() }
            ?: historySessionItem?.scenic_name?.trim()?.takeIf { it.isNotBlank() && (historyScenicId == null || historyScenicId == scenicId) }
            ?: messages
                .asReversed()
                .asSequence()
                .filter { scenicId == null || it.scenic_id == scenicId }
                .mapNotNull { it.scenic_name?.trim()?.takeIf { name -> name.isNotBlank() } }
                .firstOrNull()
            ?: scenicId?.let { id ->
                loadRecentScenicRecords()
                    .firstOrNull { it.scenic_id == id }
                    ?.name
                    ?.trim()
                    ?.takeIf { it.isNotBlank() }
            }
        when {
            !scenicName.isNullOrBlank() -> scenicName.also { this.scenicName = it }
            // A scenic found without any name clears the old name, so the label does not show the
            // previous scenic's name.
            scenicId != null && historySessionItem != null -> this.scenicName = ""
        }
        updateCurrentScenicLabel()
        return SessionScenicContext(scenicId, scenicName)
    }

    private fun clearPendingHistoryScenicLookup() {
        pendingHistoryScenicLookupId = 0
        pendingHistoryScenicLookupSessionId = 0L
    }

    private fun requestHistoryScenicLookup(scenicId: Int, sessionId: Long) {
        // Invalid ids only clear the pending lookup. The request searches with no keyword and only
        // the scenic id.
        if (scenicId <= 0 || sessionId <= 0) {
            clearPendingHistoryScenicLookup()
            return
        }
        pendingHistoryScenicLookupId = scenicId
        pendingHistoryScenicLookupSessionId = sessionId
        viewModel.get_ai_scenic_options("", null, null, null, scenicId)
    }

    private fun buildHistoryItems(message: AiSessionItem): List<AiSessionItem> {
        val items = ArrayList<AiSessionItem>()
        // One message can produce an image row, a question row and an answer row, in that order.
        val question = message.question?.takeIf { it.isNotBlank() }
        val imgUrls = (message.img_arr ?: emptyList<String>())
            .filter { it.isNotBlank() }
            .ifEmpty { listOfNotNull(message.pic_url?.takeIf { it.isNotBlank() }) }
            .take(9)
        if (imgUrls.isNotEmpty()) {
            items.add(newQuestionImgItem(message.question, imgUrls))
        }
        question?.let { items.add(newQuestionItem(it)) }

        // title counts as answer text only on a message with a log id.
        val answer = message.answer?.takeIf { it.isNotBlank() }
            ?: message.title?.takeIf { it.isNotBlank() && message.log_id > 0 }
        val historyCard = message.getHistoryAnswerCard()
        // A message with no answer, card, courses, actions or images yields only its question
        // rows.
        if (
            answer.isNullOrBlank()
            && historyCard == null
            && message.course_arr.isNullOrEmpty()
            && message.actions.isNullOrEmpty()
            && imgUrls.isEmpty()
        ) {
            return items
        }
        // Image-only messages use "图片识别" as the answer's subtitle.
        val answerItem = newAnswerItem(question ?: "图片识别").apply {
            this.question = question
            setAnswerMarkdown(answer.orEmpty())
            end = true
            log_id = message.log_id
            session_id = message.session_id
            // A feedback object wins, giving its type only when is_feedback is 1. Otherwise the
            // message's own feedback_type is used.
            feedback_type = message.feedback?.let { feedback ->
                if (feedback.is_feedback == 1) feedback.feedback_type else 0
            } ?: message.feedback_type
            pic_url = imgUrls.firstOrNull()
            img_arr = imgUrls
            question_arr = message.guess_question_arr ?: message.question_arr
            more_questions = message.more_questions
            more_questions_title = message.more_questions_title ?: message.title
            course_arr = message.course_arr
            actions = message.actions
            video_pic = message.video_pic
            video_url = message.video_url
            video_duration = message.video_duration
            type = message.type
            name = message.name
            sub_title = message.scenic_name ?: message.sub_title
            scenic_id = message.scenic_id
            spots_id = message.spots_id
            broadcast_point_id = message.broadcast_point_id
            cards = historyCard
        }
        answerItem.applyHistoryAnswerLayout(message)
        items.add(answerItem)
        return items
    }

    private fun AiSessionItem.applyHistoryAnswerLayout(message: AiSessionItem) {
        // Courses or a video give layout 11, then follow-up questions give layout 10, then a typed
        // card gives 7, 8 or 9. Last comes an image-recognition fallback with actions, giving
        // layout 12.
        hideActionBar = shouldHideAnswerActions(message)
        when {
            !message.course_arr.isNullOrEmpty() || !message.video_url.isNullOrBlank() -> {
                course_arr = message.course_arr
                sub_title = message.sub_title ?: message.scenic_name
                name = message.name
                layout_type = 11
            }

            !message.more_questions.isNullOrEmpty() -> {
                sub_title = message.title
                more_questions = message.more_questions
                layout_type = 10
            }

            else -> {
                message.getHistoryAnswerCard()?.let { historyCard ->
                    cards = historyCard
                    when (historyCard.type) {
                        "scenic_cover",
                        "brand_icon" -> {
                            layout_type = 7
                        }

                        "guide_snapshot" -> {
                            layout_type = 8
                        }

                        "usage_guide_faq" -> {
                            layout_type = 9
                        }
                    }
                    hideActionBar = shouldHideAnswerActions(message)
                }

                if (
                    message.getHistoryAnswerCard() == null
                    && message.type == "image_recognition_fallback"
                    && !message.actions.isNullOrEmpty()
                ) {
                    actions = message.actions
                    layout_type = 12
                    hideActionBar = shouldHideAnswerActions(message)
                }
            }
        }
    }

    // Uses the first card present and keeps it only if it has a type.
    private fun AiSessionItem.getHistoryAnswerCard(): AiAnswerCard? {
        val historyCard = recommend_card ?: card ?: cards
        return historyCard?.takeIf { !it.type.isNullOrBlank() }
    }

    internal fun deleteSession(session: AiSessionItem) {
        // Only positive ids are deleted. The entry is kept until the result arrives, and
        // bindDeletedSession then removes it.
        if (session.session_id <= 0L) return
        pendingDeleteSession = session
        viewModel.delete_ai_session(session.session_id)
    }

    /** Asks before deleting a session from the drawer; nothing happens on cancel. */
    private fun confirmDeleteSession(session: AiSessionItem) {
        val dialog = SmyTipNewSmallDialog(this, "删除这条会话？", "删除后不可恢复", "确认删除", "取消")
        dialog.show()
        dialog.onConfirm = { deleteSession(session) }
    }

    /**
     * A tapped empty-state chip is asked as a question: its own question when it has one, else
     * its text. The chip's bubble id and source go out with the ask.
     */
    private fun onDefaultPromptClick(chip: DefaultQuestionChip) {
        val question = chip.question?.takeIf { it.isNotBlank() } ?: chip.text
        onSendQuestion(question, bubbleId = chip.bubbleId, bubbleSource = chip.bubbleSource)
    }

    internal fun submitAiFeedback(position: Int, feedbackType: Int) {
        // A row without a log id is redrawn to undo the vote in the UI, and nothing is sent.
        val item = contentAdapter.getItem(position) ?: return
        if (item.log_id <= 0) {
            contentAdapter.notifyItemChanged(position)
            return
        }

        pendingFeedbackPosition = position
        pendingFeedbackLogId = item.log_id
        pendingFeedbackType = feedbackType

        // Type 2 opens the reason popup before sending. Type 0 cancels a vote, and any other type
        // is sent at once with no reasons.
        when (feedbackType) {
            2 -> showDislikeFeedbackPopup(position, item.log_id)
            0 -> viewModel.cancel_ai_feedback(item.log_id)
            else -> viewModel.submit_ai_feedback(item.log_id, feedbackType, emptyList(), "")
        }
    }

    private fun showDislikeFeedbackPopup(position: Int, logId: Int) {
        val popup = AiFeedbackPopup(this)
        // Submitting locks the popup until the result, and the pending fields are set again for
        // this row.
        popup.setOnSubmit { reasons, otherReason ->
            pendingFeedbackPosition = position
            pendingFeedbackLogId = logId
            pendingFeedbackType = 2
            popup.setSubmitting(true)
            viewModel.submit_ai_feedback(logId, 2, reasons, otherReason)
        }
        feedbackPopup = popup
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .moveUpToKeyboard(true)
            .asCustom(popup)
            .show()
    }

    private fun bindAiFeedback(feedback: AiFeedbackBean?) {
        if (feedback == null) return

        // The stored position is used while it still holds that log. Otherwise the row is found by
        // log id.
        val targetPosition = when {
            pendingFeedbackPosition in contentAdapter.data.indices &&
                contentAdapter.getItem(pendingFeedbackPosition)?.log_id == feedback.log_id -> pendingFeedbackPosition
            else -> contentAdapter.data.indexOfFirst { it.log_id == feedback.log_id }
        }

        if (targetPosition >= 0) {
            contentAdapter.getItem(targetPosition)?.feedback_type = feedback.feedback_type
            contentAdapter.notifyItemChanged(targetPosition)
        }

        // Only the matching response clears the pending feedback, so a reply for another log
        // leaves it alone.
        if (pendingFeedbackLogId == feedback.log_id) {
            pendingFeedbackPosition = -1
            pendingFeedbackLogId = 0
            pendingFeedbackType = 0
        }
    }

    private fun bindDeletedSession() {
        // Uses the session saved when the delete started. Entries are removed by identity or by
        // id.
        val session = pendingDeleteSession ?: return
        val deletedCurrentSession = currentSessionId == session.session_id

        aiSessions.removeAll { it === session || it.session_id == session.session_id }
        sessionAdapter.setSessions(aiSessions)

        if (aiSessions.isEmpty()) {
            bindAiSessionList(null)
        }

        // Deleting the current session clears the screen and creates a new one.
        if (deletedCurrentSession) {
            currentSessionId = 0L
            contentAdapter.setNewData(null)
            showEntryState()
            createAiSession()
        }
        pendingDeleteSession = null
    }

    private fun updateInputModeUi() {
        // Voice mode hides the keyboard and the field. Text mode focuses the field and opens the
        // keyboard.
        binding.tvVoiceInput.isVisible = isSpeaker
        binding.etInput.isVisible = !isSpeaker
        if (isSpeaker) {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(binding.etInput)
            }
            isKeyboardVisible = false
            updateShortcutVisibility()
            binding.ivInputSwitch.setImageResource(R.mipmap.smy_ai_input_keyboard)
        } else {
            binding.etInput.requestFocus()
            KeyboardUtils.showSoftInput(binding.etInput)
            binding.ivInputSwitch.setImageResource(R.mipmap.smy_ai_input_voice)
        }
        updateInputActionUi()
    }

    private fun sendInputMessage(content: String) {
        val trimmed = content.trim()
        // Pending images always go with the text, even empty text. Text alone must be non-empty.
        if (pendingImagePaths.isNotEmpty()) {
            sendPendingImages(trimmed)
            return
        }
        if (trimmed.isEmpty()) return
        sendTextMessage(trimmed)
    }

    private fun sendTextMessage(content: String) {
        // The question row is added here, because onSend does not add one.
        KeyboardUtils.hideSoftInput(binding.etInput)
        binding.etInput.setText("")
        contentAdapter.addData(newQuestionItem(content))
        onSend(content)
    }

    private fun updateInputActionUi() {
        // Voice mode never shows the send icon. Text or pending images turn the camera button into
        // send.
        val hasText = !isSpeaker && !binding.etInput.text?.toString()?.trim().isNullOrEmpty()
        val hasImages = pendingImagePaths.isNotEmpty()
        val shouldSend = !isSpeaker && (hasText || hasImages)

        binding.ivAdd.setImageResource(
            if (isImageSourceDrawerVisible) R.drawable.ic_ai_chat_close_dialog
            else R.mipmap.smy_ai_input_add
        )
        // With pending images, the add button hides and the add tile in the image strip takes its
        // place.
        binding.flAddAction.isVisible = !hasImages
        binding.ivCamera.setImageResource(
            if (shouldSend) R.mipmap.smy_ai_input_send else R.mipmap.smy_ai_input_camera
        )
        binding.ivCamera.setBackgroundResource(if (shouldSend) android.R.color.transparent else R.drawable.smy_ai_scan_button_bg)
        (binding.ivCamera.layoutParams as FrameLayout.LayoutParams).apply {
            val size = dp(if (shouldSend) 30f else 40f)
            height = size
            width = size
            // With images the send button moves to the top-left with a 4dp margin. Otherwise it
            // stays centered.
            gravity = if (shouldSend && hasImages) {
                Gravity.TOP or Gravity.START
            } else {
                Gravity.CENTER
            }
            topMargin = if (shouldSend && hasImages) dp(4f) else 0
            binding.ivCamera.layoutParams = this
        }
        binding.flCameraAction.visibility = View.VISIBLE
        updatePendingImageInputContainerUi(hasImages)
        binding.llInputRow.setPadding(
            binding.llInputRow.paddingLeft,
            binding.llInputRow.paddingTop,
            0,
            binding.llInputRow.paddingBottom
        )
    }

    private fun updatePendingImageInputContainerUi(hasImages: Boolean) {
        // The two borders swap places. Size and margin changes apply only when they differ, which
        // avoids extra layout passes.
        binding.llInputPanel.background = if (hasImages) imageInputBorder else null
        binding.flInputBorder.background = if (hasImages) null else normalInputBorder
        binding.llInputActionRow.setBackgroundResource(
            if (hasImages) R.drawable.bg_ai_input_action_divider else android.R.color.transparent
        )
        val targetCameraMarginStart = dp(if (hasImages) 7f else 10f)
        (binding.flCameraAction.layoutParams as ViewGroup.MarginLayoutParams).apply {
            if (marginStart != targetCameraMarginStart) {
                marginStart = targetCameraMarginStart
                binding.flCameraAction.layoutParams = this
            }
        }
        val targetActionHeight = dp(if (hasImages) 58f else 40f)
        if (binding.llInputActionRow.layoutParams.height != targetActionHeight) {
            binding.llInputActionRow.layoutParams = binding.llInputActionRow.layoutParams.apply {
                height = targetActionHeight
            }
        }
    }

    private fun onSendQuestion(
        QuestionName: String?,
        showBodyText: Boolean = true,
        amapImages: List<String>? = null,
        firstVisitUsageGuide: Boolean = false,
        bubbleId: String? = null,
        bubbleSource: String? = null
    ) {
        // Empty questions are ignored. showBodyText decides whether a question row is added.
        if (QuestionName.isNullOrEmpty()) return
        showChatSession()
        if (showBodyText) {
            contentAdapter.addData(newQuestionItem(QuestionName))
        }
        onSend(
            QuestionName,
            amapImages,
            firstVisitUsageGuide = firstVisitUsageGuide,
            bubbleId = bubbleId,
            bubbleSource = bubbleSource
        )
    }

    private fun onSendShortcut(prompt: AiEmptyPrompt) {
        // The shortcut key comes from key, then action, then code. "live_guide" opens the live
        // guide instead of asking.
        val shortcutKey = prompt.key?.takeIf { it.isNotBlank() }
            ?: prompt.action?.takeIf { it.isNotBlank() }
            ?: prompt.code?.takeIf { it.isNotBlank() }
        if (shortcutKey == "live_guide" || prompt.action == "live_guide") {
            startLiveGuide()
            return
        }

        val question = prompt.payload?.question?.takeIf { it.isNotBlank() }
            ?: prompt.text
            ?: ""
        val firstVisitUsageGuide = isUsageGuideShortcut(prompt, shortcutKey, question)
        // A shortcut without a key is asked as a plain question.
        if (shortcutKey.isNullOrBlank()) {
            onSendQuestion(question, firstVisitUsageGuide = firstVisitUsageGuide)
            return
        }

        showChatSession()
        // The shown question falls back to the key when the text is blank.
        val displayQuestion = question.takeIf { it.isNotBlank() } ?: shortcutKey
        contentAdapter.addData(newQuestionItem(displayQuestion))
        onSend(displayQuestion, null, shortcutKey, firstVisitUsageGuide)
    }

    private fun isUsageGuideShortcut(prompt: AiEmptyPrompt, shortcutKey: String?, shownText: String?): Boolean {
        // The check also includes the resolved key and the text being shown.
        return listOf(shortcutKey, prompt.key, prompt.code, prompt.action, prompt.source, prompt.text, shownText)
            .any { it?.trim() in USAGE_GUIDE_SHORTCUTS }
    }

    internal fun usageGuideFaqAnswer(item: AiAnswerItem): String? {
        // Returns the first non-blank of answer, content, reply, description and subtitle, or
        // null.
        return item.answer?.takeUnless { it.isNullOrBlank() }
            ?: item.content?.takeUnless { it.isNullOrBlank() }
            ?: item.reply?.takeUnless { it.isNullOrBlank() }
            ?: item.description?.takeUnless { it.isNullOrBlank() }
            ?: item.subtitle?.takeUnless { it.isNullOrBlank() }
    }

    internal fun showUsageGuideFaqAnswer(question: String?, answer: String?) {
        // Shows a finished FAQ answer locally with no socket request. Speech is stopped and the
        // buffer cleared first.
        if (question.isNullOrBlank()) return
        if (answer.isNullOrBlank()) return

        showChatSession()
        BdTtsManager.getInstance().stopEngineBtnClicked()
        BdTtsManager.getInstance().removeAllTtsSynthesisText()
        answerBuilder.setLength(0)

        contentAdapter.addData(newQuestionItem(question))
        contentAdapter.addData(newAnswerItem(question).apply {
            setAnswerMarkdown(answer)
            end = true
            hideActionBar = true
            type = USAGE_GUIDE_FAQ_TYPE
        })
        binding.rvContent.post { scrollToBottom(smooth = true) }
    }

    /**
     * Returns whether stop_ask was sent. Without a session only the timer stops.
     */
    private fun sendStop(): Boolean {
        //发送stop
        WebSocketClient.stopTimer()
        val sessionId = currentSessionId
        if (sessionId <= 0) {
            return false
        }
        val aiSocketData = AiSocketData(
            scenic_id = scenicId.toIntOrNull() ?: 0,
            session_id = sessionId
        )
        WebSocketClient.sendMsg(AiSocketBean("stop_ask", aiSocketData).toJson())
        return true
    }

    private fun sendStopBeforeNewAsk() {
        // 先移除 progress 并标记上一题已完成，再发 stop_ask；
        // 发出 stop_ask 后忽略下一次 stop_ask 回包。
        removeAiProgress()
        markLastAnswerDone()
        ignoreNextStopAskAction = sendStop()
    }

    /**
     * Sends clear_ask_log for the current session. Without a session only the timer stops.
     */
    internal fun sendClear() {
        WebSocketClient.stopTimer()
        val sessionId = currentSessionId
        if (sessionId <= 0) {
            return
        }
        val aiSocketData = AiSocketData(
            scenic_id = scenicId.toIntOrNull() ?: 0,
            session_id = sessionId
        )
        WebSocketClient.sendMsg(AiSocketBean("clear_ask_log", aiSocketData).toJson())
    }

    internal fun stopAiTtsForClear() {
        // Drops buffered and queued speech and resets every row's playing state.
        answerBuilder.clear()
        isLatestTtsFollowing = false
        BdTtsManager.getInstance().stopEngineBtnClicked()
        BdTtsManager.getInstance().removeAllTtsSynthesisText()
    
        contentAdapter.data.forEach { item ->
            item.playing = false
            item.count = 0
        }
        contentAdapter.notifyDataSetChanged()
    }

    // 把已到自然断句处的回答文本逐段送入 TTS
    private fun flushReadyAnswerTts(logId: Int) {
        // Cuts segments from the buffer's front until no boundary is left. The first segment of an
        // answer clears older queued speech.
        while (true) {
            val flushEnd = findAnswerTtsFlushEnd()
            if (flushEnd <= 0) {
                return
            }
            if (mStatus == 0) {
                BdTtsManager.getInstance().removeAllTtsSynthesisText()
                mStatus = 1//开始tts合成
            }
            flushAnswerTts(logId, flushEnd)
        }
    }

    private fun findAnswerTtsFlushEnd(): Int {
        // Tries a strong delimiter, then a soft one, then a forced cut, and returns -1 when none
        // applies. For "Hello there friend. Then more words here" (18 plain characters before the
        // period, 21 after) it returns 18.
        if (answerBuilder.isEmpty()) {
            return -1
        }
        val text = answerBuilder.toString()
        val hardEnd = findNaturalTtsBoundary(text, "。！？；.!?;\n", 12)
        if (hardEnd > 0) {
            return hardEnd
        }

        val softEnd = findNaturalTtsBoundary(text, "，,：:", 24)
        if (softEnd > 0) {
            return softEnd
        }

        val maxPlainTextLength = 48
        val minTailLength = 8
        // Forced cut: 60 plain characters with no delimiter give min(60-8, 48)=48, and the cut is
        // used when the prefix has at least 24 plain characters. A cut that would split a
        // surrogate pair moves back by one.
        if (MarkdownTextHelper.toPlainText(text).length >= maxPlainTextLength && text.length > minTailLength) {
            // 不在代理对中间截断
            val maxEnd = (text.length - minTailLength)
                .coerceAtMost(maxPlainTextLength)
                .let { if (it in 1 until text.length && text[it - 1].isHighSurrogate() && text[it].isLowSurrogate()) it - 1 else it }
            if (MarkdownTextHelper.toPlainText(text.substring(0, maxEnd)).length >= 24) {
                return maxEnd
            }
        }
        return -1
    }

    // 返回第一个前段纯文本够长、后段纯文本不少于 8 字的标点之后的位置，没有则返回 -1
    private fun findNaturalTtsBoundary(text: String, punctuation: String, minPlainTextLength: Int): Int {
        // Lengths are measured on plain text, so markdown signs do not count. A 10-character
        // sentence before the first period is skipped, and the search goes on to a later
        // delimiter.
        var rawEnd = 0
        val minTailLength = 8
        text.forEachIndexed { index, char ->
            rawEnd = index + 1
            if (punctuation.contains(char)) {
                val leftPlainTextLength = MarkdownTextHelper.toPlainText(text.substring(0, rawEnd)).length
                val tailPlainTextLength = MarkdownTextHelper.toPlainText(text.substring(rawEnd)).length
                if (leftPlainTextLength >= minPlainTextLength && tailPlainTextLength >= minTailLength) {
                    return rawEnd
                }
            }
        }
        return -1
    }

    /**
     * Voices the whole buffer at once, as done at the end of an answer.
     */
    private fun flushAnswerTts(logId: Int) {
        flushAnswerTts(logId, answerBuilder.length)
    }

    private fun flushAnswerTts(logId: Int, endExclusive: Int): Boolean {
        if (answerBuilder.isEmpty() || endExclusive <= 0) {
            return false
        }
        // The segment leaves the buffer even when it has no plain text, so markdown-only pieces
        // are dropped.
        val safeEnd = endExclusive.coerceAtMost(answerBuilder.length)
        val text = answerBuilder.substring(0, safeEnd)
        answerBuilder.delete(0, safeEnd)
        val plainText = MarkdownTextHelper.toPlainText(text)
        if (plainText.isBlank()) {
            return false
        }
        // Scenic audio pauses only when AI speech will actually play: not muted and the TTS
        // setting on.
        if (!BdTtsManager.getInstance().isMuteTts() && SPUtils.getInstance().getBoolean("smy_tts", true)) {
            pauseScenicAudioForAiTts()
        }
        BdTtsManager.getInstance().addSentence(plainText, logId)
        BdTtsManager.getInstance().addAutoPlay(plainText)
        return true
    }

    // 发起一轮问答：停止上一题，按需添加回答占位，延迟后投递提问
    // 发起一轮问答：停止上一题，按需添加回答占位，延迟后投递提问
    private fun onSend(
        questions: String? = null,
        img_arr: List<String>? = null,
        shortcutKey: String? = null,
        firstVisitUsageGuide: Boolean = false,
        suppressAnswerActions: Boolean = false,
        bubbleId: String? = null,
        bubbleSource: String? = null,
        spotId: Int = 0,
        broadcastPointId: Int = 0
    ) {
        // The question, TTS state and suppression are reset even for an empty question, which then
        // sends nothing.
        currentQuestion = questions
        mStatus = 0
        currentSuppressAnswerActions = suppressAnswerActions
        if (questions.isNullOrEmpty()) {
            return
        }
        // A first-visit usage-guide ask goes out under the usage-guide shortcut key, so the server
        // answers it with the guide FAQ.
        val effectiveShortcutKey = shortcutKey?.takeIf { it.isNotBlank() }
            ?: if (firstVisitUsageGuide) USAGE_GUIDE_FAQ_TYPE else null
        ThreadUtils.runOnUiThread {
            showChatSession()
            removeTrailingMoreQuestions()
            isLatestTtsFollowing = false
            isRecyclerScroll = false
            BdTtsManager.getInstance().stopEngineBtnClicked()
            BdTtsManager.getInstance().removeAllTtsSynthesisText()
            // The previous answer is stopped and closed before the new placeholder is added, so it
            // cannot take new frames.
            sendStopBeforeNewAsk()
            if (!suppressAnswerActions) {
                contentAdapter.addData(newAnswerItem(questions))
            }
            scrollToBottom()
            // After 400ms, speech and the buffer are cleared once more and the ask goes out
            // through the session queue. canSend opens streaming for this screen.
            binding.rvContent.postDelayed({
                BdTtsManager.getInstance().removeAllTtsSynthesisText()
                answerBuilder.clear()
                binding.etInput.setText("")
                updateClearUI()
                canSend = true
                sendAskWhenReady(
                    PendingAsk(
                        question = questions,
                        imgs = img_arr,
                        spotId = spotId,
                        broadcastPointId = broadcastPointId,
                        scenicId = 0,
                        shortcutKey = effectiveShortcutKey,
                        bubbleId = bubbleId,
                        bubbleSource = bubbleSource
                    )
                )
            }, 400)
        }
        currentResult = ""
    }

    private fun removeTrailingMoreQuestions() {
        // Follow-up questions are removed from the newest answer that has them, so they do not
        // stay under the older answer.
        val index = contentAdapter.data.indexOfLast {
            isAnswerLayoutType(it.layout_type) && !it.more_questions.isNullOrEmpty()
        }
        if (index < 0) {
            return
        }
        contentAdapter.getItem(index)?.let { item ->
            item.more_questions = null
            item.more_questions_title = null
        }
        contentAdapter.notifyItemChanged(index)
    }

    // 文字和/或图片提问入口：最多取 9 张图片，添加提问与回答占位后投递提问
    // 文字和/或图片提问入口：最多取 9 张图片，添加提问与回答占位后投递提问
    private fun onSendSocketMsg(
        content: String? = null,
        pathUrls: List<String>? = null,
        showImageUrls: List<String>? = null,
        isResend: Boolean = false,
        clearInput: Boolean = true,
        preloadTopicOnWarmStart: Boolean = true
    ) {
        // Trimmed text and up to 9 non-blank URLs. At least one of them is needed.
        val trimmedQuestion = content?.trim()?.takeIf { it.isNotEmpty() }
        val imageUrls = pathUrls.orEmpty().filter { it.isNotBlank() }.take(9)
        if (trimmedQuestion.isNullOrEmpty() && imageUrls.isEmpty()) {
            return
        }
        Log.i(
            "uploadImageRecognize",
            "onSendSocketMsg imageCount=${imageUrls.size}, isResend=$isResend, preload=$preloadTopicOnWarmStart"
        )

        currentQuestion = trimmedQuestion
        currentSuppressAnswerActions = false

        mStatus = 0
        showChatSession()
        isLatestTtsFollowing = false
        isRecyclerScroll = false
        BdTtsManager.getInstance().stopEngineBtnClicked()
        BdTtsManager.getInstance().removeAllTtsSynthesisText()
        // Unlike onSend, this runs and sends at once, with no delay.
        sendStopBeforeNewAsk()
        answerBuilder.clear()

        if (imageUrls.isNotEmpty()) {
            // The question row shows the local pictures when there is one per uploaded image,
            // otherwise the uploaded URLs.
            val shown = showImageUrls.orEmpty()
                .filter { it.isNotBlank() }
                .takeIf { it.size == imageUrls.size }
                ?: imageUrls
            contentAdapter.addData(newQuestionImgItem(trimmedQuestion, shown))
        }
        if (!trimmedQuestion.isNullOrEmpty()) {
            contentAdapter.addData(newQuestionItem(trimmedQuestion))
        }
        // Image-only asks use "图片识别" as the answer's question label, while the ask itself sends a
        // null question.
        val answerQuestion = trimmedQuestion ?: "图片识别"
        val answerItem = newAnswerItem(answerQuestion)
        // 回答占位补齐本轮问法和图片
        answerItem.question = trimmedQuestion
        answerItem.pic_url = imageUrls.firstOrNull()
        answerItem.img_arr = imageUrls
        contentAdapter.addData(answerItem)
        if (clearInput) {
            binding.etInput.setText("")
        }
        updateClearUI()
        canSend = true
        sendAskWhenReady(PendingAsk(question = trimmedQuestion, imgs = imageUrls, spotId = 0, broadcastPointId = 0, scenicId = 0, shortcutKey = null))
        // 滚动到底部，显示问题和空回答气泡。
        scrollToBottom()
        currentResult = ""
    }

    private fun scrollToBottom(smooth: Boolean = true, force: Boolean = false) {
        // The user's scroll or TTS following blocks auto scroll unless forced.
        if (!force && (isRecyclerScroll || isLatestTtsFollowing)) {
            // 用户滑动列表或正在跟随 TTS 时不自动滚动，除非强制。
            return
        }
        val lastPosition = contentAdapter.data.lastIndex
        if (lastPosition < 0) {
            return
        }
        // Non-smooth scrolling stops any running fling first, so the jump is not overridden.
        if (smooth) {
            binding.rvContent.smoothScrollToPosition(lastPosition)
        } else {
            binding.rvContent.stopScroll()
            binding.rvContent.scrollToPosition(lastPosition)
        }
    }

    private fun initObserver() {
        // The live-guide result merges all option lists. An error ends the check with no option,
        // which opens the guide inside.
        viewModel.get_ai_live_guide_scenic_option_result.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    val data = it.data
                    bindLiveGuideScenicOption(data?.items.orEmpty() +
                            data?.list.orEmpty() +
                            data?.nearby.orEmpty() +
                            data?.nearby_items.orEmpty())
                }
                Resource.Status.ERROR -> {
                    bindLiveGuideScenicOption(emptyList())
                }
                else -> {}
            }
        }
        viewModel.get_ai_self_guide_scenic_detail_result.observe(this) { onSelfGuideResource(this, it) }
        viewModel.get_ai_scenic_options_result.observe(this) { onScenicSwitchOptionsResource(this, it) }
        viewModel.get_ai_entry_scenic_options_result.observe(this) { onEntryLocationResource(this, it) }
        viewModel.get_ai_style_current_result.observe(this) { onStyleDictResource(this, it) }
        viewModel.get_ai_style_dict_result.observe(this) { onAiStyleDictResource(this, it) }
        viewModel.get_ai_empty_state_result.observe(this) { onEmptyStateResource(this, it) }
        viewModel.get_ai_session_list_result.observe(this) { onSessionListResource(this, it) }
        viewModel.get_ai_session_detail_result.observe(this) { onSessionDetailResource(this, it) }
        viewModel.create_ai_session_result.observe(this) { onCreateSessionResource(this, it) }
        viewModel.clear_ai_session_result.observe(this) { onClearSessionResource(this, it) }
        viewModel.clear_all_ai_sessions_result.observe(this) { handleClearAllSessionsResult(it) }
        viewModel.delete_ai_session_result.observe(this) { handleDeleteSessionResult(it) }
        viewModel.submit_ai_feedback_result.observe(this) { handleFeedbackSubmitResult(it) }
        viewModel.cancel_ai_feedback_result.observe(this) { handleFeedbackCancelResult(it) }
        viewModel.get_ai_feedback_status_result.observe(this) { handleFeedbackDetailResult(it) }
    }

    /**
     * Scenic options for the switch popup; also resolves a pending history scenic lookup.
     */
    private fun onScenicSwitchOptionsResource(activityOrFragment: AiNorriTecActivity, resource: Resource<AiScenicOptionsBean>?) {
        when (resource?.status) {
            Resource.Status.SUCCESS -> {
                val pendingScenicId = pendingHistoryScenicLookupId
                if (pendingScenicId > 0) {
                    val option = resource?.data?.let { orNull ->
                        listOf(
                            orNull.items.orEmpty(),
                            orNull.list.orEmpty(),
                            orNull.recent.orEmpty(),
                            orNull.recent_items.orEmpty(),
                            orNull.nearby.orEmpty(),
                            orNull.nearby_items.orEmpty()
                        )
                            .flatten()
                            .firstOrNull { option -> option.scenic_id == pendingScenicId }
                    }
                    // A name from the lookup is applied only while its session is still current.
                    // The lookup ends either way, and the options also go to the popup.
                    if (option != null && pendingHistoryScenicLookupSessionId == currentSessionId) {
                        scenicId = pendingScenicId.toString()
                        option.name?.trim()?.takeIf { name -> name.isNotBlank() }
                            ?.let { name ->
                                scenicName = name
                                updateCurrentScenicLabel()
                            }
                    }
                    clearPendingHistoryScenicLookup()
                }
                bindScenicOptions(resource?.data)
            }
            Resource.Status.ERROR -> {
                clearPendingHistoryScenicLookup()
                // On error the popup shows empty lists for the request that still matches its box.
                val popup = scenicSwitchPopup
                    ?.takeIf { scenicSwitchPopup -> scenicSwitchPopup.isShow() }
                val expectedKeyword = popup?.currentSearchKeyword().orEmpty()
                if (popup != null) {
                    when {
                        scenicSwitchSearchKeyword.isBlank() && expectedKeyword.isBlank() -> {
                            popup.updateOptions(emptyList(), emptyList())
                        }

                        scenicSwitchSearchKeyword.isNotBlank() && expectedKeyword == scenicSwitchSearchKeyword -> {
                            popup.updateSearchResults(emptyList())
                        }
                    }
                }
            }

            else -> Unit
        }
    }

    private fun onEntryLocationResource(activityOrFragment: AiNorriTecActivity, resource: Resource<AiScenicOptionsBean>?) {
        when (resource?.status) {
            Resource.Status.SUCCESS -> {
                // Nearby lists are read first, then search lists, and only the first option per
                // scenic is kept. Responses after the lookup has ended are ignored.
                val scenicOptions = resource?.data?.let { orNull ->
                    listOf(
                        orNull.nearby.orEmpty(),
                        orNull.nearby_items.orEmpty(),
                        orNull.items.orEmpty(),
                        orNull.list.orEmpty()
                    )
                        .flatten()
                }.orEmpty()
                if (isEntryScenicLocationLookupPending) {
                    // keep the first option seen for each scenic
                    finishInitialScenicLocationLookup(scenicOptions.distinctBy { option -> option.scenic_id })
                }
            }

            Resource.Status.ERROR -> {
                if (isEntryScenicLocationLookupPending) {
                    finishInitialScenicLocationLookup(null)
                }
            }

            else -> Unit
        }
    }

    /**
     * Handles the current-style response. On error, a completed version continues without a server
     * style, while an incomplete one shows the chooser. The dictionary is requested in both cases.
     */
    private fun onStyleDictResource(activityOrFragment: AiNorriTecActivity, resource: Resource<AiCurrentStyleBean>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                LoadingDialog.DDismiss()
                bindCurrentStyle(resource.data)
            }

            Resource.Status.ERROR -> {
                LoadingDialog.DDismiss()
                if (hasCompletedStyleSelectionForCurrentVersion()) {
                    hasCurrentStyle = true
                    needsStyleSelection = false
                    startInitialEntryFlowIfNeeded()
                    // With an entry lookup, selection or creation still running, the welcome view
                    // and empty state wait for it.
                    val hasPendingInitialFlow = isEntryScenicLocationLookupPending || isInitialScenicSelectionPending || isCreatingInitialSession
                    requestEmptyStateAfterStyleDict = !hasPendingInitialFlow
                    if (!hasPendingInitialFlow) {
                        showDefaultScenic()
                    }
                } else {
                    hasCurrentStyle = false
                    needsStyleSelection = true
                    selectedStyleKey = "default"
                    showDefaultSession()
                    binding.root.post { requestInitialLocationPermissionForStyleSelection() }
                }
                viewModel.get_ai_style_dict()
            }

            else -> Unit
        }
    }

    private fun onAiStyleDictResource(activityOrFragment: AiNorriTecActivity, resource: Resource<AiStyleDictBean>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                bindAiStyleDict(resource.data)
            }

            Resource.Status.ERROR -> {
                // A failed dictionary still triggers the deferred empty state.
                if (requestEmptyStateAfterStyleDict) {
                    requestEmptyStateAfterStyleDict = false
                    requestEmptyState()
                }
            }

            else -> Unit
        }
    }

    private fun onEmptyStateResource(
        activityOrFragment: AiNorriTecActivity,
        resource: Resource<AiEmptyStateBean>
    ) {
        // Read before the flag is reset, so this response keeps its own silent setting.
        val isSilentRequest = isSilentEmptyStateRequest
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                isSilentEmptyStateRequest = false
                if (!isSilentRequest) {
                    LoadingDialog.DDismiss()
                }
                bindEmptyState(resource.data, isSilentRequest)
            }

            Resource.Status.ERROR -> {
                isSilentEmptyStateRequest = false
                if (!isSilentRequest) {
                    LoadingDialog.DDismiss()
                    if (contentAdapter.data.isEmpty()) {
                        ToastUtils.showShort(resource.message ?: "获取初始问题失败")
                    }
                }
            }

            // The loading dialog shows only for a visible request on an empty chat.
            Resource.Status.LOADING -> {
                if (!isSilentRequest && contentAdapter.data.isEmpty()) {
                    LoadingDialog.DShow(this)
                }
            }

            else -> Unit
        }
    }

    private fun onSessionListResource(activityOrFragment: AiNorriTecActivity, resource: Resource<AiSessionListBean>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                LoadingDialog.DDismiss()
                // A successful list opens the drawer. A failure opens it too, with the error view
                // when nothing is cached.
                bindAiSessionList(resource.data)
                binding.drawerLayout.openDrawer(Gravity.START)
            }

            Resource.Status.ERROR -> {
                if (aiSessions.isEmpty()) {
                    mMultiStateContainer.showError { }
                }
                binding.drawerLayout.openDrawer(Gravity.START)
                LoadingDialog.DDismiss()
            }

            Resource.Status.LOADING -> {
                LoadingDialog.DShow(this)
            }

            else -> Unit
        }
    }

    private fun onSessionDetailResource(activityOrFragment: AiNorriTecActivity, resource: Resource<AiSessionDetailBean>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                LoadingDialog.DDismiss()
                // A detail flagged as ignored, after a manual new session, is discarded on success
                // or error.
                if (ignoreInitialSessionDetail) {
                    ignoreInitialSessionDetail = false
                    pendingSessionDetailId = 0L
                    pendingHistorySession = null
                    return
                }
                val expectedSessionId = pendingSessionDetailId
                val actualSessionId = resource.data?.session?.session_id ?: 0L
                // a detail for a session that is no longer awaited is ignored
                if (expectedSessionId > 0L && actualSessionId > 0L && expectedSessionId != actualSessionId) {
                    return
                }
                pendingSessionDetailId = 0L
                val item = pendingHistorySession
                pendingHistorySession = null
                bindSessionDetail(resource.data, item)
                // A restored session of today sends the initial question only once its history is
                // shown.
                if (isRestoringInitialTodaySession) {
                    isRestoringInitialTodaySession = false
                    consumeInitialQuestionIfNeeded()
                }
            }

            Resource.Status.ERROR -> {
                LoadingDialog.DDismiss()
                if (ignoreInitialSessionDetail) {
                    ignoreInitialSessionDetail = false
                    pendingSessionDetailId = 0L
                    pendingHistorySession = null
                    return
                }
                pendingSessionDetailId = 0L
                pendingHistorySession = null
                // A failed restore of today's session starts a fresh one in place of the error
                // toast.
                if (isRestoringInitialTodaySession) {
                    isRestoringInitialTodaySession = false
                    currentSessionId = 0L
                    createAiSession(resetUiOnSessionCreated = false)
                    consumeInitialQuestionIfNeeded()
                    return
                }
                showToast(resource.message ?: "获取会话详情失败")
            }

            Resource.Status.LOADING -> {
                if (!isRestoringInitialTodaySession) {
                    LoadingDialog.DShow(this)
                }
            }

            else -> Unit
        }
    }

    private fun onCreateSessionResource(activityOrFragment: AiNorriTecActivity, resource: Resource<AiSessionItem>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                isCreatingSession = false
                // A deferred manual request replaces the initial session: a mode-1 session is
                // created and the initial one is not bound.
                if (isCreatingInitialSession && pendingManualNewSession) {
                    isCreatingInitialSession = false
                    pendingManualNewSession = false
                    createAiSession(mode = 1)
                    return
                }
                if (isCreatingInitialSession) {
                    isCreatingInitialSession = false
                    bindInitialCreatedSession(resource.data)
                } else {
                    bindCreatedSession(resource.data)
                }
            }

            Resource.Status.ERROR -> {
                // On failure all creation flags reset, queued asks fail onto the last answer, and
                // an entry creation with a style reloads the prompts.
                isCreatingSession = false
                val shouldShowInitialState = isCreatingInitialSession
                isCreatingInitialSession = false
                pendingManualNewSession = false
                resetUiOnSessionCreated = false
                failPendingAsks("创建会话失败")
                ToastUtils.showShort("创建会话失败")
                if (shouldShowInitialState && hasCurrentStyle) {
                    requestEmptyState()
                }
            }

            else -> Unit
        }
    }

    private fun onClearSessionResource(activityOrFragment: AiNorriTecActivity, resource: Resource<AiSessionItem>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                LoadingDialog.DDismiss()
                // A cleared session keeps its id when the server returns one, and the screen
                // returns to the entry state.
                resource.data?.takeIf { item -> item.session_id > 0L }?.let { item ->
                    currentSessionId = item.session_id
                }
                contentAdapter.setNewData(null)
                showEntryState()
            }

            Resource.Status.ERROR -> {
                LoadingDialog.DDismiss()
                ToastUtils.showShort("清空会话失败")
            }

            Resource.Status.LOADING -> {
                LoadingDialog.DShow(this)
            }

            else -> Unit
        }
    }

    private fun onSelfGuideResource(
        activityOrFragment: AiNorriTecActivity,
        resource: Resource<ScenicDetailEntity>?
    ) {
        when (resource?.status) {
            Resource.Status.SUCCESS -> {
                val scenic = resource?.data?.scenic
                // Navigates only while a self-guide request is pending. A missing scenic or an
                // error shows the toast and clears the pending id.
                if (scenic != null && pendingSelfGuideScenicId > 0) {
                    navigateToSelfGuide(scenic)
                } else if (pendingSelfGuideScenicId > 0) {
                    pendingSelfGuideScenicId = 0
                    showToast("暂无可进入的导览")
                }
            }

            Resource.Status.ERROR -> {
                if (pendingSelfGuideScenicId > 0) {
                    pendingSelfGuideScenicId = 0
                    showToast(resource?.message ?: "暂无可进入的导览")
                }
            }

            else -> Unit
        }
    }

    override fun isDarkFont(): Boolean = true

    override fun isEventBusOn(): Boolean = true

    override fun initVariableId(): Int = 0

//设置顶部渐变色
    private fun doTopGradualEffect() {
        // layerId is shared by the two callbacks. onDraw opens a layer under the items, and
        // onDrawOver closes it after masking the top 100px with the gradient.
        var layerId = 0
        val paint = Paint()
        val xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        binding.rvContent.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(c, parent, state)
                // 先开一个图层，列表内容画在该图层上
                layerId = c.saveLayer(0f, 0f, parent.width.toFloat(), parent.height.toFloat(), null)
            }

            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDrawOver(c, parent, state)
                // 用 DST_IN 叠一层从透明到不透明的渐变，让顶部内容淡出
                paint.xfermode = xfermode
                paint.shader = LinearGradient(
                    0f, 0f, 0f, 100f,
                    intArrayOf(Color.TRANSPARENT, Color.BLACK),
                    null,
                    Shader.TileMode.CLAMP
                )
                c.drawRect(0f, 0f, parent.right.toFloat(), 100f, paint)
                paint.xfermode = null
                c.restoreToCount(layerId)
            }
        })
    }

    private fun handleClearAllSessionsResult(res: Resource<*>) {
        when (res.status) {
            Resource.Status.SUCCESS -> {
                // The clearing flag resets on both outcomes. A failure reloads the list so the
                // drawer matches the server.
                isClearingAllSessions = false
                LoadingDialog.DDismiss()
                bindClearAllSessionsSuccess()
            }

            Resource.Status.ERROR -> {
                isClearingAllSessions = false
                LoadingDialog.DDismiss()
                ToastUtils.showShort("清空失败，请稍后重试")
                //失败后重新拉取一次最新列表，保证二级页签和文案状态都回到真实数据。
                fetchAiSessions()
            }

            else -> Unit
        }
    }

    private fun handleFeedbackCancelResult(res: Resource<AiFeedbackBean>) {
        when (res.status) {
            Resource.Status.SUCCESS -> {
                // A cancel clears the type. A response without data still updates the row, with a
                // bean built from the pending log id.
                pendingFeedbackType = 0
                bindAiFeedback(res.data ?: AiFeedbackBean(0, pendingFeedbackLogId, 0))
            }

            Resource.Status.ERROR -> {
                showToast(res.message ?: "取消反馈失败")
            }

            else -> Unit
        }
    }

    private fun handleDeleteSessionResult(res: Resource<*>) {
        when (res.status) {
            // A failed delete forgets the pending session and keeps the drawer unchanged.
            Resource.Status.LOADING -> LoadingDialog.DShow(this)
            Resource.Status.ERROR -> {
                LoadingDialog.DDismiss()
                pendingDeleteSession = null
                ToastUtils.showShort("删除会话失败")
            }

            Resource.Status.SUCCESS -> {
                LoadingDialog.DDismiss()
                bindDeletedSession()
            }

            else -> Unit
        }
    }

    private fun handleFeedbackDetailResult(res: Resource<AiFeedbackBean>) {
        // Only successful status lookups update rows. Errors are ignored.
        if (res.status == Resource.Status.SUCCESS) {
            bindAiFeedback(res.data)
        }
    }

    private fun handleFeedbackSubmitResult(res: Resource<AiFeedbackBean>) {
        when (res.status) {
            Resource.Status.SUCCESS -> {
                // The type is read before binding. A dislike closes the reason popup with its own
                // toast, and other votes get a short thanks.
                val isSubmitFeedback = pendingFeedbackType == 2
                bindAiFeedback(
                    res.data ?: AiFeedbackBean(0, pendingFeedbackLogId, pendingFeedbackType)
                )
                if (isSubmitFeedback) {
                    feedbackPopup?.setSubmitting(false)
                    // 提交成功后关闭弹层。
                    feedbackPopup?.dismiss()
                    feedbackPopup = null
                    showToast("已收到反馈，感谢您的建议")
                } else {
                    showToast("感谢反馈")
                }
            }

            Resource.Status.ERROR -> {
                // 失败时解除弹层的提交锁定。
                feedbackPopup?.setSubmitting(false)
                showToast(res.message ?: "反馈失败")
            }

            else -> Unit
        }
    }

    private fun handleScenicRecordCheckResult(res: Resource<*>?) {
        // Maps a load result to the loading dialog, and an error shows a long toast.
        when (res?.status) {
            Resource.Status.LOADING -> LoadingDialog.DShow(this)
            Resource.Status.SUCCESS -> LoadingDialog.DDismiss()
            Resource.Status.ERROR -> {
                LoadingDialog.DDismiss()
                ToastUtils.showLong("该展品暂未收录")
            }

            else -> Unit
        }
    }

    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
    }

    /**
     * Only a lost connection is reported, and a restored one shows nothing.
     */
    override fun onDisconnected() {
        showAiTip("网络不佳")
    }

    override fun onBackPressed() {
        // Back closes the image-source drawer before leaving the screen.
        if (isImageSourceDrawerVisible) {
            hideAiImageSourceDrawer()
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        // Saves today's scenic every time the screen leaves the foreground, not only on exit.
        super.onPause()
        saveTodayScenicOnLeave()
    }

    override fun onResume() {
        super.onResume()
        // Posted so the check runs after the resumed layout. A finishing screen does nothing.
        binding.root.post {
            if (isFinishing || isDestroyed) return@post
            // 系统定位授权弹窗关闭后，下一次回到可见态立即继续入场流程。
            if (initialLocationPermissionPromptShown && hasAiScenicLocationPermission()) {
                initialLocationPermissionGranted = true
                startInitialLocationLookupIfPermissionReady()
            }
            startInitialEntryFlowIfNeeded()
        }
    }

    override fun onDestroy() {
        // Stops the barrage, location services and posted callbacks before disconnecting. The
        // socket callbacks are released before the disconnect and before super.
        stopDefaultPromptBarrage()
        liveGuideLocationService.stop()
        entryScenicLocationService.stop()
        mainHandler.removeCallbacksAndMessages(null)
        photoGuideImageSourcePopup?.dismiss()
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
        BdTtsManager.getInstance().stopEngineBtnClicked()
        BdTtsManager.getInstance().removeAllTtsSynthesisText()
        WebSocketClient.stopTimer(1)
        WebSocketClient.clearCallbacks(this)
        WebSocketClient.disconnect()
        super.onDestroy()
    }

    override fun initParam() {

    }

    override fun initData() {
    }

    private fun showContent() {

    }

    private fun stop() {

    }

    private fun startScanAnimator() {

    }

    private fun stopScanAnimator() {

    }

    private fun updateClearUI() {

    }

    /**
     * One queued ask. A positive scenicId overrides the current scenic, and blank keys and ids are
     * not sent.
     */
    private data class PendingAsk(
        val question: String?,
        val imgs: List<String>?,
        val spotId: Int,
        val broadcastPointId: Int,
        val scenicId: Int,
        val shortcutKey: String?,
        val bubbleId: String? = null,
        val bubbleSource: String? = null
    )

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MusicPlayCompleteEvent) {
    }

    // 回答类消息所用的条目布局类型
    private fun isAnswerLayoutType(type: Int): Boolean {
        // Answer layouts are 10, 7, 8, 9, 11 and 12. Questions (5, 6), the switch notice (13) and
        // progress (14) are not answers, so they never take streamed text, TTS progress or errors.
        return type == 10 ||
            type == 7 ||
            type == 8 ||
            type == 9 ||
            type == 11 ||
            type == 12
    }

    /**
     * One barrage chip: display text, gold style, the question to ask (text is used when it is
     * null), and bubble fields sent with the ask.
     */
    private data class DefaultQuestionChip(
        val text: String,
        val gold: Boolean = false,
        val bold: Boolean = false,
        val question: String? = null,
        val bubbleId: String? = null,
        val bubbleSource: String? = null
    )

    /**
     * Result of applySessionScenic. A null name lets callers request a lookup by id.
     */
    private data class SessionScenicContext(
        val scenicId: Int? = null,
        val scenicName: String? = null
    )

    /**
     * Stored as JSON under the today-scenic key. The field names are the JSON keys and the
     * defaults apply to missing fields, so renaming a field breaks existing records.
     */
    private data class AiTodayScenicRecord(
        val date: String = "",
        val scenic_id: Int = 0,
        val name: String = "",
        val lng: Double = 0.0,
        val lat: Double = 0.0
    )

    /**
     * Stored as a JSON array of these records. selected_at sorts the list newest first.
     */
    internal data class AiRecentScenicRecord(
        val scenic_id: Int = 0,
        val name: String = "",
        val selected_at: Long = 0L,
        val lng: Double = 0.0,
        val lat: Double = 0.0
    )

    /**
     * Plain adapter for barrage chips. setNewData replaces all items and redraws the whole row.
     */
    private class DefaultPromptBarrageAdapter(
        private val onClick: (DefaultQuestionChip) -> Unit
    ) : RecyclerView.Adapter<DefaultPromptBarrageAdapter.PromptViewHolder>() {

        private val items = mutableListOf<DefaultQuestionChip>()

        fun setNewData(data: List<DefaultQuestionChip>) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromptViewHolder {
            val view = TextView(parent.context).apply {
                textSize = 13f
                gravity = Gravity.CENTER
                includeFontPadding = false
                isSingleLine = true
                ellipsize = TextUtils.TruncateAt.END
                setPadding(14f.dp(), 0, 14f.dp(), 0)
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    36f.dp()
                ).apply {
                    rightMargin = 15f.dp()
                }
            }
            return PromptViewHolder(view)
        }

        override fun onBindViewHolder(holder: PromptViewHolder, position: Int) {
            val item = items[position]
            holder.textView.text = item.text
            holder.textView.setTextColor(Color.parseColor(if (item.gold) "#AC710C" else "#333333"))
            holder.textView.setBackgroundResource(
                if (item.gold) R.drawable.bg_ai_default_quick_chip_gold else R.drawable.bg_ai_default_quick_chip
            )
            holder.textView.paint.isFakeBoldText = item.bold
            holder.textView.setOnClickListener { onClick(item) }
        }

        override fun getItemCount(): Int = items.size

        class PromptViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
    }
}
