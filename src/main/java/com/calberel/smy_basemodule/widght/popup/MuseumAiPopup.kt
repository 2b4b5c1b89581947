/*
 * Runs a bottom-sheet AI guide chat for one scenic spot. Questions can come from typed text,
 * hold-to-talk speech, suggestion chips, a scrolling question lane or image recognition; each is
 * added to contentAdapter as a bubble, and onSend or onSendSocketMsg then sends an "ask" message
 * through WebSocketClient. The callbacks set in websocketAction receive streamed answers, keep
 * only those matching currentLogId, rewrite the last list item, and cut the text at punctuation
 * into sentences queued on BdTtsManager, which reports progress back by list index.
 * initPopupContent must run first, because it initialises both speech managers, registers on
 * EventBus, connects the socket and binds views; onDismiss undoes each of these. Handlers share
 * the flags canSend, isRecording, isRecyclerScroll and isLatestTtsFollowing, which gate sending,
 * recording and auto-scrolling.
 */
package com.calberel.smy_basemodule.widght.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.entity.AiSocketBean
import com.calberel.smy_basemodule.entity.AiSocketData
import com.calberel.smy_basemodule.entity.ResearchHomeTitle
import com.calberel.smy_basemodule.widght.FlowLayout2
import com.calberel.smy_basemodule.widght.LaneView
import com.calberel.smy_basemodule.widght.WebSocketClient
import com.calberel.smy_basemodule.widght.adapter.ScenicAiResultAdapter
import com.calberel.smy_basemodule.widght.adapter.ScenicAiSelectListAdapter
import com.calberel.smy_basemodule.widght.ai.BdSpeechManager
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.calberel.smy_basemodule.widght.parent_id
import com.calberel.smy_basemodule.widght.toLayoutId
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.calberel.smy_comlibrary.event.MessageEvent
import com.bratetra.basecomponet.collect.SoftKeyBoardListener
import com.bratetra.basecomponet.common.bean.AiAnswerData
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.Coupon
import com.bratetra.basecomponet.common.bean.IntendSearchSpot
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.hasCameraPermiss
import com.bratetra.ex.visiable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The context must be an Activity, because initPopupContent casts it to one for both speech
 * managers, keyboard checks and the permission request. lockFull forces the full-height layout and
 * turns off collapsing by fling or keyboard; aotuShow only picks the starting height when lockFull
 * is false.
 */
