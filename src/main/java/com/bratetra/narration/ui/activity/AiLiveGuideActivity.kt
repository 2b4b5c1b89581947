/*
 * Runs a full-screen guide that combines the camera preview, voice questions and streamed AI
 * answers. The camera controller feeds frames to a frame selector, and the speech coordinator
 * reports speech start, recognized text and TTS progress. WebSocketClient carries the questions
 * and the streamed answers. Each spoken question becomes a SpeechRound keyed by an increasing id.
 * A round waits for its final text, for a camera_intent reply or its timeout, and, when the camera
 * is needed, for a selected frame uploaded through the view model; only then is an "ask" sent with
 * the session id. Answers are drawn into the caption card and passed to TTS in increments, and TTS
 * sentence callbacks scroll the caption along with the speech. PageState and ErrorState feed
 * refreshStatePresentation; features start only once camera permission and network are present,
 * and closing returns the session id as the activity result.
 */
package com.bratetra.narration.ui.activity

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.common.dto.UploadResource
import com.calberel.smy_basemodule.entity.AiSocketBean
import com.calberel.smy_basemodule.entity.AiSocketData
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.ui.dialog.SmyTipNewSmallDialog
import com.calberel.smy_basemodule.utils.MarkdownTextHelper
import com.calberel.smy_basemodule.widght.WebSocketClient
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.calberel.smy_comlibrary.event.MessageEvent
import com.bratetra.basecomponet.common.bean.AiAnswerData
import com.bratetra.basecomponet.common.bean.AiAnswerItem
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.narration.R
import com.bratetra.narration.ai.live.DoubaoLiveGuideSpeechCoordinator
import com.bratetra.narration.ai.live.LiveGuideAudioSessionController
import com.bratetra.narration.ai.live.LiveGuideCameraController
import com.bratetra.narration.ai.live.LiveGuideFrameSelector
import com.bratetra.narration.databinding.ActivityAiLiveGuideBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import eightbitlab.com.blurview.RenderScriptBlur
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import kotlin.math.max
import kotlin.text.Regex

/**
 * 边拍边讲主界面：字幕控制、Socket 问答、TTS 播放
 */
@Route(path = "/narration/path/AiLiveGuideActivity")
class AiLiveGuideActivity :
    BaseActivityEx<ActivityAiLiveGuideBinding, NarrationVIewModel>(),
    NetworkUtils.OnNetworkStatusChangedListener,
    DoubaoLiveGuideSpeechCoordinator.Listener {

    /**
     * Page phases read by refreshStatePresentation. WELCOME shows the greeting. LISTENING waits
     * for speech. RECOGNIZING runs from final recognized text until the first non-blank answer
     * text. EXPLAINING shows a streamed answer. CLOSING is set once by closeLiveGuide and disables
     * the microphone button.
     */
    private enum class PageState {
        WELCOME,
        LISTENING,
        RECOGNIZING,
        EXPLAINING,
        CLOSING
    }

    /**
     * NONE means no error overlay. Either other value shows llErrorState, hides the caption and
     * course row, and blocks speech rounds and interrupt controls until hideErrorState resets it.
     */
    private enum class ErrorState {
        NONE,
        CAMERA_PERMISSION,
        OFFLINE
    }

    /**
     * State of one spoken question, created by onSpeechStarted with the next speechSequence value.
     * A null needCamera means the camera decision is still pending. uploadStarted stops a second
     * upload of the same round, and submitted stops a second ask. If frameSelectionFinished is
     * true while selectedFrame is null and the camera is needed, trySubmitRound drops the round.
     */
    private data class SpeechRound(
        val id: Long,
        var question: String = "",
        var needCamera: Boolean? = null,
        var selectedFrame: LiveGuideFrameSelector.SelectedFrame? = null,
        var frameSelectionFinished: Boolean = false,
        var uploadStarted: Boolean = false,
        var submitted: Boolean = false
    )

    /**
     * Launch parameters copied from the intent in initParam. The scenic id, city id, name and
     * coordinates go into every ask message.
     */
    private var scenicId = 0
    private var cityId = 0
    private var scenicName = ""
    private var latitude = ""
    private var longitude = ""
    private var isMuseum = false
    /**
     * Zero or below means no session yet. In that state ensureSession requests one, and
     * sendWelcomeIfReady, submitAsk and sendStopAsk do nothing. The value is returned to the
     * caller when the page closes.
     */
    private var currentSessionId = 0L

    private var currentState = PageState.WELCOME
    private var errorState = ErrorState.NONE
    private var isForeground = false
    /**
     * Set once in closeLiveGuide and never cleared. Most callbacks return early while it is true,
     * so nothing restarts during shutdown.
     */
    private var closing = false
    /**
     * sendWelcomeIfReady is triggered by socket connect, session creation and ensureSession; this
     * flag makes the greeting ask go out only once per activity.
     */
    private var hasSentWelcome = false
    private var hasPlayedWelcomeSpeech = false
    /**
     * Set once the user speaks or interrupts, or once a real answer arrives. After that, late
     * welcome chunks no longer redraw the caption.
     */
    private var isWelcomeDismissed = false
    private var isLiveGuideWelcomeVisible = false
    /**
     * True from sending the welcome ask until its end chunk or a stop. While it is true,
     * handleSocketAnswer treats every chunk as welcome text.
     */
    private var welcomeResponsePending = false
    /**
     * True while an ask is out and its final chunk has not arrived. An interruption sends stop_ask
     * only when this is true.
     */
    private var answerInFlight = false
    /**
     * Set when a course card opens a web page. onStop then keeps speech and the current round
     * alive, and onResume restarts only the camera.
     */
    private var coursewarePageOpened = false
    /**
     * Set by onStop after speech was torn down. onResume then rebuilds everything through
     * ensurePermissionsAndStart.
     */
    private var stoppedForBackground = false
    private var hasCompletedInitialPermissionCheck = false
    /**
     * Prevents a second permission dialog while one is already showing; onRequestPermissionsResult
     * clears it.
     */
    private var permissionRequestInFlight = false
    private var isMicrophoneMuted = false
    /**
     * Set once the microphone is refused. It keeps the mic muted and shows tvSoftPermission. A
     * later mic tap opens app settings once the system stops offering a rationale.
     */
    private var isMicrophonePermissionDenied = false
    /**
     * Set once in startLiveGuideFeaturesIfNeeded. Until then, session results, socket binding,
     * preview touches and the teardown of camera, speech and socket are all skipped.
     */
    private var liveGuideFeaturesStarted = false
    private var isGuideSpeechPlaying = false

    /**
     * Log id of the answer being asked about, taken from onQuestionLogAction and from each answer
     * chunk. sendStopAsk adds it to ignoredAnswerLogIds.
     */
    private var currentLogId = 0
    /**
     * Log id whose text is currently in the caption. A chunk with a different positive id counts
     * as a new answer, which resets the playback offset and the caption scroll.
     */
    private var displayedAnswerLogId = 0
    /**
     * The answer text last rendered. TTS sentence callbacks are mapped back into this text.
     */
    private var currentAnswer = ""
    /**
     * The part of the answer already handed to the speech coordinator. Each new chunk sends only
     * what follows it.
     */
    private var streamedTtsText = ""
    /**
     * Character offset into the plain answer text where the next spoken sentence is searched for.
     * It is reset to 0 whenever the caption text is replaced.
     */
    private var ttsSearchOffset = 0
    private var hasVisibleCourses = false
    /**
     * Log ids of answers the user interrupted. Chunks still arriving for them are dropped, and
     * their end chunk removes the id from the set.
     */
    private val ignoredAnswerLogIds = mutableSetOf<Int>()

    /**
     * Incremented for each speech start. Delayed callbacks, frame results and upload results
     * compare against the resulting id to tell whether their round is still current.
     */
    private var speechSequence = 0L
    private var currentRound: SpeechRound? = null
    /**
     * Id of the round whose camera_intent request awaits a reply. Only one request is outstanding
     * at a time.
     */
    private var cameraIntentSpeechId: Long? = null
    /**
     * Holds at most one queued request as (round id, question). A newer request replaces it, and
     * it is sent when the outstanding reply or timeout clears.
     */
    private var pendingCameraIntent: Pair<Long, String>? = null
    /**
     * Last non-blank recognized text. It becomes the question when no final result set one.
     */
    private var latestAsrText = ""

    /**
     * Main-thread handler for ASR finalization and for the camera-intent and frame-selection
     * timeouts. onDestroy removes all of its posts.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var microphoneListeningAnimator: ObjectAnimator? = null

    /**
     * Reports chosen frames through onFrameSelected. Every call on it passes the round id, so work
     * for an old round can be told apart.
     */
    private val frameSelector by lazy {
        LiveGuideFrameSelector(this, ::onFrameSelected)
    }
    /**
     * Forwards preview frames to frameSelector and also receives the touch events from
     * handlePreviewTouch.
     */
    private val cameraController by lazy {
        LiveGuideCameraController(this, binding.previewView, frameSelector) { message ->
            // A camera that cannot be opened ends the live guide with the reason.
            if (message.isNotBlank()) ToastUtils.showShort(message)
            closeLiveGuide()
        }
    }
    /**
     * The activity is both the context and the Listener, so speech start, recognition, TTS and
     * engine callbacks arrive at the overrides below.
     */
    private val speechCoordinator by lazy {
        DoubaoLiveGuideSpeechCoordinator(this, this)
    }
    /**
     * activate is called before speech starts or the welcome plays; release is called on every
     * stop path.
     */
    private val audioSessionController by lazy {
        LiveGuideAudioSessionController(this)
    }

    override fun getBinding(): ActivityAiLiveGuideBinding =
        ActivityAiLiveGuideBinding.inflate(layoutInflater)

    override fun getViewModel(): NarrationVIewModel =
        ViewModelProvider(this, NarrationFactory.get(this)).get(NarrationVIewModel::class.java)

    override fun initVariableId(): Int = 0

    override fun isEventBusOn(): Boolean = true

    /**
     * Missing extras fall back to 0, an empty string, false or 0L. A session id of 0 makes
     * ensureSession create a new session.
     */
    override fun initParam() {
        scenicId = intent.getIntExtra(EXTRA_SCENIC_ID, 0)
        cityId = intent.getIntExtra(EXTRA_CITY_ID, 0)
        scenicName = intent.getStringExtra(EXTRA_SCENIC_NAME).orEmpty()
        latitude = intent.getStringExtra(EXTRA_LATITUDE).orEmpty()
        longitude = intent.getStringExtra(EXTRA_LONGITUDE).orEmpty()
        isMuseum = intent.getBooleanExtra(EXTRA_IS_MUSEUM, false)
        currentSessionId = intent.getLongExtra(EXTRA_SESSION_ID, 0L)
    }

    /**
     * Sets up the window and controls, enters WELCOME and then starts the permission flow. The
     * network listener registered here is unregistered in onDestroy.
     */
    override fun initView() {
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.BLACK
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setupCaptionCardBlur()
        binding.tvCaptionContent.movementMethod = ScrollingMovementMethod()
        // The caption preference defaults to shown, and each change is saved before the
        // presentation refreshes.
        binding.switchCaption.isChecked = SPUtils.getInstance().getBoolean(KEY_SUBTITLE_ENABLED, true)
        binding.switchCaption.setOnCheckedChangeListener { _, checked ->
            SPUtils.getInstance().put(KEY_SUBTITLE_ENABLED, checked)
            refreshStatePresentation()
        }
        // Tapping the subtitle area flips the switch, and the switch's listener then saves the new
        // value and refreshes.
        binding.subtitleContainer.setOnClickListener {
            binding.switchCaption.isChecked = !binding.switchCaption.isChecked
        }
        binding.btnExit.setOnClickListener { showExitConfirm() }
        binding.btnMicrophone.setOnClickListener { handleMicrophoneClick() }
        binding.tvSoftPermission.setOnClickListener { handleMicrophoneClick() }
        binding.btnErrorAction.setOnClickListener { handleErrorAction() }
        binding.btnErrorBack.setOnClickListener { closeLiveGuide() }
        // While an answer or the welcome is showing, the status label acts as an interrupt button.
        // In RECOGNIZING, after features have started, a tap reconnects the socket instead.
        binding.tvLiveStatus.setOnClickListener {
            if (shouldShowInterruptControls()) enterListeningFromUserAction()
            else if (liveGuideFeaturesStarted && hasCameraPermission() && currentState == PageState.RECOGNIZING) {
                WebSocketClient.connect(APIURL.getSocketHost())
            }
        }
        // A single overlay handles both pinch zoom and tap-to-interrupt.
        binding.vTapInterrupt.setOnTouchListener { _, event -> handlePreviewTouch(event) }
        NetworkUtils.registerNetworkStatusChangedListener(this)
        observeSessionCreation()
        updateState(PageState.WELCOME)
        ensurePermissionsAndStart()
    }

    /**
     * Blurs the root view behind the caption card and keeps the blur updating automatically.
     * Clipping to the background outline keeps the blur inside the card's rounded shape.
     */
    private fun setupCaptionCardBlur() {
        binding.llCaptionCard
            .setupWith(binding.root)
            .setFrameClearDrawable(binding.root.background)
            .setBlurAlgorithm(RenderScriptBlur(this))
            .setBlurRadius(CAPTION_CARD_BLUR_RADIUS)
            .setBlurAutoUpdate(true)
        binding.llCaptionCard.outlineProvider = ViewOutlineProvider.BACKGROUND
        binding.llCaptionCard.clipToOutline = true
    }

    /**
     * A positive session id becomes currentSessionId. The welcome is then attempted, and any round
     * that was waiting for a session is retried. Results without data or with id 0 are ignored,
     * and so is every result before features start or without camera permission.
     */
    private fun observeSessionCreation() {
        getViewModel().create_ai_session_result.observe(this) { result ->
            if (!liveGuideFeaturesStarted || !hasCameraPermission()) return@observe
            val body = result?.data
            val sessionId = body?.session_id ?: 0L
            if (sessionId > 0) {
                currentSessionId = sessionId
                sendWelcomeIfReady()
                currentRound?.let { trySubmitRound(it) }
            }
        }
    }

    /**
     * With an existing session only the welcome is attempted. Otherwise a session is requested,
     * and observeSessionCreation continues the flow when it arrives.
     */
    private fun ensureSession() {
        if (!liveGuideFeaturesStarted || !hasCameraPermission()) return
        if (currentSessionId > 0) sendWelcomeIfReady()
        else getViewModel().create_ai_session(scenicId, "新会话", 0)
    }

    /**
     * WebSocketClient is shared, so the activity claims callback ownership before replacing the
     * handlers, and onDestroy clears them. connect is called last, after every handler is set, so
     * onConnectionSuccess can already send the welcome.
     */
    private fun bindSocketCallbacks() {
        if (!liveGuideFeaturesStarted || !hasCameraPermission()) return
        WebSocketClient.claimCallbackOwner(this)
        WebSocketClient.onConnectionSuccess = {
            runOnUiThread { sendWelcomeIfReady() }
        }
        // Records the log id of the question just asked, so a later stop can ignore its answer.
        WebSocketClient.onQuestionLogAction = { logId ->
            currentLogId = logId
        }
        WebSocketClient.onCameraIntentAction = { needCamera, success ->
            // Without a usable reply the camera is assumed to be needed
            runOnUiThread { onCameraIntentResult(!success || needCamera) }
        }
        WebSocketClient.onAnswerAction = { data, answer, end, logId, _ ->
            handleSocketAnswer(data, answer, end, logId ?: 0)
        }
        // The server confirmed a stop, so no answer and no welcome reply is outstanding any more.
        WebSocketClient.onStopAskAction = {
            answerInFlight = false
            welcomeResponsePending = false
        }
        // After a socket error the page drops back to listening, so the user can simply ask again.
        WebSocketClient.onErrorAction = { _, msg ->
            runOnUiThread {
                answerInFlight = false
                welcomeResponsePending = false
                if (!msg.isNullOrBlank()) ToastUtils.showShort(msg)
                renderListening()
                updateState(PageState.LISTENING)
            }
        }
        // Only a disconnect while the device itself is offline shows the offline error; any other
        // disconnect leaves the page as it is.
        WebSocketClient.onDisconnectedAction = { _, _ ->
            if (!NetworkUtils.isConnected()) runOnUiThread { showOfflineError() }
        }
        WebSocketClient.connect(APIURL.getSocketHost())
    }

    /**
     * Sends the greeting ask: an empty question with the live_guide shortcut key and no image. It
     * needs running features, camera permission, a session and a network connection.
     * welcomeResponsePending routes the reply to the welcome path in handleSocketAnswer.
     */
    private fun sendWelcomeIfReady() {
        if (!liveGuideFeaturesStarted || !hasCameraPermission() || hasSentWelcome ||
            currentSessionId <= 0L || !NetworkUtils.isConnected()
        ) return
        hasSentWelcome = true
        welcomeResponsePending = true
        answerInFlight = true
        WebSocketClient.sendMsg(
            AiSocketBean(
                "ask",
                AiSocketData(
                    question = "",
                    scenic_id = scenicId,
                    city_id = cityId,
                    scenic_name = scenicName,
                    lng = longitude,
                    lat = latitude,
                    img_arr = emptyList(),
                    camera_enabled = false,
                    session_id = currentSessionId,
                    shortcut_key = "live_guide"
                )
            ).toJson(),
            true
        )
    }

    /**
     * Routes one streamed chunk. Chunks for interrupted log ids are dropped first, then the
     * welcome path is tried, then the answer path renders the caption, speaks new text and sets
     * the page state. For example, after stop_ask has added log id 7, chunks for 7 are dropped,
     * and 7's end chunk removes it from the set.
     */
    private fun handleSocketAnswer(data: AiAnswerData, answer: String, end: Boolean, actualLogId: Int) {
        if (closing) return
        if (actualLogId > 0 && actualLogId in ignoredAnswerLogIds) {
            if (end) ignoredAnswerLogIds.remove(actualLogId)
            return
        }
        // A chunk is a new answer when the server sets is_replace or its positive log id differs
        // from the displayed one. For example, with 5 displayed, a chunk for 6 sets replace and
        // resets ttsSearchOffset to 0.
        val replace = data.is_replace || (actualLogId > 0 && actualLogId != displayedAnswerLogId)
        currentLogId = actualLogId
        if (actualLogId > 0) displayedAnswerLogId = actualLogId
        answerInFlight = !end
        // is_replace also cuts off the current speech and forgets the streamed text, so the
        // replacement is spoken from its beginning.
        if (data.is_replace) {
            speechCoordinator.interrupt()
            streamedTtsText = ""
        }
        if (replace) ttsSearchOffset = 0
        // While the welcome reply is pending, every chunk ends in this branch. streamedTtsText is
        // cleared because welcome text is not streamed to TTS.
        if (welcomeResponsePending) {
            if (end) welcomeResponsePending = false
            streamedTtsText = ""
            if (!isWelcomeDismissed && currentState == PageState.WELCOME) {
                isLiveGuideWelcomeVisible = true
                // Falls back to data.answer when the answer argument is blank.
                currentAnswer = answer.ifBlank { data.answer.orEmpty() }
                renderWelcome(currentAnswer)
                // The welcome is spoken once, only after the end chunk, and only when the reply
                // type is not live_guide.
                if (end && data.type != "live_guide" && !hasPlayedWelcomeSpeech && currentAnswer.isNotBlank()) {
                    hasPlayedWelcomeSpeech = true
                    audioSessionController.activate()
                    speechCoordinator.playWelcome(currentAnswer)
                }
                updateState(PageState.WELCOME)
            }
            return
        }
        // Any real answer dismisses the welcome.
        currentAnswer = answer
        isWelcomeDismissed = true
        isLiveGuideWelcomeVisible = false
        renderAnswer(data, answer)
        streamAnswerSpeech(answer, end)
        // A replacing answer starts from the top, while a continuing one keeps the scroll that
        // renderAnswer set.
        if (replace) binding.tvCaptionContent.scrollTo(0, 0)
        // Non-blank text means EXPLAINING. Blank text before the end keeps RECOGNIZING. A blank
        // end chunk returns to LISTENING after the courses are rendered.
        if (answer.isNotBlank()) {
            updateState(PageState.EXPLAINING)
        } else if (!end) {
            updateState(PageState.RECOGNIZING)
        }
        // Course cards are built only from the final chunk.
        if (end) {
            renderCourses(data.course_arr)
            if (answer.isBlank()) updateState(PageState.LISTENING)
        }
    }

    /**
     * Welcome caption style: up to five lines, no badge or subtitle, course row hidden and
     * playback offset reset.
     */
    private fun renderWelcome(text: String) {
        updateCaptionCardStyle(R.drawable.bg_ai_live_caption_welcome, Color.parseColor("#CC000000"))
        binding.ivListeningIndicator.visibility = View.GONE
        binding.tvCaptionTitle.text = "知途 AI"
        binding.tvCaptionTitle.setTextColor(ContextCompat.getColor(this, R.color.color_1bc76f))
        binding.tvCaptionTitle.textSize = 14f
        binding.tvCaptionTitle.typeface = android.graphics.Typeface.create("sans-serif-medium", android.graphics.Typeface.NORMAL)
        binding.tvCaptionBadge.visibility = View.GONE
        binding.tvCaptionBadge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        binding.tvCaptionSubtitle.visibility = View.GONE
        binding.tvCaptionContent.text = MarkdownTextHelper.toSpannable(text)
        binding.tvCaptionContent.maxLines = 5
        binding.tvCaptionContent.scrollTo(0, 0)
        ttsSearchOffset = 0
        hasVisibleCourses = false
        binding.hsvCourses.visibility = View.GONE
        refreshStatePresentation()
    }

    /**
     * Sends the speech coordinator only the new suffix of the answer. With "Hello" already
     * streamed, the answer "Hello world" appends " world". If the answer no longer starts with the
     * streamed text, speech is interrupted and the whole answer is streamed again. The first
     * non-empty increment begins a stream and later ones append to it.
     */
    private fun streamAnswerSpeech(answer: String, end: Boolean) {
        val normalized = answer
        val increment = when {
            streamedTtsText.isEmpty() -> normalized
            normalized.startsWith(streamedTtsText) -> normalized.substring(streamedTtsText.length)
            else -> {
                speechCoordinator.interrupt()
                streamedTtsText = ""
                normalized
            }
        }
        if (increment.isNotEmpty()) {
            if (streamedTtsText.isEmpty()) {
                speechCoordinator.beginStreamingSpeech(increment)
            } else {
                speechCoordinator.appendStreamingSpeech(increment)
            }
            streamedTtsText = normalized
        }
        // On the end chunk, a stream that received text is finished, and the record is cleared for
        // the next answer.
        if (end) {
            if (streamedTtsText.isNotEmpty()) {
                speechCoordinator.finishStreamingSpeech()
            }
            streamedTtsText = ""
        }
    }

    /**
     * Styles the caption differently when is_precise is 1. precise_tip is shown as a subtitle only
     * when it is non-blank. The scroll follows the current playback offset rather than jumping to
     * the top, so streamed updates do not lose the spoken position.
     */
    private fun renderAnswer(data: AiAnswerData, answer: String) {
        val precise = data.is_precise == 1
        binding.ivListeningIndicator.visibility = View.GONE
        updateCaptionCardStyle(
            if (precise) R.drawable.bg_ai_live_caption_precise else R.drawable.bg_ai_live_caption,
            Color.parseColor("#94060607")
        )
        binding.tvCaptionTitle.text = if (precise) "知途精讲" else "AI通识"
        binding.tvCaptionTitle.setTextColor(Color.parseColor(if (precise) "#FFFFB941" else "#FFB0C7DE"))
        binding.tvCaptionTitle.textSize = 16f
        binding.tvCaptionTitle.typeface = android.graphics.Typeface.create("sans-serif-medium", android.graphics.Typeface.NORMAL)
        binding.tvCaptionBadge.visibility = View.VISIBLE
        binding.tvCaptionBadge.text = if (precise) "专业解读" else "AI生成"
        binding.tvCaptionBadge.typeface = android.graphics.Typeface.create("sans-serif-medium", android.graphics.Typeface.NORMAL)
        binding.tvCaptionBadge.setBackgroundResource(
            if (precise) R.drawable.bg_ai_live_badge_precise else R.drawable.bg_ai_live_badge
        )
        binding.tvCaptionBadge.setTextColor(Color.parseColor(if (precise) "#FFFFDA9C" else "#FFB0C7DE"))
        binding.tvCaptionBadge.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (precise) R.drawable.ic_ai_live_badge_expert else R.drawable.ic_ai_live_badge_generated,
            0,
            0,
            0
        )
        val precisionTip = data.precise_tip.orEmpty().trim()
        binding.tvCaptionSubtitle.text = precisionTip
        binding.tvCaptionSubtitle.setTextColor(Color.parseColor(if (precise) "#C7FFDA9C" else "#FF8494A5"))
        binding.tvCaptionSubtitle.visibility = if (precisionTip.isNotBlank()) View.VISIBLE else View.GONE
        binding.tvCaptionContent.text = MarkdownTextHelper.toSpannable(answer)
        binding.tvCaptionContent.maxLines = 4
        scrollCaptionToPlaybackOffset(ttsSearchOffset)
        // Caption visibility follows the subtitle switch.
        binding.llCaptionCard.visibility = if (binding.switchCaption.isChecked) View.VISIBLE else View.GONE
        refreshStatePresentation()
    }

    /**
     * The prompt text comes from H5URLMMKV when it is non-blank, otherwise from
     * DEFAULT_AI_LISTENING_TIPS. The previous answer's course cards and playback offset are
     * cleared as well.
     */
    private fun renderListening() {
        updateCaptionCardStyle(R.drawable.bg_ai_live_caption_listening, Color.parseColor("#A3090909"))
        binding.ivListeningIndicator.visibility = View.VISIBLE
        binding.tvCaptionTitle.text = "正在聆听"
        binding.tvCaptionTitle.setTextColor(Color.parseColor("#FF1BC76F"))
        binding.tvCaptionTitle.textSize = 14f
        binding.tvCaptionTitle.typeface = android.graphics.Typeface.create("sans-serif-medium", android.graphics.Typeface.NORMAL)
        binding.tvCaptionBadge.visibility = View.GONE
        binding.tvCaptionBadge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        binding.tvCaptionSubtitle.visibility = View.GONE
        val listeningText = H5URLMMKV.get().getAiListeningTips()
            ?.takeIf { it.isNotBlank() }
            ?: DEFAULT_AI_LISTENING_TIPS
        binding.tvCaptionContent.text = MarkdownTextHelper.toSpannable(listeningText)
        binding.tvCaptionContent.maxLines = 3
        binding.tvCaptionContent.scrollTo(0, 0)
        ttsSearchOffset = 0
        binding.llCaptionCard.visibility = if (binding.switchCaption.isChecked) View.VISIBLE else View.GONE
        hasVisibleCourses = false
        binding.llCourses.removeAllViews()
        binding.hsvCourses.visibility = View.GONE
        refreshStatePresentation()
    }

    private fun updateCaptionCardStyle(backgroundRes: Int, overlayColor: Int) {
        binding.llCaptionCard.setBackgroundResource(backgroundRes)
        binding.llCaptionCard.setOverlayColor(overlayColor)
    }

    /**
     * Rebuilds the course cards from scratch, and a null or empty list hides the row. The name
     * prefers name over title. The type label uses the trimmed file_type_str when non-empty, then
     * the trimmed type, and is hidden when blank.
     */
    private fun renderCourses(courses: List<AiAnswerItem>?) {
        binding.llCourses.removeAllViews()
        if (courses.isNullOrEmpty()) {
            hasVisibleCourses = false
            binding.hsvCourses.visibility = View.GONE
            return
        }
        courses.forEachIndexed { index, course ->
            val item = LayoutInflater.from(this).inflate(
                R.layout.item_ai_live_guide_course,
                binding.llCourses,
                false
            )
            val coverView = item.findViewById<ImageView>(R.id.iv_course_cover)
            val nameView = item.findViewById<TextView>(R.id.tv_course_name)
            val typeView = item.findViewById<TextView>(R.id.tv_course_type)
            nameView.text = course.name ?: course.title.orEmpty()
            nameView.typeface = android.graphics.Typeface.create("sans-serif-medium", android.graphics.Typeface.NORMAL)
            val courseMeta = course.file_type_str?.trim()?.takeIf { it.isNotEmpty() }
                ?: course.type?.trim()
                ?: ""
            val isVideo = courseMeta == COURSE_TYPE_VIDEO
            typeView.text = courseMeta
            typeView.typeface = android.graphics.Typeface.create("sans-serif-medium", android.graphics.Typeface.NORMAL)
            typeView.isVisible = typeView.text.isNotBlank()
            Glide.with(this).load(course.pic_url).centerCrop().into(coverView)
            // Cards with a missing or blank url do nothing when clicked. Opening a video course
            // interrupts current speech first; other types leave it playing.
            item.setOnClickListener {
                course.url?.takeIf { it.isNotBlank() }?.let { url ->
                    if (isVideo) {
                        speechCoordinator.interrupt()
                    }
                    // Marks the web page as opened from here, so onStop and onResume keep the
                    // speech session alive.
                    coursewarePageOpened = true
                    WebActivity.open(this, nameView.text.toString(), url, 0)
                }
            }
            // Sizes convert dp to pixels. At density 3 a card is 234 by 336 px with a 24 px gap,
            // and the last card gets no gap.
            val width = (78 * resources.displayMetrics.density).toInt()
            val height = (112 * resources.displayMetrics.density).toInt()
            val params = LinearLayout.LayoutParams(width, height)
            params.marginEnd = if (index == courses.lastIndex) 0 else (8 * resources.displayMetrics.density).toInt()
            binding.llCourses.addView(item, params)
        }
        // The row appears now only if the page is explaining without an error; otherwise
        // refreshStatePresentation shows it later through hasVisibleCourses.
        hasVisibleCourses = true
        binding.hsvCourses.isVisible = currentState == PageState.EXPLAINING && errorState == ErrorState.NONE
    }

    /**
     * Always consumes the event, and the camera controller sees every touch first. While more than
     * one pointer is down or the controller reports scaling, the gesture counts as a zoom until UP
     * or CANCEL, so lifting the last finger of a pinch does not interrupt. Only a single-finger UP
     * outside a zoom interrupts, and only when interrupt controls would be shown.
     */
    private fun handlePreviewTouch(event: MotionEvent): Boolean {
        if (!liveGuideFeaturesStarted || !hasCameraPermission()) return true
        val scaleHandled = cameraController.onTouchEvent(event)
        if (event.pointerCount > 1 || wasScaling || scaleHandled) {
            wasScaling = event.pointerCount > 1 || scaleHandled
            if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                wasScaling = false
            }
            return true
        }
        if (event.actionMasked == MotionEvent.ACTION_UP && shouldShowInterruptControls()) {
            enterListeningFromUserAction()
        }
        return true
    }

    /**
     * Remembers that the current gesture was a zoom across events; it is reset on UP or CANCEL.
     */
    private var wasScaling = false

    /**
     * Without camera permission, shows the camera error. Without microphone permission, opens app
     * settings if the microphone was already denied and no rationale is offered, and otherwise
     * asks again. With permission, toggles mute and pauses or resumes the recorder to match.
     */
    private fun handleMicrophoneClick() {
        if (!hasCameraPermission()) {
            showCameraPermissionError()
            return
        }
        if (!hasMicrophonePermission()) {
            if (isMicrophonePermissionDenied && !ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.RECORD_AUDIO
                )
            ) {
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", packageName, null)
                })
            } else {
                permissionRequestInFlight = true
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_MICROPHONE_PERMISSION
                )
            }
            return
        }
        isMicrophonePermissionDenied = false
        isMicrophoneMuted = !isMicrophoneMuted
        if (isMicrophoneMuted) speechCoordinator.pauseRecorder() else speechCoordinator.resumeRecorder()
        refreshStatePresentation()
    }

    /**
     * User-triggered interrupt: stops any outstanding answer, dismisses the welcome, cuts speech,
     * resumes recording unless muted, and shows the listening prompt. It is ignored during an
     * error or while closing.
     */
    private fun enterListeningFromUserAction() {
        if (errorState != ErrorState.NONE || closing) return
        if (answerInFlight) sendStopAsk()
        isWelcomeDismissed = true
        isLiveGuideWelcomeVisible = false
        speechCoordinator.interrupt()
        if (!isMicrophoneMuted && hasRequiredSpeechPermissions()) speechCoordinator.resumeRecorder()
        updateState(PageState.LISTENING)
        renderListening()
    }

    /**
     * Voice activity starts a new round. The previous round's frame selection is cancelled, any
     * outstanding answer is stopped, and a SpeechRound with the next id starts frame selection and
     * its timeout. Ignored while closing, in an error state, muted or without microphone
     * permission.
     */
    override fun onSpeechStarted() {
        if (closing || errorState != ErrorState.NONE || isMicrophoneMuted || !hasMicrophonePermission()) return
        currentRound?.let { frameSelector.cancel(it.id) }
        if (answerInFlight) sendStopAsk()
        streamedTtsText = ""
        isWelcomeDismissed = true
        isLiveGuideWelcomeVisible = false
        speechCoordinator.handleUserSpeechStarted()
        val id = ++speechSequence
        latestAsrText = ""
        currentRound = SpeechRound(id)
        frameSelector.start(id)
        binding.hsvCourses.visibility = View.GONE
        renderListening()
        updateState(PageState.LISTENING)
        scheduleFrameSelectionTimeout(id)
    }

    /**
     * Blank results never overwrite latestAsrText. Only the last result sets the round's question,
     * after punctuation is stripped.
     */
    override fun onAsrResult(text: String, isLast: Boolean) {
        if (text.isBlank()) return
        latestAsrText = text
        if (isLast) currentRound?.question = sanitizeQuestion(text)
    }

    /**
     * Finalization waits ASR_FINAL_DELAY_MS, 1.2 s, so a late final result can still arrive. The
     * id check in finalizeAsr drops the call if a new round started in the meantime.
     */
    override fun onAsrEnded() {
        val activeRound = currentRound ?: return
        val id = activeRound.id
        mainHandler.postDelayed({ finalizeAsr(id) }, ASR_FINAL_DELAY_MS)
    }

    /**
     * Falls back to the latest partial text. A blank question drops the round and returns to
     * listening. Otherwise the page moves to RECOGNIZING and asks whether a camera frame is
     * needed.
     */
    private fun finalizeAsr(id: Long) {
        val activeRound = currentRound ?: return
        if (activeRound.id != id || activeRound.submitted) return
        activeRound.question = sanitizeQuestion(activeRound.question.ifBlank { latestAsrText })
        if (activeRound.question.isBlank()) {
            frameSelector.cancel(activeRound.id)
            currentRound = null
            updateState(PageState.LISTENING)
            return
        }
        updateState(PageState.RECOGNIZING)
        requestCameraIntent(activeRound)
    }

    /**
     * When the is_semantic_recognition setting (default 1) is not 1, the camera is always used and
     * no request is made. Otherwise one camera_intent request is sent per round, and it is queued
     * if another request is outstanding. After 2.5 s without a reply, the camera is assumed to be
     * needed and the queued request is sent.
     */
    private fun requestCameraIntent(round: SpeechRound) {
        if (SPUtils.getInstance().getInt("is_semantic_recognition", 1) != 1) {
            round.needCamera = true
            trySubmitRound(round)
            return
        }
        if (cameraIntentSpeechId != null) {
            pendingCameraIntent = round.id to round.question
            return
        }
        cameraIntentSpeechId = round.id
        WebSocketClient.sendMsg(
            AiSocketBean("camera_intent", AiSocketData(question = round.question)).toJson()
        )
        mainHandler.postDelayed(
            {
                // Acts only if no reply cleared this request first, and updates the round only if
                // it is still current.
                if (cameraIntentSpeechId == round.id) {
                    cameraIntentSpeechId = null
                    currentRound?.takeIf { it.id == round.id }?.let {
                        it.needCamera = true
                        trySubmitRound(it)
                    }
                    dispatchPendingCameraIntent()
                }
            },
            CAMERA_INTENT_TIMEOUT_MS
        )
    }

    /**
     * Ignored when no request is outstanding, for example after the timeout already fired. If the
     * camera is not needed, frame selection stops and the round is sent without an image. The
     * result applies only to a round that is still current, but the queued request is sent in
     * either case.
     */
    private fun onCameraIntentResult(needCamera: Boolean) {
        val speechId = cameraIntentSpeechId ?: return
        cameraIntentSpeechId = null
        currentRound?.takeIf { it.id == speechId }?.let {
            it.needCamera = needCamera
            if (!needCamera) frameSelector.cancel(it.id)
            trySubmitRound(it)
        }
        dispatchPendingCameraIntent()
    }

    /**
     * A queued request is sent only if its round is still current; stale ones are discarded.
     */
    private fun dispatchPendingCameraIntent() {
        val pending = pendingCameraIntent ?: return
        pendingCameraIntent = null
        currentRound?.takeIf { it.id == pending.first }?.let { requestCameraIntent(it) }
    }

    /**
     * Frames for an old round or an already submitted one are ignored.
     */
    fun onFrameSelected(frame: LiveGuideFrameSelector.SelectedFrame) {
        val activeRound = currentRound ?: return
        if (activeRound.id != frame.speechId || activeRound.submitted) return
        activeRound.selectedFrame = frame
        activeRound.frameSelectionFinished = true
        trySubmitRound(activeRound)
    }

    /**
     * Every 3 s while a round has no frame and is unsent, this calls frameSelector.finish. If that
     * returns true, nothing more happens here. Otherwise, while the camera decision is unknown,
     * the check is rescheduled; once the decision is known, selection is marked finished and
     * trySubmitRound decides what to do.
     */
    private fun scheduleFrameSelectionTimeout(id: Long) {
        mainHandler.postDelayed({
            val activeRound = currentRound
            if (activeRound?.id == id && activeRound.selectedFrame == null && !activeRound.submitted) {
                if (frameSelector.finish(id)) return@postDelayed
                if (activeRound.needCamera == null) {
                    scheduleFrameSelectionTimeout(id)
                    return@postDelayed
                }
                activeRound.frameSelectionFinished = true
                trySubmitRound(activeRound)
            }
        }, FRAME_SELECTION_TIMEOUT_MS)
    }

    /**
     * Called by every event that can complete a round, and returns until the question and the
     * camera decision both exist. Without camera, it asks at once with no image. With camera, it
     * uploads the selected frame. If selection finished without a frame, it shows a toast and
     * drops the round back to listening; while selection is still running, it waits.
     */
    private fun trySubmitRound(round: SpeechRound) {
        if (round.submitted || round.question.isBlank() || round.needCamera == null) return
        if (round.needCamera == false) {
            submitAsk(round, null)
            return
        }
        val frame = round.selectedFrame
        if (frame != null) {
            uploadFrame(round, frame)
        } else if (round.frameSelectionFinished) {
            ToastUtils.showShort("画面暂不可用，请稳定镜头后重试")
            frameSelector.cancel(round.id)
            currentRound = null
            updateState(PageState.LISTENING)
        }
    }

    /**
     * Writes the JPEG into cacheDir under a name built from the round id, then uploads it through
     * the view model. The first url in the response's result is used. A write failure, an
     * unparsable response, a blank url or an upload error all go through recoverFrameUpload.
     */
    private fun uploadFrame(round: SpeechRound, frame: LiveGuideFrameSelector.SelectedFrame) {
        if (round.uploadStarted || round.submitted) return
        round.uploadStarted = true
        val file = File(cacheDir, "ai_live_guide_${round.id}.jpg")
        runCatching { file.writeBytes(frame.jpegData) }.onFailure {
            recoverFrameUpload(round, "图片处理失败")
        }.onSuccess {
            getViewModel().uploadBigFileForSignle(file.absolutePath, 0, object : BaseViewModel.OnUploadBigFileListener {
                override fun onProgress(progress: Long, total: Long) = Unit
                override fun onResult(result: String) {
                    runOnUiThread {
                        val imageUrl = runCatching {
                            GsonUtils.fromJson(result, UploadResource::class.java)?.result?.firstOrNull()?.url
                        }.getOrNull()
                        if (imageUrl.isNullOrBlank()) {
                            recoverFrameUpload(round, "图片上传失败")
                            return@runOnUiThread
                        }
                        // Results for a round that is no longer current are dropped.
                        if (currentRound?.id != round.id) return@runOnUiThread
                        // Without a session id the frame is uploaded again once the session arrives.
                        if (currentSessionId <= 0) {
                            round.uploadStarted = false
                            return@runOnUiThread
                        }
                        // The frame is committed to the selector before the ask that references
                        // its url is sent.
                        frameSelector.commitUploadedFrame(round.id)
                        submitAsk(round, imageUrl)
                    }
                }

                override fun onError(errMsg: String?) {
                    runOnUiThread { recoverFrameUpload(round, errMsg ?: "图片上传失败") }
                }
            })
        }
    }

    /**
     * Acts only for the current round. It shows the message, clears the frame state and restarts
     * frame selection with a fresh timeout, so the round retries with a new frame.
     */
    private fun recoverFrameUpload(round: SpeechRound, message: String) {
        if (currentRound?.id != round.id) return
        ToastUtils.showShort(message)
        round.uploadStarted = false
        round.selectedFrame = null
        round.frameSelectionFinished = false
        frameSelector.start(round.id)
        scheduleFrameSelectionTimeout(round.id)
    }

    /**
     * Sends the ask at most once per round, and only with a session while the round is still
     * current. img_arr holds the image url when there is one and is empty otherwise.
     * camera_enabled is true here, unlike in the welcome ask.
     */
    private fun submitAsk(round: SpeechRound, imageUrl: String?) {
        if (round.submitted || currentSessionId <= 0 || currentRound?.id != round.id) return
        round.submitted = true
        answerInFlight = true
        WebSocketClient.sendMsg(
            AiSocketBean(
                "ask",
                AiSocketData(
                    question = round.question,
                    scenic_id = scenicId,
                    city_id = cityId,
                    scenic_name = scenicName,
                    lng = longitude,
                    lat = latitude,
                    session_id = currentSessionId,
                    camera_enabled = true,
                    img_arr = imageUrl?.let(::listOf) ?: emptyList()
                )
            ).toJson(),
            true
        )
        updateState(PageState.RECOGNIZING)
    }

    /**
     * Trims the text and removes one trailing run of listed punctuation. For example, "what is
     * this??" becomes "what is this", and a question made only of punctuation becomes blank, which
     * finalizeAsr then drops.
     */
    private fun sanitizeQuestion(text: String): String =
        text.trim().replace(Regex("[。！？!?．.…，,；;：:]+$"), "")

    override fun onTtsSentenceStarted(text: String) {
        updateTtsPlaybackProgress(text, completeCurrentSentence = false)
    }

    override fun onTtsSentenceFinished(text: String) {
        updateTtsPlaybackProgress(text, completeCurrentSentence = true)
    }

    /**
     * Maps a spoken sentence back into the caption, only while explaining with captions on. The
     * sentence is searched for in the plain text of the rendered answer, starting at
     * ttsSearchOffset. For example, with text "AB. CD." and offset 0, "CD." is found at 4: on
     * start the scroll targets 4 and the offset becomes 4, and on finish the offset becomes 7.
     */
    private fun updateTtsPlaybackProgress(text: String, completeCurrentSentence: Boolean) {
        if (currentState != PageState.EXPLAINING || !binding.switchCaption.isChecked || currentAnswer.isBlank()) return
        val spannable = MarkdownTextHelper.toSpannable(currentAnswer)
        val plainAnswer = spannable.toString()
        val sentence = MarkdownTextHelper.toPlainText(text).ifBlank { text }.trim()
        if (sentence.isEmpty() || spannable.isEmpty()) return

        val matchedStart = plainAnswer.indexOf(sentence, startIndex = ttsSearchOffset).takeIf { it >= 0 }
        // When the sentence is not found, start falls back to the current offset clamped into the
        // text.
        val start = matchedStart ?: ttsSearchOffset.coerceIn(0, spannable.length - 1)
        val end = (start + sentence.length).coerceAtMost(spannable.length)
        if (end <= start) return

        ttsSearchOffset = when {
            completeCurrentSentence && matchedStart != null -> end
            // A finished sentence not found after the offset leaves the offset alone if the
            // sentence occurs earlier in the text. Otherwise the offset moves ahead by the
            // sentence length, capped at the text length.
            completeCurrentSentence -> {
                val reboundIndex = plainAnswer.indexOf(sentence)
                if (reboundIndex >= 0) ttsSearchOffset else (ttsSearchOffset + sentence.length).coerceAtMost(spannable.length)
            }
            matchedStart != null -> max(ttsSearchOffset, start)
            else -> ttsSearchOffset
        }
        binding.tvCaptionContent.text = spannable
        // After a finished sentence, the scroll targets its last character; after a started one,
        // its first.
        scrollCaptionToPlaybackOffset(if (completeCurrentSentence) max(ttsSearchOffset - 1, 0) else start)
    }

    private fun scrollCaptionToPlaybackOffset(offset: Int) {
        binding.tvCaptionContent.post {
            val spannable = binding.tvCaptionContent.text ?: return@post
            if (spannable.isEmpty()) return@post
            val layout = binding.tvCaptionContent.layout ?: return@post
            val safeOffset = offset.coerceIn(0, spannable.length - 1)
            val line = layout.getLineForOffset(safeOffset)
            val availableHeight = (
                binding.tvCaptionContent.height -
                    binding.tvCaptionContent.totalPaddingTop -
                    binding.tvCaptionContent.totalPaddingBottom
                ).coerceAtLeast(0)
            val lineCenter = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2
            val maxScrollY = (layout.height - availableHeight).coerceAtLeast(0)
            val targetScrollY = (lineCenter - availableHeight / 2).coerceIn(0, maxScrollY)
            val snappedLine = layout.getLineForVertical(targetScrollY)
            binding.tvCaptionContent.scrollTo(
                0,
                layout.getLineTop(snappedLine).coerceAtMost(maxScrollY)
            )
        }
    }

    /**
     * Only the end of welcome or answer speech returns the page to listening, and a finished
     * welcome counts as dismissed.
     */
    override fun onTtsEnded() {
        if (closing || currentState != PageState.WELCOME && currentState != PageState.EXPLAINING) return
        isGuideSpeechPlaying = false
        if (currentState == PageState.WELCOME) {
            isWelcomeDismissed = true
            isLiveGuideWelcomeVisible = false
        }
        renderListening()
        updateState(PageState.LISTENING)
    }

    override fun onTtsPlaybackChanged(isPlaying: Boolean) {
        isGuideSpeechPlaying = isPlaying
        refreshStatePresentation()
    }

    /**
     * If a permission was revoked, the engine is stopped and audio released instead of listening.
     * Otherwise the recorder follows the mute flag.
     */
    override fun onEngineReady() {
        if (!hasRequiredSpeechPermissions()) {
            speechCoordinator.stop()
            audioSessionController.release()
            return
        }
        if (closing || errorState != ErrorState.NONE) return
        stoppedForBackground = false
        if (isMicrophoneMuted) speechCoordinator.pauseRecorder() else speechCoordinator.resumeRecorder()
        refreshStatePresentation()
    }

    /**
     * An engine stop while in the foreground without an error restarts speech. While closing, in
     * the background or in an error state, it stays stopped.
     */
    override fun onEngineStopped() {
        if (closing || !isForeground || errorState != ErrorState.NONE) return
        stoppedForBackground = false
        startSpeech()
    }

    /**
     * A speech error shows its message, if any, and drops back to listening.
     */
    override fun onSpeechError(message: String) {
        if (closing) return
        if (message.isNotBlank()) ToastUtils.showShort(message)
        renderListening()
        updateState(PageState.LISTENING)
    }

    private fun updateState(state: PageState) {
        currentState = state
        refreshStatePresentation()
    }

    /**
     * Derives every visible control from currentState, errorState, closing, permission, mute and
     * the caption switch, and is called after nearly every change. The caption card needs text in
     * WELCOME, an allowed and unmuted mic in LISTENING, and only the switch in EXPLAINING. No
     * caption is shown during an error.
     */
    private fun refreshStatePresentation() {
        val showStop = shouldShowInterruptControls()
        val isRecognizing = currentState == PageState.RECOGNIZING && errorState == ErrorState.NONE && !closing
        binding.tvLiveStatus.isVisible = showStop || currentState == PageState.CLOSING
        binding.tvLiveStatus.text = when {
            showStop -> "说话或点击打断"
            currentState == PageState.CLOSING -> "正在退出"
            else -> ""
        }
        binding.tvLiveStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            if (showStop) R.drawable.ic_ai_live_stop else 0,
            0,
            0
        )
        binding.llCaptionCard.isVisible = when (currentState) {
            PageState.WELCOME -> binding.switchCaption.isChecked && currentAnswer.isNotBlank()
            PageState.LISTENING -> binding.switchCaption.isChecked && hasMicrophonePermission() && !isMicrophoneMuted
            PageState.RECOGNIZING -> false
            PageState.EXPLAINING -> binding.switchCaption.isChecked
            PageState.CLOSING -> false
        } && errorState == ErrorState.NONE
        binding.hsvCourses.isVisible = currentState == PageState.EXPLAINING &&
            errorState == ErrorState.NONE &&
            hasVisibleCourses
        binding.tvSoftPermission.isVisible = isMicrophonePermissionDenied
        binding.recognizingStatus.isVisible = isRecognizing
        // The recognizing animation runs only in the foreground, so onStop can stop it without it
        // restarting.
        if (isRecognizing && isForeground) binding.recognizingStatus.startAnimating()
        else binding.recognizingStatus.stopAnimating()
        binding.btnErrorBack.isVisible = errorState != ErrorState.NONE && !closing
        // The mic button is disabled while recognizing or closing.
        binding.btnMicrophone.isEnabled = currentState != PageState.CLOSING && currentState != PageState.RECOGNIZING
        val liveMicEnabled =
            currentState != PageState.CLOSING && hasMicrophonePermission() && !isMicrophoneMuted
        binding.btnMicrophone.setBackgroundResource(
            if (liveMicEnabled) R.drawable.bg_ai_live_mic else R.drawable.bg_ai_live_mic_muted
        )
        binding.btnMicrophone.setImageResource(
            if (liveMicEnabled) R.drawable.ic_ai_live_mic else R.drawable.ic_ai_live_mic_off
        )
        updateListeningPresentation(
            currentState == PageState.LISTENING &&
                hasMicrophonePermission() &&
                !isMicrophoneMuted &&
                !isMicrophonePermissionDenied &&
                errorState == ErrorState.NONE &&
                !closing
        )
    }

    /**
     * Stops all listening animations and resets the mic scale to 1 when not listening or in the
     * background. While listening, the pulse animator is created once and reused; it swings
     * between scales 0.98 and 1.035 over 1.1 s, back and forth without end.
     */
    private fun updateListeningPresentation(isListening: Boolean) {
        val captionListeningVisible = isListening && isForeground && binding.llCaptionCard.isVisible
        binding.ivListeningIndicator.isVisible = captionListeningVisible
        binding.llListeningPanel.isVisible = isListening
        binding.microphoneHalo.isVisible = isListening
        if (captionListeningVisible) {
            binding.ivListeningIndicator.startAnimating()
        } else {
            binding.ivListeningIndicator.stopAnimating()
        }
        if (!isListening || !isForeground) {
            binding.llListeningPanel.stopAnimating()
            binding.microphoneHalo.stopAnimating()
            microphoneListeningAnimator?.cancel()
            microphoneListeningAnimator = null
            binding.btnMicrophone.scaleX = 1f
            binding.btnMicrophone.scaleY = 1f
            return
        }
        binding.llListeningPanel.startAnimating()
        binding.microphoneHalo.startAnimating()
        if (microphoneListeningAnimator == null) {
            microphoneListeningAnimator = ObjectAnimator.ofPropertyValuesHolder(
                binding.btnMicrophone,
                PropertyValuesHolder.ofFloat("scaleX", 0.98f, 1.035f),
                PropertyValuesHolder.ofFloat("scaleY", 0.98f, 1.035f)
            ).apply {
                duration = 1100L
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                start()
            }
        }
    }

    /**
     * True only while there is something to interrupt: a non-blank welcome or an answer being
     * explained, with no error, no closing and no denied microphone.
     */
    private fun shouldShowInterruptControls(): Boolean = when {
        isMicrophonePermissionDenied || errorState != ErrorState.NONE || closing -> false
        currentState == PageState.LISTENING ||
            currentState == PageState.RECOGNIZING ||
            currentState == PageState.CLOSING -> false
        currentState == PageState.WELCOME -> currentAnswer.isNotBlank()
        currentState == PageState.EXPLAINING -> true
        else -> false
    }

    /**
     * Entry point for startup, permission results and resumes. Camera permission is required
     * first: the first check requests it once, and later checks show the camera error. Then a
     * network connection is required. Then features and camera start, and, unless a request is in
     * flight, the microphone is requested once. If granted, speech starts; if refused, the page
     * keeps the camera with the mic muted.
     */
    private fun ensurePermissionsAndStart() {
        if (!hasCameraPermission()) {
            if (permissionRequestInFlight) return
            if (hasCompletedInitialPermissionCheck) showCameraPermissionError()
            else {
                hasCompletedInitialPermissionCheck = true
                permissionRequestInFlight = true
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    REQUEST_INITIAL_PERMISSIONS
                )
            }
            return
        }
        hasCompletedInitialPermissionCheck = true
        hideErrorState()
        if (!NetworkUtils.isConnected()) {
            showOfflineError()
            return
        }
        startLiveGuideFeaturesIfNeeded()
        cameraController.start()
        if (permissionRequestInFlight) return
        val microphoneGranted = hasMicrophonePermission()
        if (!microphoneGranted && !isMicrophonePermissionDenied) {
            permissionRequestInFlight = true
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.RECORD_AUDIO),
                REQUEST_INITIAL_PERMISSIONS
            )
            return
        }
        if (microphoneGranted) {
            // Regaining a denied permission also unmutes, while a plain user mute is kept.
            if (isMicrophonePermissionDenied) isMicrophoneMuted = false
            isMicrophonePermissionDenied = false
            startSpeech()
        } else showMicrophoneDenied()
    }

    /**
     * Runs once. It stops BdTtsManager and removes its queued text before this page speaks, then
     * binds the socket callbacks and ensures a session.
     */
    private fun startLiveGuideFeaturesIfNeeded() {
        if (liveGuideFeaturesStarted || !hasCameraPermission()) return
        liveGuideFeaturesStarted = true
        BdTtsManager.getInstance().stopEngineBtnClicked()
        BdTtsManager.getInstance().removeAllTtsSynthesisText()
        bindSocketCallbacks()
        ensureSession()
    }

    /**
     * Speech needs both running features and both permissions; the audio session is activated
     * before the coordinator starts.
     */
    private fun startSpeech() {
        if (liveGuideFeaturesStarted && hasRequiredSpeechPermissions()) {
            audioSessionController.activate()
            speechCoordinator.start()
        }
    }

    private fun hasRequiredSpeechPermissions(): Boolean =
        hasCameraPermission() && hasMicrophonePermission()

    private fun hasCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    private fun hasMicrophonePermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    /**
     * Denial also forces the mute, so the mic stays off until permission returns.
     */
    private fun showMicrophoneDenied() {
        isMicrophonePermissionDenied = true
        isMicrophoneMuted = true
        refreshStatePresentation()
    }

    /**
     * Shows the camera overlay, cancels the round (sending stop_ask if an answer is out) and hides
     * the caption and courses. When features had started, it also tears down camera, speech and
     * audio. In WELCOME the page state is left as it is.
     */
    private fun showCameraPermissionError() {
        if (closing) return
        errorState = ErrorState.CAMERA_PERMISSION
        if (currentState != PageState.WELCOME) {
            isGuideSpeechPlaying = false
            renderListening()
            updateState(PageState.LISTENING)
        }
        if (liveGuideFeaturesStarted) cancelActiveInteraction(true)
        binding.llErrorState.isVisible = true
        binding.ivErrorIcon.setImageResource(R.drawable.ic_ai_live_camera_off)
        binding.tvErrorTitle.text = "未授予摄像头权限"
        binding.tvErrorMessage.text = "边拍边讲解需要使用摄像头识别展品。请到系统设置中开启摄像头权限后重新进入。"
        binding.btnErrorAction.text = "去系统设置开启"
        binding.llCaptionCard.visibility = View.GONE
        hasVisibleCourses = false
        binding.llCourses.removeAllViews()
        binding.hsvCourses.visibility = View.GONE
        if (liveGuideFeaturesStarted) {
            cameraController.stop()
            speechCoordinator.stop()
            audioSessionController.release()
        }
        refreshStatePresentation()
    }

    /**
     * Mirrors the camera error with offline texts and the same teardown. onConnected, onResume or
     * the retry button clear it.
     */
    private fun showOfflineError() {
        if (closing) return
        errorState = ErrorState.OFFLINE
        if (currentState != PageState.WELCOME) {
            isGuideSpeechPlaying = false
            renderListening()
            updateState(PageState.LISTENING)
        }
        if (liveGuideFeaturesStarted) cancelActiveInteraction(true)
        binding.llErrorState.isVisible = true
        binding.ivErrorIcon.setImageResource(R.drawable.ic_ai_live_wifi_off)
        binding.tvErrorTitle.text = "网络连接已断开"
        binding.tvErrorMessage.text = "边拍边讲解需要联网识别与讲解。请检查网络后重试，本次剩余权益已为你保留。"
        binding.btnErrorAction.text = "重新连接"
        binding.llCaptionCard.visibility = View.GONE
        hasVisibleCourses = false
        binding.llCourses.removeAllViews()
        binding.hsvCourses.visibility = View.GONE
        if (liveGuideFeaturesStarted) {
            cameraController.stop()
            speechCoordinator.stop()
            audioSessionController.release()
        }
        refreshStatePresentation()
    }

    private fun hideErrorState() {
        errorState = ErrorState.NONE
        binding.llErrorState.visibility = View.GONE
        refreshStatePresentation()
    }

    /**
     * On the camera error, opens app settings, and onResume clears the error once permission is
     * granted. On the offline error, retries only when connected: it reconnects the socket and
     * session if features had started, then reruns the startup flow.
     */
    private fun handleErrorAction() {
        when (errorState) {
            ErrorState.CAMERA_PERMISSION -> startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", packageName, null)
                }
            )
            ErrorState.OFFLINE -> {
                if (NetworkUtils.isConnected()) {
                    hideErrorState()
                    if (liveGuideFeaturesStarted && hasCameraPermission()) {
                        WebSocketClient.connect(APIURL.getSocketHost())
                        ensureSession()
                    }
                    ensurePermissionsAndStart()
                } else ToastUtils.showShort("请检查网络连接")
            }
            ErrorState.NONE -> Unit
        }
    }

    private fun showExitConfirm() {
        if (closing) return
        val dialog = SmyTipNewSmallDialog(this, "确认退出", "退出后可随时重新进入「边拍边讲解」", "确认退出", "取消")
        dialog.onConfirm = { closeLiveGuide() }
        dialog.show()
    }

    /**
     * Runs only once because of closing. Before features start it finishes at once. Otherwise it
     * cancels the round, stops the camera and waits for the callback of speechCoordinator.stop to
     * release audio, set the result and finish. The result always carries currentSessionId, which
     * may be 0.
     */
    fun closeLiveGuide() {
        if (closing) return
        closing = true
        updateState(PageState.CLOSING)
        if (!liveGuideFeaturesStarted) {
            setResult(RESULT_OK, Intent().putExtra(RESULT_SESSION_ID, currentSessionId))
            finish()
            return
        }
        cancelActiveInteraction(true)
        cameraController.stop()
        speechCoordinator.stop {
            audioSessionController.release()
            setResult(RESULT_OK, Intent().putExtra(RESULT_SESSION_ID, currentSessionId))
            finish()
        }
    }

    /**
     * Does nothing without a session. Both the current and the displayed log ids are marked
     * ignored, so chunks already on their way are dropped; then the client's timer is stopped and
     * stop_ask is sent.
     */
    private fun sendStopAsk() {
        if (currentSessionId <= 0) return
        if (currentState == PageState.WELCOME) welcomeResponsePending = false
        answerInFlight = false
        if (currentLogId > 0) ignoredAnswerLogIds.add(currentLogId)
        if (displayedAnswerLogId > 0) ignoredAnswerLogIds.add(displayedAnswerLogId)
        WebSocketClient.stopTimer()
        WebSocketClient.sendMsg(
            AiSocketBean("stop_ask", AiSocketData(session_id = currentSessionId)).toJson()
        )
    }

    /**
     * Forgets the round and all camera-intent state, so late replies, frames and timeouts find no
     * matching round.
     */
    private fun cancelActiveInteraction(sendStopAsk: Boolean) {
        currentRound?.let { frameSelector.cancel(it.id) }
        currentRound = null
        cameraIntentSpeechId = null
        pendingCameraIntent = null
        latestAsrText = ""
        if (sendStopAsk && answerInFlight) sendStopAsk()
    }

    /**
     * Device network loss shows the offline error only after features have started with camera
     * permission.
     */
    override fun onDisconnected() {
        if (!liveGuideFeaturesStarted || !hasCameraPermission()) return
        showOfflineError()
    }

    /**
     * Recovers from the offline error only in the foreground with camera permission; otherwise
     * onResume handles recovery later.
     */
    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        if (errorState == ErrorState.OFFLINE && isForeground && hasCameraPermission()) {
            hideErrorState()
            if (liveGuideFeaturesStarted) {
                WebSocketClient.connect(APIURL.getSocketHost())
                ensureSession()
            }
            if (currentState != PageState.WELCOME) {
                renderListening()
                updateState(PageState.LISTENING)
            }
            ensurePermissionsAndStart()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MessageEvent) {
        // Interrupts speech when event 10031 arrives while a course page opened from here is
        // showing.
        if (event.eventId == 10031 && coursewarePageOpened) {
            speechCoordinator.interrupt()
        }
    }

    /**
     * Handles at most one recovery case, in this order, then refreshes. Returning from a course
     * page restarts only the camera, since speech kept running. After a background stop, speech
     * restarts through ensurePermissionsAndStart. A camera error with permission now granted, an
     * offline error with the network back, and a denied mic now granted each clear their blocking
     * state.
     */
    override fun onResume() {
        super.onResume()
        isForeground = true
        when {
            coursewarePageOpened -> {
                coursewarePageOpened = false
                if (liveGuideFeaturesStarted && errorState == ErrorState.NONE && hasCameraPermission()) {
                    cameraController.start()
                }
            }
            stoppedForBackground && errorState == ErrorState.NONE -> {
                if (currentState != PageState.WELCOME) {
                    renderListening()
                    updateState(PageState.LISTENING)
                }
                ensurePermissionsAndStart()
            }
            errorState == ErrorState.CAMERA_PERMISSION && hasCameraPermission() -> {
                hideErrorState()
                ensurePermissionsAndStart()
            }
            errorState == ErrorState.OFFLINE && NetworkUtils.isConnected() -> {
                hideErrorState()
                if (liveGuideFeaturesStarted && hasCameraPermission()) {
                    WebSocketClient.connect(APIURL.getSocketHost())
                    ensureSession()
                }
                if (currentState != PageState.WELCOME) {
                    renderListening()
                    updateState(PageState.LISTENING)
                }
                ensurePermissionsAndStart()
            }
            isMicrophonePermissionDenied && hasMicrophonePermission() -> {
                isMicrophonePermissionDenied = false
                isMicrophoneMuted = false
                startSpeech()
                refreshStatePresentation()
            }
        }
        refreshStatePresentation()
    }

    /**
     * Skipped while closing or during a configuration change. The camera always stops. Unless a
     * course page is open, the round is cancelled and speech and audio are released, and
     * stoppedForBackground tells onResume to rebuild them.
     */
    override fun onStop() {
        isForeground = false
        if (!closing && !isChangingConfigurations && liveGuideFeaturesStarted) {
            updateListeningPresentation(false)
            binding.recognizingStatus.stopAnimating()
            cameraController.stop()
            if (!coursewarePageOpened) {
                stoppedForBackground = true
                cancelActiveInteraction(true)
                isGuideSpeechPlaying = false
                speechCoordinator.stop()
                audioSessionController.release()
            }
        }
        super.onStop()
    }

    /**
     * Socket and controllers are torn down only if features started. Pending handler posts are
     * removed, so no timeout or finalization runs after destroy.
     */
    override fun onDestroy() {
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
        if (liveGuideFeaturesStarted) {
            WebSocketClient.clearCallbacks(this)
            WebSocketClient.disconnect()
            cameraController.destroy()
            speechCoordinator.destroy()
            audioSessionController.release()
        }
        binding.ivListeningIndicator.stopAnimating()
        binding.llListeningPanel.stopAnimating()
        binding.microphoneHalo.stopAnimating()
        binding.recognizingStatus.stopAnimating()
        microphoneListeningAnimator?.cancel()
        microphoneListeningAnimator = null
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // With no error, asks for confirmation before leaving; on an error screen, closes
        // directly.
        if (errorState == ErrorState.NONE) showExitConfirm() else closeLiveGuide()
    }

    /**
     * Both request codes are handled the same way. The in-flight flag is cleared, the check is
     * marked done, a refused microphone is flagged, and the startup flow runs again, which shows
     * the camera error if the camera was refused.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_INITIAL_PERMISSIONS || requestCode == REQUEST_MICROPHONE_PERMISSION) {
            permissionRequestInFlight = false
            hasCompletedInitialPermissionCheck = true
            if (Manifest.permission.RECORD_AUDIO in permissions && !hasMicrophonePermission()) {
                showMicrophoneDenied()
            }
            ensurePermissionsAndStart()
        }
    }

    companion object {
        /**
         * Extra key under which the result intent carries the session id.
         */
        const val RESULT_SESSION_ID = "result_session_id"

        /**
         * Starts the page for a result with all launch parameters as extras, and initParam reads
         * them back.
         */
        fun openForResult(
            activity: Activity,
            requestCode: Int,
            scenicId: Int,
            scenicName: String,
            cityId: Int,
            latitude: String,
            longitude: String,
            isMuseum: Boolean,
            sessionId: Long
        ) {
            activity.startActivityForResult(
                Intent(activity, AiLiveGuideActivity::class.java).apply {
                    putExtra(EXTRA_SCENIC_ID, scenicId)
                    putExtra(EXTRA_SCENIC_NAME, scenicName)
                    putExtra(EXTRA_CITY_ID, cityId)
                    putExtra(EXTRA_LATITUDE, latitude)
                    putExtra(EXTRA_LONGITUDE, longitude)
                    putExtra(EXTRA_IS_MUSEUM, isMuseum)
                    putExtra(EXTRA_SESSION_ID, sessionId)
                },
                requestCode
            )
        }

        private const val EXTRA_SCENIC_ID = "extra_scenic_id"
        private const val EXTRA_SCENIC_NAME = "extra_scenic_name"
        private const val EXTRA_CITY_ID = "extra_city_id"
        private const val EXTRA_LATITUDE = "extra_latitude"
        private const val EXTRA_LONGITUDE = "extra_longitude"
        private const val EXTRA_IS_MUSEUM = "extra_is_museum"
        private const val EXTRA_SESSION_ID = "extra_session_id"

        private const val KEY_SUBTITLE_ENABLED = "ai_live_guide_subtitle_enabled"
        /**
         * Both codes go through the same path in onRequestPermissionsResult.
         */
        private const val REQUEST_INITIAL_PERMISSIONS = 3101
        private const val REQUEST_MICROPHONE_PERMISSION = 3102
        /**
         * Timing: 1.2 s wait after recognition ends, 3 s per frame-selection check, 2.5 s for a
         * camera_intent reply.
         */
        private const val ASR_FINAL_DELAY_MS = 1200L
        private const val FRAME_SELECTION_TIMEOUT_MS = 3000L
        private const val CAMERA_INTENT_TIMEOUT_MS = 2500L
        private const val CAPTION_CARD_BLUR_RADIUS = 16f
        /**
         * Compared exactly with the trimmed course type label; a match makes opening that course
         * interrupt speech.
         */
        private const val COURSE_TYPE_VIDEO = "视频"
        private const val DEFAULT_AI_LISTENING_TIPS =
            "我在听，你可以问我：「这是什么？」 「讲讲这件文物的故事」"
    }
}