class MuseumAiPopup(context: Context,
                    val scenicBean: ScenicDetailBean?,
                    var inScenic: Boolean,
                    val aotuShow: Boolean = false,
                    val lockFull: Boolean = false,
) : BottomPopupView(context) {
    /**
     * The setter is renamed on the JVM so that the explicit setQuestions function below does not
     * clash with the property's generated setter. The same pattern is used for historys, baos and
     * the four callback properties.
     */
    @set:JvmName("assignQuestions")
    var questions: List<Coupon>? = null
    fun setQuestions(value: List<Coupon>?) {
        questions = value
    }
    @set:JvmName("assignHistorys")
    var historys: List<Coupon>? = null
    fun setHistorys(value: List<Coupon>?) {
        historys = value
    }
    @set:JvmName("assignBaos")
    var baos: List<BroadCastPointBean>? = null
    fun setBaos(value: List<BroadCastPointBean>?) {
        baos = value
    }
    var tv_title: TextView? = null
    var tv_bao_titile: TextView? = null
    var tv_other_question_title: TextView? = null
    var tv_speaker_tip: TextView? = null
    var iv_speaker: ImageView? = null
    var iv_speaker_animation: ImageView? = null
    var et_input: EditText? = null
    var iv_full: ImageView? = null
    var iv_clear: ImageView? = null
    var iv_voice_switch: ImageView? = null
    var tv_ai_tip: TextView? = null
    var ll_listen: LinearLayout? = null
    var ll_bottom: LinearLayout? = null
    var ll_ai_content: LinearLayout? = null
    var ll_title: LinearLayout? = null
    var ll_content: LinearLayout? = null
    var ll_root: LinearLayout? = null
    var rv_content: RecyclerView? = null
    var rv_bottom: RecyclerView? = null
    var layout_danmu: LaneView? = null
    var tv_bg_top: ImageView? = null
    /**
     * This is true when the content area uses the screen-tall height. It is flipped by iv_full, by
     * flings, or at setup from lockFull and aotuShow, and it is read only by updateContentHeight.
     */
    var isfull: Boolean = false
    /**
     * This is set when the user touches the answer list. While it is set, scrollToBottom and
     * scrollToHighLine do nothing, so the list stays where the user left it. onSend,
     * onSendSocketMsg and a new speaker press clear it.
     */
    var isRecyclerScroll: Boolean = false
    /**
     * scrollToHighLine sets this after positioning a spoken line. scrollToBottom is skipped while
     * it is set, so streamed answer updates do not pull the list away from the line being read
     * aloud.
     */
    private var isLatestTtsFollowing: Boolean = false
    /**
     * 0 means no sentence of the current answer has been queued yet. The first punctuation flush
     * clears older TTS text and sets it to 1, and onSend or the end of an answer resets it to 0.
     */
    var mStatus: Int = 0
    override fun getImplLayoutId(): Int {
        return R.layout.popup_museum_ai
    }

    /**
     * The host calls this with the tapped spot, after which the popup dismisses itself (see
     * onSpotAction below).
     */
    @set:JvmName("assignOnSpotPopupAction")
    var onSpotPopupAction: ((IntendSearchSpot) -> Unit?)? = null
    fun setOnSpotPopupAction(value: ((IntendSearchSpot) -> Unit?)?) {
        onSpotPopupAction = value
    }
    @set:JvmName("assignOnStopSmyPlayAction")
    var onStopSmyPlayAction: (() -> Unit?)? = null
    fun setOnStopSmyPlayAction(value: (() -> Unit?)?) {
        onStopSmyPlayAction = value
    }
    /**
     * This is called once the server returns a log id for a question, with the text kept in
     * currentQuestion.
     */
    @set:JvmName("assignOnSendRequestion")
    var onSendRequestion: ((question: String, logId: Int) -> Unit?)? = null
    fun setOnSendRequestion(value: ((question: String, logId: Int) -> Unit?)?) {
        onSendRequestion = value
    }
    /**
     * This reports ll_root's measured height after each compact resize in updateContentHeight. It
     * is not called for the full-height layout.
     */
    @set:JvmName("assignOnHeightAction")
    var onHeightAction: ((height: Int) -> Unit?)? = null
    fun setOnHeightAction(value: ((height: Int) -> Unit?)?) {
        onHeightAction = value
    }

    /**
     * This adapter holds the chat. The code uses three layoutType values: 0 is a user question, 1
     * is an AI answer whose title streams in, and 4 is an image. Items are addressed by position,
     * and that position is the index passed to TTS.
     */
    internal val contentAdapter: ScenicAiResultAdapter by lazy {
        ScenicAiResultAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                getItem(position)!!
            }
            // A resend goes straight to onSend without adding a new question bubble.
            onReSendAction = { question, _ ->
                onSend(question, 0, 0)
            }
            // isQad is false, so onSendQuestion adds no question bubble here, only the answer
            // placeholder that onSend creates.
            onSendAction = {
                WebSocketClient.stopTimer(0)
                onSendQuestion(it.name, false)
            }
            // The host is told about the spot before the popup is dismissed.
            onSpotAction = {
                onSpotPopupAction?.invoke(it)
                this@MuseumAiPopup.dismiss()
            }
            onStopSmAction = {
                BdTtsManager.getInstance().pausePlayback()
            }
            // This unmutes TTS and syncs the speaker icon with the new state.
            onOpenTtsAction = {
                BdTtsManager.getInstance().setMuteTts(false)
                updateVolumeUi()
            }
            onInitAction = {
            }
            // The adapter reports which item and line it is drawing, so the list can keep the
            // spoken line centred.
            onScrollHeightAction = { height, position ->
                scrollToHighLine(position,height)
            }
        }
    }

    /**
     * This is the suggestion list shown in rv_bottom, filled from questions.
     */
    private val selectAdapter: ScenicAiSelectListAdapter by lazy {
        ScenicAiSelectListAdapter().apply {
            this.setOnItemClickListener { adapter, view, position ->
                val currentTime = System.currentTimeMillis()
                // A rejected tap also moves lastClickTime forward, so steady tapping keeps being
                // refused. For example, taps at 0, 300 and 700 ms: 0 is accepted, 300 is refused
                // (300 < 500) and resets the time to 300, and 700 is refused (400 < 500).
                if (currentTime - lastClickTime < CLICK_INTERVAL_THRESHOLD) {
                    ToastUtils.showShort("请不要频繁发送问题");
                    lastClickTime = currentTime
                    return@setOnItemClickListener
                }
                val item = getItem(position)!!
                // The bubble is added only when canSend is true. That matches onSend, which
                // refuses the question while a send is pending, so no orphan bubble is left
                // behind.
                if (canSend) contentAdapter.addData(ResearchHomeTitle().apply {
                    this.layoutType = 0
                    this.title = item.question
                })
                onSend(item.question)
                lastClickTime = currentTime
            }
        }
    }

    /**
     * true means hold-to-talk mode and false means keyboard mode. iv_input_switch toggles it.
     */
    var isSpeaker: Boolean = true

    override fun onCreate() {
        super.onCreate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initPopupContent() {
        super.initPopupContent()
        // Both managers are initialised before any view is bound, because listeners set further
        // down call into them.
        BdTtsManager.getInstance().init(context as Activity)
        BdSpeechManager.getInstance().init(context as Activity)
        // This registration is undone in onDismiss. Without it, onEvent would not receive volume
        // events.
        EventBus.getDefault().register(this)
        // The socket callbacks are installed here, before any send can happen. Otherwise answers
        // arriving for the first question would have no handler.
        initWebSotket()
        tv_other_question_title = findViewById(R.id.tv_other_question_title)
        tv_bao_titile = findViewById(R.id.tv_bao_titile)
        intro()
        rv_bottom = findViewById(R.id.rv_bottom)
        rv_content = findViewById(R.id.rv_content)
        tv_ai_tip = findViewById(R.id.tv_ai_tip)
        ll_content = findViewById(R.id.ll_content)
        ll_ai_content = findViewById(R.id.ll_ai_content)
        ll_bottom = findViewById(R.id.ll_bottom)
        ll_root = findViewById(R.id.ll_root)
        ll_title = findViewById(R.id.ll_title)
        iv_full = findViewById(R.id.iv_full)
        // Whether the full-screen toggle is visible depends on lockFull.
        iv_full?.gone(lockFull)
        val iv_listen_view = findViewById<ImageView>(R.id.iv_listen)
        GlideWrapper.loadImageGIF(R.mipmap.sm_ic_listen, iv_listen_view)
        val iv_close = findViewById<ImageView>(R.id.iv_close)
        layout_danmu = findViewById(R.id.layout_danmu)
        iv_voice_switch = findViewById(R.id.iv_voice_switch)
        tv_bg_top = findViewById(R.id.tv_bg_top)
        iv_clear = findViewById(R.id.iv_clear)
        val iv_setting = findViewById<ImageView>(R.id.iv_setting)
        et_input = findViewById(R.id.et_input)
        val iv_camera_view = findViewById<ImageView>(R.id.iv_camera)
        iv_camera_view.setOnClickListener {
            // The stored flag defaults to 0. A missing value therefore allows the camera even
            // outside the spot, just like being inScenic.
            val canUseAiCamera = SPUtils.getInstance().getInt("CAN_USE_AI_CAMERA", 0)
            // Before the camera opens, the server's pending answer is stopped and any queued
            // speech is dropped, so nothing keeps talking over the recognition flow.
            if (inScenic || canUseAiCamera == 0) {
                sendStop()
                BdTtsManager.getInstance().pausePlayback()
                BdTtsManager.getInstance().removeAllTtsSynthesisText()
                (context as Activity).hasCameraPermiss(
                    "是否允许APP获取您的以下权限？\n" +
                            "• 相机：用于AI识别等"
                ) {
                }
            } else {
                ToastUtils.showShort("您目前不在博物馆，该功能仅限在博物馆现场进行扫描识别互动讲解")
            }
        }
        // This button switches between the speaker button and the text input row.
        val iv_input_switch = findViewById<ImageView>(R.id.iv_input_switch)
        rv_content?.adapter = contentAdapter
        // This listener only observes touches. It records that the user took control of the list
        // and returns false, so RecyclerView still scrolls normally.
        rv_content?.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Touching the list ends TTS line-following and auto-scroll until the next
                        // send or speaker press clears isRecyclerScroll.
                        isLatestTtsFollowing = false
                        isRecyclerScroll = true
                        Log.i("onTouchEvent", "onInterceptTouchEvent isRecyclerScroll=${isRecyclerScroll}")
                    }

                    MotionEvent.ACTION_MOVE -> {
                        Log.i("onTouchEvent", "onInterceptTouchEvent      rv.scrollState=${rv.scrollState}")
                    }

                    MotionEvent.ACTION_UP -> {
                        Log.i("onTouchEvent", "onInterceptTouchEvent isRecyclerScroll=${isRecyclerScroll}")
                    }
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                Log.i("onTouchEvent", "onTouchEvent isRecyclerScroll=${isRecyclerScroll}")
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                Log.i("onTouchEvent", "onTouchEvent onRequestDisallowInterceptTouchEvent=${isRecyclerScroll}")
            }
        })
        // initDanmu returns early when questions is null, so the lane stays empty unless questions
        // were set before the popup was shown.
        initDanmu()
        rv_bottom?.gone()
        updateHistoryUI()
        rv_bottom?.adapter = selectAdapter
        // questions may be null here. The suggestion list is hidden until a send or a restored
        // history makes it visible.
        selectAdapter.setNewData(questions)
        iv_close.setOnClickListener {
            KeyboardUtils.hideSoftInput(et_input!!)
            dismiss()
        }

        // Clearing resets the view to its greeting state. It empties the list, stops TTS, shows
        // the title again, restarts the question lane (which also hides ll_ai_content), and asks
        // the server to clear its log through sendClear.
        iv_clear?.setOnClickListener {
            contentAdapter.setNewData(null)
            updateVolumeUi()
            BdTtsManager.getInstance().stopEngineBtnClicked()
            iv_clear?.gone()
            rv_bottom?.gone()
            ll_title?.visiable()
            initDanmu()
            ll_ai_content?.gone()

            sendClear()

            ToastUtils.showShort("记录已清空")
        }
        updateVolumeUi()
        iv_voice_switch?.setOnClickListener {
            // Muting also pauses playback and marks every item as not playing, so no item keeps
            // showing a playing state. Unmuting only changes the flag.
            if (BdTtsManager.getInstance().isMuteTts) {
                BdTtsManager.getInstance().isMuteTts = false
            } else {
                BdTtsManager.getInstance().isMuteTts = true
                BdTtsManager.getInstance().pausePlayback()
                contentAdapter.data.forEach {
                    it.isPlaying = false
                }
                contentAdapter.notifyDataSetChanged()
            }
            updateVolumeUi()
        }
        // With lockFull the popup starts and stays full height. Otherwise aotuShow decides whether
        // it opens expanded.
        isfull = if (!lockFull) aotuShow else lockFull
        iv_full?.setOnClickListener {
            this.isfull = !this.isfull
            updateContentHeight()
        }

        // The first sizing is delayed by 300 ms so that the title and bottom views have measured
        // heights when the compact height is computed.
        iv_full?.postDelayed({
            updateContentHeight(true)
        }, 300)
        // A downward fling collapses and an upward fling expands. A fling in the direction of the
        // current state is ignored, and no fling has any effect when lockFull is set.
        val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent?): Boolean {
                return true
            }
            override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
                if (!lockFull) {
                    if (velocityY > 0) {
                        // 处理向下滑动的逻辑
                        if (isfull) {
                            this@MuseumAiPopup.isfull = false
                            updateContentHeight()
                        }
                    } else if (velocityY < 0 && !isfull) {
                        this@MuseumAiPopup.isfull = true
                        updateContentHeight()
                    }
                }
                return true
            }
        })

        // The robot image and top background act as drag handles only when resizing is allowed.
        // Both listeners return true, so they consume every touch.
        if (!lockFull) {
            findViewById<ImageView>(R.id.iv_robot).setOnTouchListener { v, event ->
                gestureDetector.onTouchEvent(event)
                true
            }
            tv_bg_top?.setOnTouchListener { v, event ->
                gestureDetector.onTouchEvent(event)
                true
            }
        }
        iv_setting.setOnClickListener {
            AppRouter.getInstance().build("/User/path/AiSettingActivity").navigation(context, LoginNavigationCallbackImpl())
        }
        iv_speaker = findViewById(R.id.iv_speaker)
        tv_speaker_tip = findViewById(R.id.tv_speaker_tip)
        iv_speaker_animation = findViewById(R.id.iv_speaker_animation)
        tv_title = findViewById(R.id.tv_title)
        ll_listen = findViewById(R.id.ll_listen)
        tv_ai_tip = findViewById(R.id.tv_ai_tip)
        val ll_input = findViewById<LinearLayout>(R.id.ll_input)
        val iv_send = findViewById<ImageView>(R.id.iv_send)
        GlideWrapper.loadImageGIF(R.mipmap.sm_ic_speaker_animation_scenic, iv_speaker_animation)
        // This sends typed text. It adds the question bubble itself, then hands off to onSend,
        // which adds the answer placeholder.
        iv_send.setOnClickListener {
            val question = et_input!!.text.toString()
            // Empty input is dropped. Whitespace-only text is still sent.
            if (question.isNullOrEmpty()) {
                return@setOnClickListener
            }
            // This check comes before the bubble is added, so a refused send leaves the list
            // unchanged.
            if (!canSend) {
                ToastUtils.showShort("操作太快了，请稍后");
                return@setOnClickListener
            }
            KeyboardUtils.hideSoftInput(et_input!!)
            contentAdapter.addData(
                ResearchHomeTitle().apply {
                    layoutType = 0
                    index = contentAdapter.itemCount - 1
                    title = question
                }
            )
            onSend(question)
        }

        // The speaker button, its tip and the AI tip share one visibility, and the input row takes
        // the opposite one. The keyboard is hidden or shown to match the mode.
        iv_input_switch.setOnClickListener {
            isSpeaker = !isSpeaker
            iv_speaker?.visiable(isSpeaker)
            tv_speaker_tip?.visiable(isSpeaker)
            ll_input?.gone(isSpeaker)
            tv_ai_tip?.visiable(isSpeaker)
            if (isSpeaker) {
                if (KeyboardUtils.isSoftInputVisible(context as Activity)) {
                    KeyboardUtils.hideSoftInput(et_input!!)
                }
                iv_input_switch.setImageResource(R.mipmap.sm_ic_scenic_keyboard)
            } else {
                et_input?.requestFocus()
                KeyboardUtils.showSoftInput(et_input!!)
                iv_input_switch.setImageResource(R.mipmap.sm_ic_scenic_speech)
            }
        }
        // This is hold-to-talk. Press starts recording and release or cancel stops it. Recognised
        // text goes into et_input through the startListening callback and is not sent from here.
        iv_speaker?.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The listening callback is installed before the rate check, so it is set even
                    // when the press is then refused.
                    BdSpeechManager.getInstance().startListening {
                        et_input!!.setText(it)
                        et_input!!.setSelection(et_input!!.length())
                    }
                    val currentTime = System.currentTimeMillis()
                    // A press is refused within 500 ms of the last accepted press, and also while
                    // isRecording is still true. isRecording stays true until 300 ms after
                    // release, so a quick re-press after letting go is refused too.
                    if (currentTime - lastRecordClickTime < RECORD_CLICK_INTERVAL || this@MuseumAiPopup.isRecording) {
                        ToastUtils.showShort("操作太快了");
                        return@setOnTouchListener true
                    }
                    lastRecordClickTime = currentTime
                    isRecording = true
                    isRecyclerScroll = false
                    // The order matters here. The listening UI is shown and resized first, then
                    // the server answer and any queued speech are stopped, the host's own playback
                    // is stopped, and only then does recognition start.
                    showContent()
                    updateContentHeight()
                    sendStop()
                    BdTtsManager.getInstance().pausePlayback()
                    BdTtsManager.getInstance().removeAllTtsSynthesisText()

                    onStopSmyPlayAction?.invoke()
                    iv_voice_switch?.setImageResource(R.mipmap.sm_ic_scenic_volume_on)
                    BdSpeechManager.getInstance().speechStart()
                }
                // The UI is restored at once, but isRecording is cleared later, in the postDelayed
                // below.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    stop()
                    BdSpeechManager.getInstance().speechStop()

                    v.postDelayed({
                        isRecording = false
                    }, 300)
                }
            }
            return@setOnTouchListener true
        }
        tv_title?.gravity = Gravity.LEFT
        updateLocationText()
        // When the keyboard opens and resizing is allowed, the content area shrinks to its compact
        // height and the full-screen toggle is hidden. When the keyboard closes, the toggle is
        // shown again. isfull itself is not changed here.
        SoftKeyBoardListener.setListener(context as Activity, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                Log.i("keyBoardShow", "keyBoardShow height:${height}")
                if (!lockFull) {
                    val contentParams = ll_content?.layoutParams as ConstraintLayout.LayoutParams
                    if (ll_title?.visibility == View.VISIBLE) {
                        ll_title?.post {
                            // This uses the same compact-height formula as updateContentHeight. It
                            // is posted so the title views are measured before they are read.
                            val contentHeight = tv_title!!.measuredHeight + tv_other_question_title!!.measuredHeight + 140f.dp() + ll_bottom!!.measuredHeight + 15f.dp()
                            contentParams.height = contentHeight
                            ll_content?.layoutParams = contentParams
                        }
                    } else {
                        // Without a visible title, the last compact height is reused, or 320f.dp()
                        // if minHeight is not positive.
                        contentParams.height = if (minHeight > 0) minHeight else 320f.dp()
                    }
                    ll_content?.layoutParams = contentParams
                    iv_full?.setImageResource(R.mipmap.sm_ic_scenic_popup_zk)
                    iv_full?.gone()
                }
            }

            // Only the toggle is restored here. The content height stays as keyBoardShow left it
            // until the next updateContentHeight.
            override fun keyBoardHide(height: Int) {
                Log.i("keyBoardShow", "keyBoardHide height:${height}")
                if (!lockFull) {
                    iv_full?.setImageResource(R.mipmap.sm_ic_scenic_popup_zk)
                    iv_full?.visiable()
                }
            }
        })
        initPlay()
    }

    /**
     * This is the compact content height. It starts at 320f.dp() and is replaced each time
     * updateContentHeight measures a visible title.
     */
    var minHeight: Int = 320f.dp()
    /**
     * This holds the time of the last accepted speaker press, compared against
     * RECORD_CLICK_INTERVAL.
     */
    private var lastRecordClickTime = 0L
    private val RECORD_CLICK_INTERVAL  = 500L
    /**
     * This is true from an accepted press until 300 ms after release, and it blocks overlapping
     * recordings.
     */
    private var isRecording = false
    /**
     * The host calls this when the user's presence at the spot changes. It affects the greeting
     * text and whether the camera button is allowed.
     */
    fun updateLocationUI(inScenic: Boolean) {
        this.inScenic = inScenic
        updateLocationText()
    }

    /**
     * The greeting depends on inScenic and embeds the spot's short_name.
     */
    private fun updateLocationText() {
        if (inScenic) {
            tv_title?.text = "HI，三毛发现您已经到了${scenicBean?.short_name}，有什么想问三毛的呢？"
        } else {
            tv_title?.text = "Hi,你好像没在${scenicBean?.short_name}现场哦，有什么想跟我了解的呢？只要跟${scenicBean?.short_name}相关的问题都可以问我哦。"
        }
    }

    /**
     * This rebuilds the chat from saved history. Nothing changes if historys is null or empty;
     * otherwise the list is replaced, not appended to.
     */
    private fun updateHistoryUI() {
        if (!historys.isNullOrEmpty()) {
            val newData = arrayListOf<ResearchHomeTitle>()
            // Each history entry becomes up to three items in order: the question (type 0), its
            // first image (type 4), and the finished answer (type 1) with the same image. A part
            // whose field is empty is skipped.
            historys!!.forEach {
                if (!it.question.isNullOrEmpty()) {
                    newData.add(
                        ResearchHomeTitle().apply {
                            layoutType = 0
                            title = it.question
                        }
                    )
                }
                // Only the first image of img_arr is shown.
                if (!it.img_arr.isNullOrEmpty()) {
                    newData.add(
                        ResearchHomeTitle().apply {
                            layoutType = 4
                            pic_url = it.img_arr?.get(0)
                        }
                    )
                }
                // This answer item is marked isEnd and gets an AiAnswerData built from the entry's
                // related-question, course and video fields, so the adapter can draw it as a
                // completed answer.
                if (!it.answer.isNullOrEmpty()) {
                    newData.add(
                        ResearchHomeTitle().apply {
                            layoutType = 1
                            isEnd = true
                            sub_title = it.question
                            title = it.answer
                            if (!it.img_arr.isNullOrEmpty()) {
                                pic_url = it.img_arr?.get(0)
                            }
                            val result = AiAnswerData()
                            result.question_arr = it.question_arr
                            result.guess_question_arr = it.guess_question_arr
                            result.course_arr = it.course_arr
                            result.video_pic = it.video_pic
                            result.video_url = it.video_url
                            ai_result = result
                        }
                    )
                }
            }
            // Showing history switches the view out of its greeting state, just as a first send
            // does, and pauses the question lane.
            contentAdapter.setNewData(newData)
            et_input?.setText("")

            ll_title?.gone()
            rv_bottom?.visiable()
            iv_clear?.visiable()
            layout_danmu?.pause()

            ll_ai_content?.visiable()
            // The scroll waits 100 ms so the replaced list has been laid out before scrolling to
            // its last position.
            rv_content?.postDelayed({
                scrollToBottom()
            }, 100)
        }
    }

    /**
     * The callback owner is claimed before connecting, and the callbacks are installed right
     * after. onDismiss releases the owner with clearCallbacks(this) before disconnecting.
     */
    private fun initWebSotket() {
        WebSocketClient.claimCallbackOwner(this)
        WebSocketClient.connect(APIURL.getSocketHost())
        websocketAction()
    }

    /**
     * This is set to an empty string by onSend and is not read anywhere else in this class.
     */
    var currentResult: String? = null

    /**
     * This is the server log id for the latest question. Streamed answers whose logId differs are
     * ignored, so chunks from a stopped earlier question do not reach the list.
     */
    var currentLogId = 0
    var currentQuestion: String? = null


    /**
     * This is only cleared, in showContent.
     */
    val resultBuilder: StringBuilder = StringBuilder()
    /**
     * This holds streamed answer text not yet handed to TTS. It is flushed at punctuation, at the
     * end of an answer, and cleared by onSend.
     */
    val answerBuilder: StringBuilder = StringBuilder()
    /**
     * This installs every TTS and socket callback. Each listener is replaced, not added, so
     * calling this again does not duplicate handlers.
     */
    fun websocketAction() {
        BdTtsManager.getInstance().setTtsSynthesisListener(null)
        // The TTS engine reports progress by list index, which is the position passed to
        // addSentence. Each status branch below updates that item or all items, posting adapter
        // notifications to rv_content so they run after the current layout pass.
        BdTtsManager.getInstance().setTtsSynthesisListener { cost, index, status ->
            Log.i("setTtsSynthesisListener", "cost:${cost}--index:${index}--status:${status}-")
            when (status) {
                -1 -> {
                    // The size check skips indexes that no longer exist, for example after the
                    // list was cleared while speech was still reported.
                    if (contentAdapter.data.size > index) {
                        contentAdapter.getItem(index)?.let {
                            Log.i("setTtsSynthesisListener", "cost:${cost}--index:${index}--it.title?.length:${it.title?.length}-")
                            if (it.layoutType == 1) {
                                it.count = cost
                                it.isPlaying = true
                                rv_content?.post {
                                    contentAdapter.notifyItemChanged(index, "tts_update")
                                }
                                // Playback of an item counts as done once the reported count
                                // reaches its title length. For example, a 40-character answer
                                // ends when cost reports 40; the item stops playing and
                                // line-following ends.
                                if (it.count >= it.title?.length!!) {
                                    it.isPlaying = false
                                    isLatestTtsFollowing = false
                                    rv_content?.post {
                                        contentAdapter.notifyItemChanged(index, "tts_update")
                                    }
                                    iv_voice_switch?.setImageResource(R.mipmap.sm_ic_scenic_volume_on)
                                }
                            }
                        }
                    }
                }
                // The host's own playback is stopped and the speaker icon switches to the animated
                // playing image.
                1 -> {
                    onStopSmyPlayAction?.invoke()
                    GlideWrapper.loadImageGIF(R.mipmap.sm_ic_ai_tts_play_gif, iv_voice_switch)
                }

                // Statuses 2 and 4 reset every item's playing flag and count, end line-following,
                // and refresh the whole list.
                2 -> {
                    isLatestTtsFollowing = false
                    iv_voice_switch?.setImageResource(R.mipmap.sm_ic_scenic_volume_on)
                    contentAdapter.data.forEach {
                        it.isPlaying = false
                        it.count = 0
                    }

                    rv_content?.post {
                        contentAdapter.notifyDataSetChanged()
                    }
                }

                3 -> {
                    GlideWrapper.loadImageGIF(R.mipmap.sm_ic_ai_tts_play_gif, iv_voice_switch)
                }

                // Status 4 does the same reset as 2; only the order of the icon update differs.
                4 -> {
                    isLatestTtsFollowing = false
                    contentAdapter.data.forEach {
                        it.isPlaying = false
                        it.count = 0
                    }
                    rv_content?.post {
                        contentAdapter.notifyDataSetChanged()
                    }
                    iv_voice_switch?.setImageResource(R.mipmap.sm_ic_scenic_volume_on)
                }

                // Only the reported item is marked as not playing. Its count is left as it was.
                5 -> {
                    isLatestTtsFollowing = false
                    if (contentAdapter.data.size > index) {
                        contentAdapter.getItem(index)?.let {
                            if (it.layoutType == 1) {
                                it.isPlaying = false
                                rv_content?.post {
                                    contentAdapter.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                }

                // The reported item is marked as playing and the speaker icon is animated, without
                // changing its count.
                6 -> {
                    if (contentAdapter.data.size > index) {
                        contentAdapter.getItem(index)?.let {
                            if (it.layoutType == 1) {
                                it.isPlaying = true
                                rv_content?.post {
                                    contentAdapter.notifyItemChanged(index, "tts_update")
                                }
                            }
                        }
                    }
                    GlideWrapper.loadImageGIF(R.mipmap.sm_ic_ai_tts_play_gif, iv_voice_switch)
                }
            }
        }

        WebSocketClient.onHeartAction = {
        }
        // The log id arrives after an ask. It becomes the filter for answer chunks and is reported
        // to the host together with the question text.
        WebSocketClient.onQuestionLogAction = {
            currentLogId = it
            currentQuestion?.let {
                onSendRequestion?.invoke(it, currentLogId)
            }
        }
        // isEnd separates the final message from streamed chunks. Both kinds are applied only when
        // logId equals currentLogId; streamed chunks are also dropped while canSend is false, that
        // is, during onSend's 400 ms wait.
        WebSocketClient.onAnswerAction = { bean, result, isEnd, logId, hideActionBar ->
            val word = bean.answer
            if (isEnd) {
                // The end of an answer resets mStatus, so the next answer's first flush clears the
                // TTS queue again.
                mStatus = 0
                if (currentLogId == logId) {
                    // The last list item is treated as the answer being filled. That holds because
                    // onSend and onSendSocketMsg add the answer placeholder last.
                    rv_content?.post {
                        Log.d("onAnswerAction", "MuseumAiPopup result: $result")
                        // currentIndex is taken inside the post, at the time the final update
                        // runs, and the leftover sentence is queued to TTS for that same index.
                        val currentSize = contentAdapter.data.size
                        val currentIndex = currentSize - 1
                        contentAdapter.getItem(currentIndex)?.apply {
                            title = result
                            this.isEnd = true
                            ai_result = bean
                            this.hideActionBar = hideActionBar
                        }
                        contentAdapter.notifyDataSetChanged()

                        Log.d("onAnswerAction", "end received answerBuilder: $answerBuilder")
                        // When hideActionBar is set, leftover text is dropped instead of spoken.
                        // Otherwise the final word and any buffered text go to TTS as one last
                        // sentence.
                        if (!hideActionBar) {
                            if (!word.isNullOrEmpty()) {
                                answerBuilder.append(word)
                            }
                            if (!answerBuilder.isNullOrEmpty()) {
                                BdTtsManager.getInstance().addSentence(answerBuilder.toString(), currentIndex)
                                BdTtsManager.getInstance().addAutoPlay(answerBuilder.toString())
                                answerBuilder.clear()
                            }
                        } else {
                            answerBuilder.clear()
                        }
                    }
                }
            } else {
                // Empty chunks and bare newlines are not buffered, but result below is still
                // applied.
                if (canSend && currentLogId == logId) {
                    if (word.isNullOrEmpty() || word == "\n") {

                    } else {
                        // The buffer is flushed only when it holds a full-width sentence mark and
                        // is longer than 5 characters. For example, chunks "Hel" then "lo，" give
                        // "Hello，" (length 6), which is queued as one sentence; a chunk "ab，"
                        // alone (length 3) stays buffered.
                        answerBuilder.append(word)
                        if ((word.contains("。")
                                    || word.contains("？")
                                    || word.contains("！")
                                    || word.contains("；")
                                    || word.contains("，")
                                    ) && answerBuilder.length > 5
                        ) {
                            // On the first flush of an answer, speech left from earlier answers is
                            // dropped before the new sentence is queued.
                            if (mStatus == 0) {
                                BdTtsManager.getInstance().removeAllTtsSynthesisText()
                                mStatus = 1
                            }
                            // The sentence is tied to the last list item, so the TTS callbacks can
                            // mark that answer as it plays.
                            val index = contentAdapter.data.size - 1
                            BdTtsManager.getInstance().addSentence(answerBuilder.toString(), index)
                            BdTtsManager.getInstance().addAutoPlay(answerBuilder.toString())
                            answerBuilder.clear()
                        }
                    }
                    // result replaces the title rather than being appended to it, so it must carry
                    // the whole answer received so far.
                    if (result.isNotEmpty()) {
                        Log.d("onAnswerAction", "received result: $result")
                        rv_content?.post {
                            Log.d("onAnswerAction", "received contentAdapter.itemCount: ${contentAdapter.itemCount}--size=${contentAdapter.data.size}")
                            contentAdapter.getItem(contentAdapter.itemCount - 1)?.apply {
                                title = result
                                this.isEnd = false
                            }

                            contentAdapter.notifyDataSetChanged()
                            // This path scrolls to the bottom only when the "smy_tts" preference
                            // is off (it defaults to on). When it is on, the list moves only
                            // through scrollToHighLine.
                            if (!SPUtils.getInstance().getBoolean("smy_tts", true)) {
                                scrollToBottom()
                            }
                        }
                    }
                }
            }
        }
        // Error text is shown as an answer item. An empty type-1 placeholder at the end is filled
        // in; in any other case a new finished answer item is appended.
        WebSocketClient.onErrorAction = { i, msg ->
            Log.d("onErrorAction", "onErrorAction msg: ${msg}")
            val item = contentAdapter.getItem(contentAdapter.itemCount - 1)
            if (item == null) {
                // A null last item is handled as an empty list, so the error becomes the first
                // item.
                Log.d("onErrorAction", "onErrorAction 1111111111")
                contentAdapter.addData(
                    ResearchHomeTitle().apply {
                        layoutType = 1
                        index = contentAdapter.itemCount - 1
                        title = msg
                        isEnd = true
                    }
                )
            } else {
                // Only an answer item with no text yet counts as a placeholder to reuse, so a
                // partly streamed answer keeps its text and the error follows it.
                if (item.layoutType == 1) {
                    if (item.title.isNullOrEmpty()) {
                        item.title = msg
                        item.isEnd = true
                        rv_content?.post {
                            contentAdapter.notifyItemChanged(contentAdapter.itemCount - 1)
                        }
                        Log.d("onErrorAction", "onErrorAction 222222222")
                    } else {
                        contentAdapter.addData(
                            ResearchHomeTitle().apply {
                                layoutType = 1
                                index = contentAdapter.itemCount - 1
                                title = msg
                                isEnd = true
                            }
                        )
                        Log.d("onErrorAction", "onErrorAction 333333333")
                    }
                } else {
                    contentAdapter.addData(
                        ResearchHomeTitle().apply {
                            layoutType = 1
                            index = contentAdapter.itemCount - 1
                            title = msg
                            isEnd = true
                        }
                    )
                    Log.d("onErrorAction", "onErrorAction 44444444444")
                }
            }
            scrollToBottom()
        }
    }

    /**
     * Teardown mirrors setup. The TTS listener is cleared first so later engine callbacks stop
     * touching the list, then the server answer is stopped, socket callbacks are released before
     * disconnecting, speech and TTS are shut down, and EventBus is unregistered.
     */
    override fun onDismiss() {
        BdTtsManager.getInstance().setTtsSynthesisListener(null)
        sendStop()
        WebSocketClient.clearCallbacks(this)
        WebSocketClient.disconnect()
        BdSpeechManager.getInstance().speechDestroy()
        BdTtsManager.getInstance().stopEngineBtnClicked()
        BdTtsManager.getInstance().uninitEngine()
        EventBus.getDefault().unregister(this)
        super.onDismiss()
    }

    /**
     * This is the minimum gap between accepted suggestion-list taps, used with lastClickTime.
     */
    private val CLICK_INTERVAL_THRESHOLD = 500L
    private var lastClickTime = 0L

    /**
     * The content area gets one of three heights. Full height is screen height minus 220f.dp().
     * Compact height with a visible title is measured from the title views. Otherwise minHeight is
     * used, falling back to 320f.dp(). The toggle icon follows the state.
     */
    private fun updateContentHeight(animate: Boolean = false) {
        val contentParams = ll_content?.layoutParams as ConstraintLayout.LayoutParams
        if (isfull) {
            Log.i("updateContentHeight", "isfull111111")
            // 设置全屏高度，减去顶部和底部的间距
            contentParams.height = ScreenUtils.getScreenHeight() - 220f.dp()
            iv_full?.setImageResource(R.mipmap.sm_ic_scenic_popup_sx)
        } else {
            // The compact height adds the heights of tv_title, tv_other_question_title and
            // ll_bottom, plus 140f.dp() and 15f.dp(). It is computed after layout and also stored
            // in minHeight for later keyboard and resize calls.
            if (ll_title?.visibility == View.VISIBLE) {
                Log.i("updateContentHeight", "isfull12222222222")
                ll_title?.post {
                    val contentHeight = tv_title!!.measuredHeight + tv_other_question_title!!.measuredHeight + 140f.dp() + ll_bottom!!.measuredHeight + 15f.dp()
                    minHeight = contentHeight
                    contentParams.height = minHeight
                    ll_content?.layoutParams = contentParams
                }
            } else {
                // 设置默认高度
                contentParams.height = if (minHeight > 0) minHeight else 320f.dp()
                Log.i("updateContentHeight", "isfull 4444444444444444")
            }
            iv_full?.setImageResource(R.mipmap.sm_ic_scenic_popup_zk)
            // The root height is reported after layout, so the host gets the height that results
            // from the new compact size.
            ll_root?.post {
                onHeightAction?.invoke(ll_root!!.measuredHeight)
            }
        }
        // These params are applied at once; the posted branch above applies them again once the
        // measured height is known.
        ll_content?.layoutParams = contentParams
    }

    /**
     * Only the suggestion list is refreshed. The question lane is not rebuilt from the new
     * questions here.
     */
    fun updateSpotUI(questions: List<Coupon>? = null) {
        this.questions = questions
        selectAdapter.setNewData(this.questions)
    }

    /**
     * This rebuilds the chips from the new list through intro().
     */
    fun updateBaoUI(baos: List<BroadCastPointBean>? = null) {
        this.baos = baos
        intro()
    }

    /**
     * This rebuilds the chat from the given history, replacing whatever the list held. A null or
     * empty list leaves the current list unchanged.
     */
    fun updateHistorys(historys: List<Coupon>? = null) {
        this.historys = historys
        updateHistoryUI()
    }

    /**
     * This restarts the scrolling question lane from questions. A null list returns at once; an
     * empty list still clears and restarts it.
     */
    private fun initDanmu() {
        if (questions == null) {
            return
        }
        layout_danmu?.clear()
        layout_danmu?.apply {
            // 弹幕位置
            (layoutParams as? ConstraintLayout.LayoutParams)?.let {
                // The lane is pinned to the parent on start and end, and -1 clears any opposing
                // constraint. This is repeated below for top and bottom, so the lane fills its
                // ConstraintLayout parent.
                it.startToStart = parent_id.toLayoutId()
                it.startToEnd = -1
                layoutParams = it
            } ?: run {
                (ConstraintLayout.LayoutParams::class.java.getDeclaredConstructor(ViewGroup.LayoutParams::class.java)
                    .apply {
                        // When the current params are not ConstraintLayout params, a new set is
                        // made from the old width and height (0 if there were no params), using
                        // the constructor made accessible by reflection.
                        isAccessible = true
                    }.newInstance(ViewGroup.LayoutParams(layoutParams?.width ?: 0, layoutParams?.height ?: 0)).apply {
                    startToStart = parent_id.toLayoutId()
                    startToEnd = -1
                }).let {
                    layoutParams = it
                }
            }

            (layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.endToEnd = parent_id.toLayoutId()
                it.endToStart = -1
                layoutParams = it
            } ?: run {
                (ConstraintLayout.LayoutParams::class.java.getDeclaredConstructor(ViewGroup.LayoutParams::class.java)
                    .apply {
                        isAccessible = true
                    }.newInstance(ViewGroup.LayoutParams(layoutParams?.width ?: 0, layoutParams?.height ?: 0)).apply {
                    endToEnd = parent_id.toLayoutId()
                    endToStart = -1
                }).let {
                    layoutParams = it
                }
            }
            // With eight hex digits parseColor reads AARRGGBB, so an alpha of 00 makes the lane
            // background fully transparent.
            setBackgroundColor(Color.parseColor("#0000ff00"))
            (layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.topToTop = parent_id.toLayoutId()
                it.topToBottom = -1
                layoutParams = it
            } ?: run {
                (ConstraintLayout.LayoutParams::class.java.getDeclaredConstructor(ViewGroup.LayoutParams::class.java)
                    .apply {
                        isAccessible = true
                    }.newInstance(ViewGroup.LayoutParams(layoutParams?.width ?: 0, layoutParams?.height ?: 0)).apply {
                    topToTop = parent_id.toLayoutId()
                    topToBottom = -1
                }).let {
                    layoutParams = it
                }
            }
            (layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.bottomToBottom = parent_id.toLayoutId()
                it.bottomToTop = -1
                layoutParams = it
            } ?: run {
                (ConstraintLayout.LayoutParams::class.java.getDeclaredConstructor(ViewGroup.LayoutParams::class.java)
                    .apply {
                        isAccessible = true
                    }.newInstance(ViewGroup.LayoutParams(layoutParams?.width ?: 0, layoutParams?.height ?: 0)).apply {
                    bottomToBottom = parent_id.toLayoutId()
                    bottomToTop = -1
                }).let {
                    layoutParams = it
                }
            }
            // The lane items have no gaps, move at asynchronous speeds, loop forever, and each
            // pass takes 12000 ms.
            verticalGap = 0
            horizontalGap = 0
            speedMode = LaneView.Speed.Async
            loopMode = LaneView.Loop.Forever
            duration = 12000L
            setCreateView {
                LayoutInflater.from(context).inflate(R.layout.tag_item_question, this, false)
            }
            // Each lane item is bound as a Coupon and shows its question.
            setBindView { view, data ->
                val textView = view.findViewById<TextView>(R.id.tv_name)
                textView.setBackgroundResource(R.drawable.common_shape_corner22_1bc76f_line_1)
                textView.setTextColor(Color.parseColor("#1bc76f"))
                textView.text = (data as Coupon).question
            }
            // questions is non-null here because of the early return at the top.
            show(questions!!)
            // Showing the lane means returning to the greeting state, so the chat area is hidden.
            ll_ai_content?.gone()
            // Tapping a lane item sends its visible text, adding a question bubble because isQad
            // keeps its default of true.
            setOnItemClick { view, position ->
                val textView = view.findViewById<TextView>(R.id.tv_name)
                onSendQuestion(textView.text.toString())
            }
        }
    }

    /**
     * This switches the bottom area to its listening state. It stops the question lane, shows the
     * chat area, and swaps the speaker button for the listening animation.
     */
    private fun showContent() {
        layout_danmu?.clear()
        ll_ai_content?.visiable()
        resultBuilder.clear()
        tv_speaker_tip?.text = "松手即结束"
        iv_speaker_animation?.visiable()
        ll_listen?.visiable()
        iv_speaker?.gone()
    }

    /**
     * isQad controls whether a question bubble is added first; the bubble is added only when
     * canSend is true. userType and is_recommend are passed to onSend. An empty question does
     * nothing.
     */
    fun onSendQuestion(question: String?, isQad: Boolean = true, userType: Int = 0, is_recommend: Int = 0) {
        if (question.isNullOrEmpty()) {
            return
        }
        if (isQad && canSend) {
            contentAdapter.addData(
                ResearchHomeTitle().apply {
                    layoutType = 0
                    index = contentAdapter.itemCount - 1
                    title = question
                }
            )
        }
        onSend(question, userType, is_recommend)
    }

    /**
     * This sends an image-recognition question. It stops TTS and the server answer, adds the image
     * item and then an answer placeholder, and sends "ask" with img_arr at once. Unlike onSend, it
     * neither checks nor changes canSend and has no 400 ms delay.
     */
    fun onSendSocketMsg(question: String? = null, imgs: List<String>? = null, userType: Int = 0, is_recommend: Int = 0) {
        Log.i("uploadImageRecognize", "onSendSocketMsg imgs=${imgs}")
        isLatestTtsFollowing = false
        isRecyclerScroll = false
        // isRecyclerScroll was just cleared, so the scrollToBottom below can move to the new
        // image.
        BdTtsManager.getInstance().stopEngineBtnClicked()
        BdTtsManager.getInstance().removeAllTtsSynthesisText()
        sendStop()
        contentAdapter.addData(
            ResearchHomeTitle().apply {
                this.sub_title = question
                this.index = contentAdapter.itemCount - 1
                this.pic_url = imgs?.get(0)
                this.layoutType = 4
            }
        )
        scrollToBottom()
        if (contentAdapter.data.isEmpty() || contentAdapter.getItem(contentAdapter.data.size - 1)!!.layoutType != 1 || !contentAdapter.getItem(
                contentAdapter.data.size - 1
            )!!.title.isNullOrEmpty()
        ) {
            contentAdapter.addData(
                ResearchHomeTitle().apply {
                    sub_title = question
                    index = contentAdapter.itemCount - 1
                    title = ""
                    layoutType = 1
                }
            )
        } else {
            contentAdapter.getItem(contentAdapter.data.size - 1)!!.title = question
            contentAdapter.notifyItemChanged(contentAdapter.data.size - 1)
        }
        // The spot's coordinates are sent as text, and the id and city id fall back to 0 when
        // scenicBean is null.
        WebSocketClient.sendMsg(
            AiSocketBean(
                "ask",
                AiSocketData(
                    question,
                    scenicBean?.id ?: 0,
                    scenicBean?.city_id ?: 0,
                    "",
                    "",
                    "",
                    "${scenicBean?.lng}",
                    "${scenicBean?.lat}",
                    img_arr = imgs,
                    scene = 2
                )
            ).toJson(),
            true
        )
    }

    /**
     * This stops the socket timer and asks the server to stop the current answer. It is called
     * before every new question, recording and camera start.
     */
    private fun sendStop() {
        WebSocketClient.stopTimer()
        WebSocketClient.sendMsg(
            AiSocketBean(
                "stop_ask",
                AiSocketData(
                    spot_id = scenicBean?.id ?: 0
                )
            ).toJson()
        )
    }

    /**
     * This asks the server to clear its question log for this spot. It is used by the clear button
     * after the list is emptied.
     */
    private fun sendClear() {
        WebSocketClient.stopTimer()
        WebSocketClient.sendMsg(
            AiSocketBean(
                "clear_ask_log",
                AiSocketData(
                    spot_id = scenicBean?.id ?: 0
                )
            ).toJson()
        )
    }


    /**
     * `mStatus` is reset even when the question is empty or rejected.
     */
    internal fun onSend(question: String?, userType: Int = 0, is_recommend: Int = 0) {
        mStatus = 0
        if (question.isNullOrEmpty()) {
            return
        }
        // The question is refused while the previous send is still inside its 400 ms wait.
        if (!canSend) {
            ToastUtils.showShort("操作太快了，请稍后");
            return
        }
        // The text is kept so onQuestionLogAction can report it together with the log id the
        // server returns.
        currentQuestion = question
        onStopSmyPlayAction?.invoke()
        // The steps below run on the UI thread because they touch the adapter and views, and
        // onSend can be reached from socket and lane callbacks.
        ThreadUtils.runOnUiThread {
            isLatestTtsFollowing = false
            isRecyclerScroll = false
            // canSend stays false until the delayed block runs. During that window other sends are
            // refused and streamed chunks are ignored.
            canSend = false
            BdTtsManager.getInstance().stopEngineBtnClicked()
            BdTtsManager.getInstance().removeAllTtsSynthesisText()
            sendStop()
            contentAdapter.addData(
                ResearchHomeTitle().apply {
                    this.sub_title = question
                    this.index = contentAdapter.itemCount - 1
                    this.title = ""
                    this.layoutType = 1
                }
            )
            scrollToBottom()
            // The actual ask waits 400 ms after the placeholder is shown. Speech queued in that
            // window is cleared again, together with the answer buffer, just before sending.
            ll_ai_content?.postDelayed({
                BdTtsManager.getInstance().removeAllTtsSynthesisText()

                answerBuilder.clear()

                et_input?.setText("")

                ll_title?.gone()
                // The suggestion list is shown only when there are questions.
                rv_bottom?.visiable(questions?.isNotEmpty() == true)
                layout_danmu?.clear()
                ll_ai_content?.visiable()
                updateClearUI()
                // canSend is restored just before the ask is sent, so the streamed chunks of this
                // answer are accepted.
                canSend = true

                // Unlike onSendSocketMsg, this ask carries userType and is_recommend and no
                // images.
                WebSocketClient.sendMsg(
                    AiSocketBean(
                        "ask",
                        AiSocketData(
                            question,
                            scenicBean?.id ?: 0,
                            scenicBean?.city_id ?: 0,
                            "",
                            "",
                            "",
                            "${scenicBean?.lng}",
                            "${scenicBean?.lat}",
                            scene = 2,
                            userType = userType,
                            is_recommend = is_recommend
                        )
                    ).toJson(),
                    true
                )
            }, 400)
        }
        // This line runs right after the block is queued, not after the delayed send.
        currentResult = ""
    }

    /**
     * The clear button is shown only while the list holds items.
     */
    private fun updateClearUI() {
        if (contentAdapter.data.isNotEmpty()) {
            iv_clear?.visiable()
        } else {
            iv_clear?.gone()
        }
    }

    /**
     * This is false during onSend's 400 ms wait. It gates bubble creation, sending and acceptance
     * of streamed chunks.
     */
    var canSend: Boolean = true
    /**
     * This builds the chips for baos in a flow layout limited to 2 lines. Tapping "more" hides
     * itself and passes -1 as the line limit. Old chips are removed first, so calling it again
     * rebuilds the list.
     */
    private fun intro() {
        tv_bao_titile?.visiable(!baos.isNullOrEmpty())
        val moreLayout = findViewById<LinearLayout>(R.id.ll_more)
        val flowLayout2 = findViewById<FlowLayout2>(R.id.flow_layout)
        flowLayout2?.visiable(!baos.isNullOrEmpty())
        flowLayout2.removeAllViews()
        flowLayout2.setMaxLine(2)
        moreLayout.setOnClickListener {
            moreLayout.gone()
            flowLayout2.setMaxLine(-1)
        }

        // Each chip sends its name as a question, adding a question bubble first only while
        // canSend is true.
        baos?.forEachIndexed { index, spot ->
            Log.i("intro", "flow_layout.name=${spot.name}")
            // 为每个 name 创建一个新的标签
            val view = LayoutInflater.from(context).inflate(
                R.layout.tag_item_question,
                flowLayout2, false
            )
            val mTvName = view.findViewById<TextView>(R.id.tv_name)
            mTvName.setBackgroundResource(R.drawable.common_shape_corner22_1bc76f_line_1)
            mTvName.setTextColor(Color.parseColor("#1bc76f"))
            mTvName.text = spot.name ?: ""
            // 添加点击事件，处理标签点击后的操作
            mTvName.setOnClickListener {
                if (canSend) contentAdapter.addData(
                    ResearchHomeTitle().apply {
                        layoutType = 0
                        title = spot.name
                    }
                )
                onSend(spot.name)
            }
            // 将标签添加到 FlowLayout 中
            flowLayout2.addView(view)
        }
        // Line counting waits 1000 ms for the chips to be laid out. "More" is shown only when the
        // flow has at least 2 lines.
        flowLayout2.postDelayed({
            Log.i("intro", "flow_layout.allLines=${flowLayout2.allLines}")
            moreLayout.visiable(flowLayout2.allLines >= 2)
        }, 1000)
    }

    /**
     * This does nothing after the user has touched the list or while TTS is following a line.
     * Otherwise it smooth-scrolls to the last item.
     */
    private fun scrollToBottom() {
        if (isRecyclerScroll) {
            return
        }
        if (!isLatestTtsFollowing) {
            rv_content?.smoothScrollToPosition(contentAdapter.data.size - 1)
        }
    }

    /**
     * This places the item at position so the spoken line sits in the middle of the list. For
     * example, with a list 1000 px tall and lineCenterY 120, the offset is 500 − 120 = 380, so the
     * item's top lands 380 px down and its line lands at 500.
     */
    internal fun scrollToHighLine(position: Int, lineCenterY: Int = 0) {
        Log.i("onScrollHeightAction", "lineCenterY:${lineCenterY}--pos:${position}---isRecyclerScroll=${isRecyclerScroll}")
        // This is skipped once the user has touched the list. Setting isLatestTtsFollowing
        // afterwards keeps scrollToBottom from fighting this position.
        ThreadUtils.runOnUiThread {
            if (!isRecyclerScroll) {
                rv_content?.post {
                    val manager = rv_content?.layoutManager as LinearLayoutManager?
                    // 让当前朗读的行停在列表中间
                    val halfHeight = (rv_content?.height ?: 0) / 2
                    manager?.scrollToPositionWithOffset(position, halfHeight - lineCenterY)
                    isLatestTtsFollowing = true
                }
            }
        }
    }

    /**
     * The speaker icon follows the engine's mute flag, which can change outside this popup, hence
     * the event handler below.
     */
    private fun updateVolumeUi() {
        if (BdTtsManager.getInstance().isMuteTts) {
            iv_voice_switch?.setImageResource(R.mipmap.sm_ic_scenic_volume_off)
        } else {
            iv_voice_switch?.setImageResource(R.mipmap.sm_ic_scenic_volume_on)
        }
    }

    /**
     * This runs on the main thread. Only event id 40022 is handled, and it refreshes the speaker
     * icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: MessageEvent) {
        if (event.eventId == 40022) {
            updateVolumeUi()
        }
    }

    /**
     * This restores the speaker button and tip after recording. The ACTION_UP handler and
     * cancelSpeaker both use it.
     */
    internal fun stop() {
        tv_speaker_tip?.text = "按住说话"
        ll_listen?.gone()
        iv_speaker_animation?.gone()
        iv_speaker?.visiable()
    }

    override fun onShow() {
        super.onShow()
    }

    /**
     * This ends recording from outside the touch handler: it restores the button and stops
     * recognition.
     */
    fun cancelSpeaker() {
        stop()
        BdSpeechManager.getInstance().speechStop()
    }

    override fun dismiss() {
        super.dismiss()
    }

    private fun initPlay() {
    }
}
