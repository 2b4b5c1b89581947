/*
 * A bottom-sheet chat popup for asking an AI about one scenic spot. A question can be typed,
 * spoken with the hold-to-talk button, or tapped from the suggestion list or the scrolling lanes.
 * Each question becomes an "ask" message on the shared WebSocketClient. The streamed answer is
 * written into the last row of contentAdapter and split into sentences for BdTtsManager. TTS
 * progress callbacks then mark the row being read and can move the list to follow it. The send
 * flow shares several flags: canSend, isRecyclerScroll, isLatestTtsFollowing, mStatus,
 * currentLogId and answerBuilder. initPopupContent sets up the engines, EventBus, the TTS listener
 * and the socket callbacks, and onDismiss tears them down again.
 */
package com.calberel.smy_basemodule.widght.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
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

import com.amap.api.maps.MapView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.entity.AiSocketBean
import com.calberel.smy_basemodule.entity.AiSocketData
import com.calberel.smy_basemodule.entity.ResearchHomeTitle
import com.calberel.smy_basemodule.widght.LaneView
import com.calberel.smy_basemodule.widght.parent_id
import com.calberel.smy_basemodule.widght.toLayoutId
import com.calberel.smy_basemodule.widght.WebSocketClient
import com.calberel.smy_basemodule.widght.adapter.ScenicAiResultAdapter
import com.calberel.smy_basemodule.widght.adapter.ScenicAiSelectListAdapter
import com.calberel.smy_basemodule.widght.ai.BdSpeechManager
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.calberel.smy_comlibrary.event.MessageEvent
import com.bratetra.basecomponet.collect.SoftKeyBoardListener
import com.bratetra.basecomponet.common.bean.Coupon
import com.bratetra.basecomponet.common.bean.IntendSearchSpot
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.visiable
import com.bratetra.ex.hasCameraPermiss

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * inScenic chooses the greeting text and gates the camera button. mapView, when present, receives
 * multi-finger touches. lockFull opens the popup at full height and turns off fling resizing and
 * keyboard resizing. When scenicBean is null, the ask messages carry spot and city id 0.
 */
class ScenicAiPopup(
    context: Context,
    val scenicBean: ScenicDetailBean?,
    val inScenic: Boolean,
    val mapView: MapView?,
    val lockFull: Boolean = false
) : BottomPopupView(context) {
    /**
     * Together with the robot image, this view feeds the fling detector that expands or collapses
     * the sheet, unless lockFull is set.
     */
    var tv_bg_top: ImageView? = null
    /**
     * Holds the conversation rows. Rows use layoutType 0 for a question, 1 for an answer and 4 for
     * an image. Streaming answers, TTS progress and error messages all write into the row at the
     * last position, so that position must be the current answer.
     */
    internal val contentAdapter: ScenicAiResultAdapter by lazy {
        ScenicAiResultAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val bean = adapter.getItem(position)!! as ResearchHomeTitle

            }
            // A resend asks again through onSend without appending a new question row.
            onReSendAction = { question, _ -> onSend(question) }
            onSpotAction = {
                onSpotPopupAction?.invoke(it)
            }
            // Clears the playing flag on every row and stops following the TTS highlight. The work
            // is posted to rv_content so the full rebind runs on its message queue.
            onStopSmAction = {
                isLatestTtsFollowing = false
                rv_content?.post {
                    contentAdapter.data.forEach {
                        it.playing = false
                    }
                    contentAdapter.notifyDataSetChanged()
                }
            }
            onOpenTtsAction = { }
            onInitAction = { }
            onScrollHeightAction = { pos, lineCenterY ->
                Log.i("onScrollHeightAction", "lineCenterY:$lineCenterY" + " pos:$pos" + "---isRecyclerScroll=$isRecyclerScroll")
            }
        }
    }


    /**
     * Backs the suggestion list in rv_bottom. A tap appends the tapped question as a question row
     * and asks it.
     */
    private val selectAdapter by lazy {
        ScenicAiSelectListAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val currentTime = System.currentTimeMillis()
                //发送消息频繁
                if (currentTime - lastClickTime < CLICK_INTERVAL_THRESHOLD) {
                    ToastUtils.showShort("请不要频繁发送问题")
                    lastClickTime = currentTime
                    return@setOnItemClickListener
                }
                val bean = adapter.getItem(position)!! as Coupon
                //正常发送消息
                val row=ResearchHomeTitle()
                row.layoutType=0
                // Set before the row is added, so index holds the position of the row that was
                // last until now. With 3 rows, the new row gets index 2 and lands at position 3.
                row.index = contentAdapter.getItemCount() -1
                row.title = bean.question
                // When canSend is false, no question row is added, and onSend then shows its "too
                // fast" toast instead of asking.
                if (canSend) contentAdapter.addData(row)
                onSend(bean.question)
                lastClickTime = currentTime
            }
        }
    }
    /**
     * Both the suggestion taps and the lane taps use this 500 ms debounce window.
     */
    private var lastClickTime = 0L
    private val CLICK_INTERVAL_THRESHOLD = 500L
    override fun getImplLayoutId(): Int {
        return R.layout.popup_scenic_ai
    }

    /**
     * Tracks the TTS sentence queue for the current answer. At 0, the first sentence chunk clears
     * any queued TTS text and sets this to 1. It returns to 0 when the answer ends and on every
     * onSend.
     */
    var mStatus: Int = 0
    /**
     * Auto-scrolls to the newest row, except while the user has touched the list or while the view
     * follows the TTS highlight.
     */
    private fun scrollToBottom() {
        if (isRecyclerScroll) {
            return
        }
        if (isLatestTtsFollowing) {
            return
        }
        rv_content?.smoothScrollToPosition(contentAdapter.data.size - 1)
    }

    /**
     * Set from the server's question-log callback. Streamed or final answers carrying any other
     * log id are ignored.
     */
    var currentLogId: Int = 0
    /**
     * Becomes true on a finger-down inside the list and stays true until the next send or
     * recording. While it is true, neither scrollToBottom nor scrollToHighLine moves the list.
     */
    var isRecyclerScroll = false
    /**
     * With two or more pointers, the event goes to the map under the sheet so pinch gestures reach
     * it. Returning true stops the popup from handling the event itself.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        // 检测两根及以上手指触摸，且检查 mapView 实例是否可用
        if (mapView != null && (event?.pointerCount ?: 0) >= 2) {
            mapView.dispatchTouchEvent(event)
            return true
        }
        return super.onTouchEvent(event)
    }
    /**
     * Scrolls so that the line being spoken sits at the vertical middle of the list. The offset is
     * half the list height minus lineCenterY: a 1200 px list with lineCenterY 400 gives offset
     * 200, putting the line at 600 px. Setting isLatestTtsFollowing afterwards stops
     * scrollToBottom from fighting the highlight.
     */
    internal fun scrollToHighLine(pos: Int, lineCenterY: Int = 0) {
        Log.i("onScrollHeightAction", "lineCenterY:$lineCenterY" + "--pos:$pos" + "---isRecyclerScroll=$isRecyclerScroll")
        ThreadUtils.runOnUiThread {
            if (!isRecyclerScroll) {
                // The post waits for rv_content's next pass, so its height and layout manager are
                // in place when the offset is computed.
                rv_content?.post {
                    (rv_content?.getLayoutManager() as LinearLayoutManager?)?.scrollToPositionWithOffset(pos, (rv_content?.height ?: 0) / 2 - lineCenterY)
                    isLatestTtsFollowing = true
                }
            }
        }
    }

    /**
     * Sent to onSendRequestion together with the log id once the server assigns one.
     */
    var currentQuestion: String? = null
    /**
     * Attaches spot results to the last row and forces it to be an answer row. A null or empty
     * list changes nothing.
     */
    fun setSpotData(spots: List<IntendSearchSpot>?) {
        if (spots == null || spots.isEmpty()) {
            return
        }
        val row = contentAdapter.getItem(contentAdapter.itemCount - 1)
        row?.layoutType = 1
        row?.spots = spots
        updateClearUI()
    }

    private fun updateClearUI() {
        if (contentAdapter.data.size > 0) {
            iv_clear?.visiable()
        } else {
            iv_clear?.gone()
        }
    }

    override fun onCreate() {
        super.onCreate()

    }

    /**
     * The image-question path. Unlike onSend, it does not check canSend and sends the ask at once,
     * with the image list and a final argument of 1. It stops any running answer and TTS first,
     * adds an image row, then an answer row for the streamed text.
     */
    fun onSendSocketMsg(question: String? = null, imgs: List<String>? = null, spotId: Int = 0, cityId: Int = 0) {
        Log.i("uploadImageRecognize", "onSendSocketMsg imgs=$imgs")

        currentQuestion = question
        answerBuilder.clear()
        isLatestTtsFollowing = false
        isRecyclerScroll = false

        // The earlier answer is silenced and the server is told to stop it before the new question
        // goes out, so two answers do not interleave.
        BdTtsManager.getInstance().stopEngineBtnClicked()
        BdTtsManager.getInstance().removeAllTtsSynthesisText()

        sendStop()

        val row = ResearchHomeTitle()
        row.sub_title = question
        row.index = contentAdapter.itemCount - 1
        // Only the first image is shown. A null list leaves pic_url null, while an empty non-null
        // list makes get(0) throw.
        row.pic_url = imgs?.get(0)
        row.layoutType = 4
        contentAdapter.addData(row)
        scrollToBottom()

        if (contentAdapter.data.size > 0 && (contentAdapter.getItem(contentAdapter.data.size - 1)!!).layoutType == 1 && ((contentAdapter.getItem(contentAdapter.data.size - 1)!!).title.isNullOrEmpty())) {
            (contentAdapter.getItem(contentAdapter.data.size - 1)!!).title = question
            contentAdapter.notifyItemChanged(contentAdapter.data.size - 1)
        } else {
            // The new answer row starts with an empty title, and onAnswerAction fills it because
            // it always writes into the last row.
            val answerRow = ResearchHomeTitle()
            answerRow.sub_title = question
            answerRow.index = contentAdapter.itemCount - 1
            answerRow.title = ""
            answerRow.layoutType = 1
            contentAdapter.addData(answerRow)
        }
        // When scenicBean is null, the nullable toString calls turn lng and lat into the text
        // "null".
        WebSocketClient.sendMsg(AiSocketBean("ask", AiSocketData(question, scenicBean?.id ?: 0, scenicBean?.city_id ?: 0, "", "", "", scenicBean?.lng.toString(), scenicBean?.lat.toString(), null, imgs, 1)).toJson(), true)
    }

    /**
     * true shows the hold-to-talk button and tip. false shows the text input bar.
     */
    var isSpeaker = true
    /**
     * Resets the recording UI first, then stops speech recognition.
     */
    fun cancelSpeaker() {
        stop()
        BdSpeechManager.getInstance().speechStop()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initPopupContent() {
        super.initPopupContent()
        BdTtsManager.getInstance().init(context as Activity)
        BdSpeechManager.getInstance().init(context as Activity)
        EventBus.getDefault().register(this)

        // Installs the TTS listener and the socket callbacks before the views are looked up. These
        // callbacks reach views only through nullable fields and run later.
        websocketAction()
        findViewById<TextView>(R.id.tv_test).setOnClickListener {
            scrollToHighLine(12, -676)
        }
        ll_root = findViewById<LinearLayout>(R.id.ll_root)
        tv_spot = findViewById<TextView>(R.id.tv_spot)
        tv_other_question_title = findViewById<TextView>(R.id.tv_other_question_title)
        rv_bottom = findViewById<RecyclerView>(R.id.rv_bottom)
        rv_content = findViewById<RecyclerView>(R.id.rv_content)
        tv_ai_tip = findViewById<TextView>(R.id.tv_ai_tip)
        ll_content = findViewById<LinearLayout>(R.id.ll_content)
        ll_ai_content = findViewById<LinearLayout>(R.id.ll_ai_content)
        ll_bottom = findViewById<LinearLayout>(R.id.ll_bottom)
        ll_title = findViewById<LinearLayout>(R.id.ll_title)
        iv_full = findViewById<ImageView>(R.id.iv_full)
        iv_full?.gone(lockFull)
        // isfull starts equal to lockFull, so a locked popup is sized to full height by the
        // delayed updateContentHeight below.
        isfull = lockFull
        val iv_listen = findViewById<ImageView>(R.id.iv_listen)
        GlideWrapper.loadImageGIF(R.mipmap.sm_ic_listen, iv_listen)
        val menu_close = findViewById<ImageView>(R.id.iv_close)
        layout_danmu = findViewById<LaneView>(R.id.layout_danmu)
        iv_voice_switch = findViewById<ImageView>(R.id.iv_voice_switch)
        tv_bg_top = findViewById<ImageView>(R.id.tv_bg_top)
        iv_clear = findViewById<ImageView>(R.id.iv_clear)
        val iv_setting = findViewById<ImageView>(R.id.iv_setting)
        et_input = findViewById<EditText>(R.id.et_input)
        val iv_camera = findViewById<ImageView>(R.id.iv_camera)
        val iv_input_switch = findViewById<ImageView>(R.id.iv_input_switch)
        iv_camera.setOnClickListener {
            // Outside the scenic area, with the stored flag nonzero, the camera is refused with a
            // toast. Otherwise the running answer and TTS are stopped before the permission
            // request.
            val openArCamera = SPUtils.getInstance().getInt("CAN_USE_AI_CAMERA", 0)

            if (!inScenic && openArCamera != 0) {
                ToastUtils.showShort("该功能可在现场拍摄后提供讲解请在景区内使用")
                return@setOnClickListener
            } else {
                sendStop()
                BdTtsManager.getInstance().pausePlayback()
                BdTtsManager.getInstance().removeAllTtsSynthesisText()
                (context as Activity).hasCameraPermiss("是否允许APP获取您的以下权限？\n• 相机：用于AI识别等") { }

            }
        }
        rv_content?.adapter = contentAdapter
        // A finger-down on the list marks a manual scroll and drops TTS following. Returning false
        // leaves the touch to RecyclerView, so normal scrolling still works.
        rv_content?.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        isLatestTtsFollowing = false
                        isRecyclerScroll = true
                        Log.i("onTouchEvent", "onInterceptTouchEvent isRecyclerScroll=$isRecyclerScroll")

                    }
                    MotionEvent.ACTION_UP -> {
                        Log.i("onTouchEvent", "onInterceptTouchEvent isRecyclerScroll=$isRecyclerScroll")
                    }
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                Log.i("onTouchEvent", "onTouchEvent isRecyclerScroll=$isRecyclerScroll")
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                Log.i("onTouchEvent", "onTouchEvent onRequestDisallowInterceptTouchEvent=$isRecyclerScroll")
            }
        })
        // Lanes are built first. When history exists, updateHistoryUI then hides the title, pauses
        // the lanes and shows the conversation.
        initDanmu()

        rv_bottom?.gone()
        updateHistoryUI()

        rv_bottom?.adapter = selectAdapter
        selectAdapter.setNewData(questions)
        menu_close.setOnClickListener {
            KeyboardUtils.hideSoftInput(et_input!!)
            dismiss()
        }
        // Resets to the empty state: rows removed, TTS stopped, greeting shown again, lanes
        // rebuilt. The server is then told to clear its ask log for this spot.
        iv_clear?.setOnClickListener {
            contentAdapter.setNewData(null)
            updateVolumeUi()
            BdTtsManager.getInstance().stopEngineBtnClicked()

            iv_clear?.gone()
            rv_bottom?.gone()
            ll_title?.visiable()
            tv_spot?.gone()
            if (inScenic) {
                tv_title?.text = "HI，三毛发现您已经到了${scenicBean?.short_name}，有什么想问三毛的呢？"
            } else {
                tv_title?.text = "Hi，你好像没在${scenicBean?.short_name}现场哦，有什么想跟我了解的呢?只要跟${scenicBean?.short_name}相关的历史知识都可以问我哦，您也可以点击地图上的坐标水滴点，三毛陪你云游${scenicBean?.short_name}"
            }
            initDanmu()
            ll_ai_content?.gone()
            sendClear()

            ToastUtils.showShort("记录已清空")
        }
        updateVolumeUi()
        // Muting also pauses playback and clears every playing flag. Unmuting only lifts the mute
        // and does not resume playback.
        iv_voice_switch?.setOnClickListener {
            if (BdTtsManager.getInstance().isMuteTts()) {
                BdTtsManager.getInstance().setMuteTts(false)
            } else {
                BdTtsManager.getInstance().setMuteTts(true)
                BdTtsManager.getInstance().pausePlayback()
                contentAdapter.data.forEach {
                    it.playing = false
                }
                contentAdapter.notifyDataSetChanged()
            }
            updateVolumeUi()
        }

        iv_full?.setOnClickListener {
            isfull = !isfull
            updateContentHeight()
        }

        // Delayed 1000 ms so the title, subtitle and bottom bar have been measured before the
        // collapsed height is computed from them.
        iv_full?.postDelayed({ updateContentHeight(true) }, 1000)
        // onDown returns true so the detector keeps the gesture and later reports a fling. A
        // downward fling (velocityY > 0) collapses a full sheet, an upward one expands a collapsed
        // sheet, and lockFull ignores both.
        val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                // 返回true， 告诉系统我们对此事件感兴趣
                return true
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // 根据 velocityY 判断手势方向
                if (!lockFull) {
                    if (velocityY > 0) {
                        if (isfull) {
                            isfull = false
                            updateContentHeight()
                        }
                    } else if (velocityY < 0) {
                        if (!isfull) {
                            isfull = true
                            updateContentHeight()
                        }
                    }

                }
                return true
            }
        })


        // Both listeners return true, so these two views consume every touch and pass it only to
        // the fling detector.
        var robbot = findViewById<ImageView>(R.id.iv_robot)
        if (!lockFull) {
            robbot.setOnTouchListener { v, event ->
                detector.onTouchEvent(event)
                true
            }
            tv_bg_top?.setOnTouchListener { v, event ->
                detector.onTouchEvent(event)
                true
            }
        }
        iv_setting.setOnClickListener {
            // Opens the settings screen by route, with the login navigation callback attached.
            AppRouter.getInstance().build("/User/path/AiSettingActivity").navigation(context, LoginNavigationCallbackImpl())
        }
        iv_speaker = findViewById<ImageView>(R.id.iv_speaker)
        tv_speaker_tip = findViewById<TextView>(R.id.tv_speaker_tip)
        iv_speaker_animation = findViewById<ImageView>(R.id.iv_speaker_animation)
        tv_title = findViewById<TextView>(R.id.tv_title)
        ll_listen = findViewById<LinearLayout>(R.id.ll_listen)
        tv_ai_tip = findViewById<TextView>(R.id.tv_ai_tip)
        val ll_input = findViewById<LinearLayout>(R.id.ll_input)
        val iv_send = findViewById<ImageView>(R.id.iv_send)
        GlideWrapper.loadImageGIF(R.mipmap.sm_ic_speaker_animation_scenic, iv_speaker_animation)
        // Empty input is ignored. The input box is cleared later by onSend's delayed block, not
        // here.
        iv_send.setOnClickListener {
            val tvTxt: String = et_input!!.text.toString()
            if (tvTxt.isEmpty()) {
                return@setOnClickListener
            }
            KeyboardUtils.hideSoftInput(et_input!!)
            val row = ResearchHomeTitle()
            row.layoutType = 0
            row.index = contentAdapter.itemCount - 1
            row.title = tvTxt
            if (canSend) contentAdapter.addData(row)
            onSend(tvTxt)
        }


        // Status 0 appends a blank question row. Status 1 writes the partial text into the last
        // row if it is still a question row and stores it in currentResult. Status 2 resets the
        // recording UI and sends currentResult; onSend drops it if it is empty.
        BdSpeechManager.getInstance().startListening { result, status ->
            Log.i("RecognizerListener", "onResult result=$result,status=$status")

            when (status) {
                0 -> {
                    val row = ResearchHomeTitle()
                    row.layoutType = 0
                    row.index = contentAdapter.itemCount - 1
                    contentAdapter.addData(row)
                }
                1 -> {
                    if (result.isNotEmpty()) {
                        ll_title?.gone()
                        rv_content?.post {
                            contentAdapter.getItem(contentAdapter.getItemCount() - 1).also {
                                if (it != null && it.layoutType == 0) {
                                    it.title = result
                                    contentAdapter.notifyDataSetChanged()
                                }
                            }
                            scrollToBottom()
                        }
                    }
                    currentResult = result
                }
                2 -> {
                    Log.i("RecognizerListener", "onEndOfSpeech")
                    stop()
                    onSend(currentResult)
                }
            }
        }
        // Switches between voice and keyboard input. Leaving keyboard mode hides the soft keyboard
        // if it is showing.
        iv_input_switch.setOnClickListener {
            isSpeaker = !isSpeaker
            iv_speaker?.visiable(isSpeaker)
            tv_speaker_tip?.visiable(isSpeaker)
            ll_input.gone(isSpeaker)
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
        // Hold-to-talk. On press, TTS is paused, the press is debounced, the running answer is
        // stopped, the recording UI is shown and the host is told to stop its playback.
        // Recognition starts 200 ms later. Release or cancel stops the UI and the recognizer.
        // Returning true keeps the up event coming to this listener.
        iv_speaker?.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    BdTtsManager.getInstance().pausePlayback()
                    BdTtsManager.getInstance().removeAllTtsSynthesisText()
                    val currentTime = System.currentTimeMillis()
                    // isRecording is cleared 300 ms after release. A press 200 ms after letting go
                    // is therefore refused even when the 500 ms window has already passed.
                    if (currentTime - lastRecordClickTime < RECORD_CLICK_INTERVAL || isRecording) {
                        ToastUtils.showShort("操作太快了")
                        return@setOnTouchListener true
                    }
                    sendStop()
                    lastRecordClickTime = currentTime
                    isRecording = true
                    isRecyclerScroll = false
                    showContent()
                    updateContentHeight()
                    onStopSmyPlayAction?.invoke()
                    iv_voice_switch?.setImageResource(R.mipmap.sm_ic_scenic_volume_on)
                    // 延迟 200 毫秒开始语音识别
                    iv_voice_switch?.postDelayed({
                        BdSpeechManager.getInstance().speechStart()
                    }, 200)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    stop()
                    BdSpeechManager.getInstance().speechStop()
                    // 在结束后将 isRecording 设置为 false
                    v.postDelayed({ isRecording = false }, 300)
                }
            }
            true
        }


        tv_title?.gravity = Gravity.LEFT
        // With spotsName set before init, the title shows a centered "near this spot" line and
        // tv_spot gets the same text. Otherwise the greeting depends on inScenic.
        if (!spotsName.isNullOrEmpty()) {
            tv_title?.gravity = Gravity.CENTER
            SpanUtils.with(tv_title)
                .append("您当前在").setBold()
                .append("「${spotsName}」").setForegroundColor(Color.parseColor("#1bc76f")).setBold()
                .append("附近").setBold()
                .create()

            SpanUtils.with(tv_spot).append("您当前在").append("「${spotsName}」").setForegroundColor(Color.parseColor("#ff7900"))
                .append("附近").create()


        } else {
            if (inScenic) {
                tv_title?.text = "HI，三毛发现您已经到了${scenicBean?.short_name}，有什么想问三毛的呢？"
            } else {
                tv_title?.text = "Hi，你好像没在${scenicBean?.short_name}现场哦，有什么想跟我了解的呢?只要跟${scenicBean?.short_name}相关的历史知识都可以问我哦，您也可以点击地图上的坐标水滴点，三毛陪你云游${scenicBean?.short_name}"
            }
        }
        // Does nothing while lockFull. When the keyboard shows, the expand toggle is hidden and
        // the content height is reset. When it hides, the toggle comes back.
        SoftKeyBoardListener.setListener(context as Activity, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                Log.i("keyBoardShow", "keyBoardShow height:$height")
                if (lockFull) {
                    return
                }
                // The cast needs ll_content to be present with ConstraintLayout params. A null
                // here throws.
                var params = ll_content?.layoutParams as ConstraintLayout.LayoutParams
                if (ll_title?.visibility == View.VISIBLE) {
                    ll_title?.post {
                        params!!.height = tv_title!!.measuredHeight + tv_other_question_title!!.measuredHeight + dp(140f) + ll_bottom!!.measuredHeight + dp(15f)
                    }
                } else {
                    params!!.height = if (minHeight > 0) minHeight else dp(320f)
                }
                ll_content?.layoutParams = params
                iv_full?.setImageResource(R.mipmap.sm_ic_scenic_popup_zk)
                iv_full?.gone()
            }

            override fun keyBoardHide(height: Int) {
                Log.i("keyBoardShow", "keyBoardHide height:$height")
                if (lockFull) {
                    return
                }
                iv_full?.setImageResource(R.mipmap.sm_ic_scenic_popup_zk)
                iv_full?.visiable()

            }
        })
    }

    /**
     * The last collapsed height computed from the measured title area. It falls back to 320dp
     * whenever it is not positive.
     */
    var minHeight = dp(320f)
    var isfull = false

    /**
     * Full mode takes the screen height minus 220dp: a 2340 px screen at density 3 gives 2340 −
     * 660 = 1680. Collapsed mode with the title visible sums the measured title, subtitle and
     * bottom bar plus 155dp, e.g. 180 + 60 + 150 + 465 = 855, and saves the result in minHeight.
     * Otherwise it reuses minHeight.
     */
    internal fun updateContentHeight(isInit: Boolean = false) {
        var params = ll_content?.layoutParams as ConstraintLayout.LayoutParams
        if (isfull) {
            Log.i("updateContentHeight", "isfull111111")
            params.height = ScreenUtils.getScreenHeight() - dp(220f)

            iv_full?.setImageResource(R.mipmap.sm_ic_scenic_popup_sx)
        } else {

            if (ll_title?.visibility == View.VISIBLE) {
                Log.i("updateContentHeight", "isfull12222222222")

                ll_title?.post {
                    params!!.height = tv_title!!.measuredHeight + tv_other_question_title!!.measuredHeight + dp(140f) + ll_bottom!!.measuredHeight + dp(15f)
                    minHeight = params!!.height
                }
            } else {
                params.height = if (minHeight > 0) minHeight else dp(320f)

                Log.i("updateContentHeight", "isfull 4444444444444444")
            }
            iv_full?.setImageResource(R.mipmap.sm_ic_scenic_popup_zk)
            // Only the collapsed branch reports to the host. It sends the measured root height
            // after the next pass.
            ll_root?.post {
                onHeightAction?.invoke(ll_root!!.measuredHeight)
            }
        }
        ll_content?.layoutParams = params


    }


    /**
     * Collapses only when full, so calling it on a collapsed sheet does nothing.
     */
    fun collapseFromFull() {
        if (isfull) {
            isfull = false
            updateContentHeight()
        }

    }

    /**
     * The renamed JVM setter avoids a clash with the explicit setQuestions below. Setting the list
     * only stores it; updateSpotUI or initDanmu apply it to the views.
     */
    @set:JvmName("assignQuestions")
    var questions: List<Coupon>? = null
    fun setQuestions(value: List<Coupon>?) {
        questions = value
    }
    /**
     * Replaces the suggestion list and rebuilds the spot label. The label shows only when the
     * conversation has rows and spotsName is set.
     */
    fun updateSpotUI(questions: List<Coupon>? = null) {
        this.questions = questions
        selectAdapter.setNewData(this.questions)

        SpanUtils.with(tv_spot).append("您当前在").append("「${spotsName}」").setForegroundColor(Color.parseColor("#ff7900"))
            .append("附近").create()
        tv_spot?.visiable(contentAdapter.itemCount > 0 && !spotsName.isNullOrEmpty())
    }

    /**
     * Runs only when questions is non-null. Each layoutParams assignment reuses the existing
     * ConstraintLayout params or wraps the current size in new ones, pins one edge to the parent
     * and sets the opposite anchor to -1 to clear it. Each lane item shows a Coupon question.
     */
    private fun initDanmu() {
        questions?.let { it ->
            layout_danmu?.clear()
            layout_danmu?.apply {
                layoutParams = (layoutParams as? ConstraintLayout.LayoutParams ?: ConstraintLayout.LayoutParams(ViewGroup.LayoutParams(layoutParams?.width ?: 0, layoutParams?.height ?: 0))).apply {
                    startToStart = toLayoutId(parent_id)
                    startToEnd = -1
                }
                layoutParams = (layoutParams as? ConstraintLayout.LayoutParams ?: ConstraintLayout.LayoutParams(ViewGroup.LayoutParams(layoutParams?.width ?: 0, layoutParams?.height ?: 0))).apply {
                    endToEnd = toLayoutId(parent_id)
                    endToStart = -1
                }
                setBackgroundColor(Color.parseColor("#0000ff00"))
                layoutParams = (layoutParams as? ConstraintLayout.LayoutParams ?: ConstraintLayout.LayoutParams(ViewGroup.LayoutParams(layoutParams?.width ?: 0, layoutParams?.height ?: 0))).apply {
                    topToTop = toLayoutId(parent_id)
                    topToBottom = -1
                }
                layoutParams = (layoutParams as? ConstraintLayout.LayoutParams ?: ConstraintLayout.LayoutParams(ViewGroup.LayoutParams(layoutParams?.width ?: 0, layoutParams?.height ?: 0))).apply {
                    bottomToBottom = toLayoutId(parent_id)
                    bottomToTop = -1
                }
                setVerticalGap(0)
                setHorizontalGap(0)
                setSpeedMode(LaneView.Speed.Async)
                setLoopMode(LaneView.Loop.Forever)
                setDuration(12000)
                setCreateView { inflater, position ->
                    inflater.inflate(R.layout.item_scenic_ai_danmu, null)
                }
                setBindView { view, data ->
                    view.findViewById<TextView>(R.id.tv_name)?.text = (data as? Coupon)?.question
                }
                show(it)
                // The conversation area stays hidden while the lanes are showing.
                ll_ai_content?.gone()

                setOnItemClick { view, data ->
                    var tv_name = view.findViewById<TextView>(R.id.tv_name)

                    // Sends the text shown in the tapped item, which is its Coupon question.
                    onSendQuestion(tv_name.text.toString())
                }
            }
        }


    }

    /**
     * Renamed for the same JVM setter clash as questions.
     */
    @set:JvmName("assignHistorys")
    var historys: List<Coupon>? = null
    fun setHistorys(value: List<Coupon>?) {
        historys = value
    }
    /**
     * These view fields stay null until initPopupContent looks them up, so the public methods
     * reach them only through safe calls.
     */
    var rv_content: RecyclerView? = null
    var ll_ai_content: LinearLayout? = null
    var ll_root: LinearLayout? = null
    var ll_title: LinearLayout? = null
    var ll_bottom: LinearLayout? = null
    var ll_content: LinearLayout? = null
    var tv_ai_tip: TextView? = null
    var tv_other_question_title: TextView? = null
    var iv_speaker_animation: ImageView? = null
    var ll_listen: LinearLayout? = null
    var tv_speaker_tip: TextView? = null
    var iv_speaker: ImageView? = null
    var iv_full: ImageView? = null

    var et_input: EditText? = null
    var iv_clear: ImageView? = null
    var spotsName: String? = null
    var rv_bottom: RecyclerView? = null
    var layout_danmu: LaneView? = null
    var iv_voice_switch: ImageView? = null
    var tv_title: TextView? = null
    var tv_spot: TextView? = null

    /**
     * Stores the history list and rebuilds the conversation from it.
     */
    fun updateHistorys(historys: List<Coupon>? = null) {
        this.historys = historys
        updateHistoryUI()
    }

    /**
     * Each history entry becomes up to three rows, in the order question, image, answer. An entry
     * with a question, images and an answer yields rows of type 0, 4 and 1. Answer rows are marked
     * end and keep the first image and the spot list.
     */
    private fun updateHistoryUI() {
        if (historys.isNullOrEmpty()) {
            return
        }

        val history = mutableListOf<ResearchHomeTitle>()
        historys?.forEach {
            if (!it.question.isNullOrEmpty()) {
                history.add(ResearchHomeTitle().apply {
                    layoutType = 0
                    title = it.question
                })
            }
            if (!it.img_arr.isNullOrEmpty()) {
                history.add(ResearchHomeTitle().apply {
                    layoutType = 4
                    pic_url = it.img_arr[0]
                })
            }
            if (!it.answer.isNullOrEmpty()) {
                history.add(ResearchHomeTitle().apply {
                    layoutType = 1
                    end = true
                    if(!it.img_arr.isNullOrEmpty()){
                        pic_url = it.img_arr[0]
                    }
                    sub_title = it.question
                    title = it.answer
                    spots = it.spot_list
                })
            }
        }
        contentAdapter.setNewData(history)
        et_input?.setText("")

        ll_title?.gone()
        rv_bottom?.visiable()
        iv_clear?.visiable()
        layout_danmu?.pause()
        ll_ai_content?.visiable()
        contentAdapter.data?.let {
            // Waits 100 ms so the new rows are laid out before the list scrolls to the last one.
            rv_content?.postDelayed({
                scrollToBottom()
            }, 100)
        }
    }

    fun websocketAction() {
        // index is the adapter position given to addSentence, and cost is compared with the row's
        // title length, so it counts characters played.
        BdTtsManager.getInstance().setTtsSynthesisListener { cost, index, status ->
            Log.i("setTtsSynthesisListener", "cost:$cost" + "--index:$index" + "--status:$status" + "--contentAdapter.data.size:${contentAdapter.data.size}" + "--historys size=${historys?.size}")
            when (status) {
                -1 -> {
                    // 播放进度变化
                    if (contentAdapter.data.size > index) {
                        contentAdapter.getItem(index)?.let {
                            if (it?.layoutType == 1) {
                                it.count = cost
                                it.playing = true
                                rv_content?.post {
                                    // The "tts_update" payload sends a partial rebind of the row's
                                    // playback state instead of a full rebind.
                                    contentAdapter.notifyItemChanged(index, "tts_update")
                                }
                                // Playback counts as finished once cost reaches the title length.
                                // With a 40-character answer, cost 40 resets count to 0, clears
                                // playing and stops following the highlight.
                                if (it.count >= it.title?.length!!) {
                                    it.count = 0
                                    it.playing = false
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

                1 -> {
                    // 合成结束
                    GlideWrapper.loadImageGIF(R.mipmap.sm_ic_ai_tts_play_gif, iv_voice_switch)
                }

                2 -> {
                    // 合成出错
                    isLatestTtsFollowing = false
                    iv_voice_switch?.setImageResource(R.mipmap.sm_ic_scenic_volume_on)
                    contentAdapter.data?.forEach {
                        it.playing = false
                        it.count = 0

                    }
                    rv_content?.post {
                        contentAdapter.notifyDataSetChanged()
                    }

                }

                3 -> {
                    // 开始播放
                    GlideWrapper.loadImageGIF(R.mipmap.sm_ic_ai_tts_play_gif, iv_voice_switch)
                }

                4 -> {
                    // 播放暂停
                    isLatestTtsFollowing = false
                    contentAdapter.data?.forEach {
                        it.playing = false
                        it.count = 0

                    }
                    rv_content?.post {
                        contentAdapter.notifyDataSetChanged()
                    }
                    iv_voice_switch?.setImageResource(R.mipmap.sm_ic_scenic_volume_on)

                }

                5 -> {
                    // 播放结束
                    isLatestTtsFollowing = false
                    // Only the row at index is marked stopped. The other rows keep their flags.
                    if (contentAdapter.data.size > index) {
                        contentAdapter.getItem(index)?.let {
                            if (it?.layoutType == 1) {
                                it.playing = false
                                rv_content?.post {
                                    contentAdapter.notifyItemChanged(index)
                                }
                            }
                        }
                    }

                }

                6 -> {
                    // 暂停后继续播放
                    contentAdapter.data.size.let {
                        if (contentAdapter.data.size > index) {
                            contentAdapter.getItem(index)?.let {
                                if (it?.layoutType == 1) {
                                    it.playing = true
                                    rv_content?.post {
                                        contentAdapter.notifyItemChanged(index, "tts_update")
                                    }
                                }
                            }

                        }

                    }
                    GlideWrapper.loadImageGIF(R.mipmap.sm_ic_ai_tts_play_gif, iv_voice_switch)
                }

                else -> {}
            }
        }

        // The callbacks are claimed for this popup here and released with clearCallbacks(this) in
        // onDismiss.
        WebSocketClient.claimCallbackOwner(this)
        WebSocketClient.connect(APIURL.getSocketHost())
        WebSocketClient.onConnectionSuccess = { }
        // Records the server's log id for the current question and passes the question and id to
        // the host.
        WebSocketClient.onQuestionLogAction = { logId ->
            currentLogId = logId
            currentQuestion?.let {
                onSendRequestion?.invoke(it, logId)
            }
        }
        // answer is the new fragment and goes to answerBuilder for TTS. result replaces the last
        // row's title on each call. The end message is checked only against the log id. Streaming
        // fragments also need canSend, so fragments arriving during onSend's 400 ms delay are
        // dropped.
        WebSocketClient.onAnswerAction = { bean, result, end, logId, hideActionBar ->
            val answer = bean.answer
            if (end) {
                mStatus = 0
                if (currentLogId == logId) {
                    rv_content?.post {
                        Log.d("onAnswerAction", "end received result: " + result)
                        contentAdapter.data.size.let { size ->
                            contentAdapter.getItem(size - 1)?.apply {
                                this.title = result
                                this.end = true
                                this.hideActionBar = hideActionBar
                            }
                            contentAdapter.notifyDataSetChanged()
                            Log.d("onAnswerAction", "end received answerBuilder: " + answerBuilder)
                            if (hideActionBar) {//清空文字，不让TTS播放
                                answerBuilder.clear()
                            } else if (answerBuilder.isNotEmpty()) {
                                // Leftover text that did not end in punctuation is spoken here, at
                                // the last row's position.
                                BdTtsManager.getInstance().addSentence(answerBuilder.toString(), size - 1)
                                BdTtsManager.getInstance().addAutoPlay(answerBuilder.toString())
                                answerBuilder.clear()
                            }
                        }
                    }
                }


            } else if (canSend && currentLogId == logId) {
                if (!answer.isNullOrEmpty() && answer != "\n") {
                    answerBuilder.append(answer)
                    // Text is queued for TTS at clause boundaries. Fragments "ABC" then "DEF，"
                    // make a 7-character buffer containing "，", so it is queued and cleared. A
                    // lone "好，" at 2 characters waits for more.
                    if ((answer.contains(
                            "。"
                        ) || answer.contains("？") || answer.contains("！") || answer.contains("；") || answer.contains("，")) && answerBuilder.length > 5 ) {
                        if (mStatus == 0) {
                            BdTtsManager.getInstance().removeAllTtsSynthesisText()
                            mStatus = 1
                        }
                        contentAdapter.data.size.let { size ->
                            BdTtsManager.getInstance().addSentence(answerBuilder.toString(), size - 1)
                            BdTtsManager.getInstance().addAutoPlay(answerBuilder.toString())
                            answerBuilder.clear()
                        }
                    }

                }

                if (result.isNotEmpty()) {
                    Log.d("onAnswerAction", "received result: " + result)
                    rv_content?.post {
                        Log.d("onAnswerAction", "received contentAdapter.itemCount: " + contentAdapter.itemCount + "--size=" + contentAdapter.getData().size)
                        contentAdapter.getItem(contentAdapter.getItemCount() - 1)?.apply {
                            this.title = result
                            this.end = false
                        }

                        contentAdapter.notifyDataSetChanged()
                        // With the TTS setting on (its default), scrolling is left to
                        // scrollToHighLine.
                        if (!SPUtils.getInstance().getBoolean("smy_tts", true)) {
                            scrollToBottom()
                        }
                    }
                }
            }
        }
        // The error text goes into the last row if it is an answer row that is still empty.
        // Otherwise a new finished answer row is appended. With no last row returned, the message
        // becomes the first row.
        WebSocketClient.onErrorAction = { code, msg ->
            Log.d("onErrorAction", "onErrorAction msg: " + msg)

            val row = contentAdapter.getItem(contentAdapter.getItemCount() - 1)
            if (row == null) {
                Log.d("onErrorAction", "onErrorAction 1111111111")

                val row = ResearchHomeTitle()
                row.layoutType = 1
                row.index = contentAdapter.itemCount - 1
                row.title = msg
                row.end = true
                contentAdapter.addData(row)
            } else {
                if (row!!.layoutType == 1) {
                    if (row.title.isNullOrEmpty()) {
                        row.title = msg
                        row.end = true
                        rv_content?.post {
                            contentAdapter.notifyItemChanged(contentAdapter.getItemCount() - 1)
                        }
                        Log.d("onErrorAction", "onErrorAction 222222222")

                    } else {
                        val row = ResearchHomeTitle()
                        row.layoutType = 1
                        row.index = contentAdapter.itemCount - 1
                        row.title = msg
                        row.end = true
                        contentAdapter.addData(row)
                        Log.d("onErrorAction", "onErrorAction 333333333")

                    }
                } else {
                    val row = ResearchHomeTitle()
                    row.layoutType = 1
                    row.index = contentAdapter.itemCount - 1
                    row.title = msg
                    row.end = true
                    contentAdapter.addData(row)
                    Log.d("onErrorAction", "onErrorAction 44444444444")
                }
            }
            scrollToBottom()

        }

    }

    /**
     * True after scrollToHighLine moves the list. Touch, a new send, pause, error or the end of
     * playback clear it.
     */
    private var isLatestTtsFollowing = false

    /**
     * Answer text received but not yet queued for TTS.
     */
    val answerBuilder = StringBuilder()
    val resultBuilder = StringBuilder()
    /**
     * The latest partial speech result, sent when recognition ends and reset by onSend.
     */
    var currentResult: String? = null

    /**
     * isSend false asks without adding a question row. A null or empty question does nothing.
     */
    fun onSendQuestion(question: String?, isSend: Boolean = true) {
        if (question.isNullOrEmpty()) {
            return
        }
        if (isSend && canSend) {
            val row = ResearchHomeTitle()
            row.layoutType = 0
            row.index = contentAdapter.itemCount - 1
            row.title = question
            contentAdapter.addData(row)
        }

        onSend(question)

    }

    /**
     * Both stop the client's timer, then send a command scoped to this spot's id, or 0 without a
     * bean.
     */
    private fun sendStop() {
        WebSocketClient.stopTimer()
        WebSocketClient.sendMsg(AiSocketBean("stop_ask", AiSocketData(spot_id = scenicBean?.id ?: 0)).toJson())
    }

    private fun sendClear() {
        WebSocketClient.stopTimer()
        WebSocketClient.sendMsg(AiSocketBean("clear_ask_log", AiSocketData(spot_id = scenicBean?.id ?: 0)).toJson())
    }


    /**
     * Switches to the recording state: lanes cleared, conversation shown, listening animation
     * shown, talk button hidden.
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
     * Returns the hold-to-talk controls to idle.
     */
    internal fun stop() {
        tv_speaker_tip?.text = "按住说话"
        ll_listen?.gone()
        iv_speaker_animation?.gone()
        iv_speaker?.visiable()
    }

    /**
     * mStatus is reset even when the send is refused.
     */
    internal fun onSend(question: String? = null) {
        mStatus = 0
        if (question.isNullOrEmpty()) {
            return
        }
        // canSend is false from the moment the UI-thread block starts until its 400 ms delayed
        // block. A second question 100 ms after the first gets a toast.
        if (!canSend) {
            ToastUtils.showShort("操作太快了，请稍后")
            return
        }
        this.currentQuestion = question

        onStopSmyPlayAction?.invoke()
        tv_spot?.visiable(contentAdapter.itemCount > 0 && !spotsName.isNullOrEmpty())

        // The answer row is added at once with an empty title so streamed text has a row to fill.
        // The ask goes out after 400 ms, once TTS is cleared again and the view has switched to
        // conversation mode.
        ThreadUtils.runOnUiThread {
            isLatestTtsFollowing = false
            isRecyclerScroll = false
            canSend = false

            BdTtsManager.getInstance().stopEngineBtnClicked()
            BdTtsManager.getInstance().removeAllTtsSynthesisText()
            sendStop()

            val row = ResearchHomeTitle()
            row.sub_title = question
            row.index = contentAdapter.itemCount - 1
            row.title = ""
            row.layoutType = 1
            contentAdapter.addData(row)
            scrollToBottom()
            ll_ai_content?.postDelayed({
                BdTtsManager.getInstance().removeAllTtsSynthesisText()
                answerBuilder.clear()
                et_input?.setText("")

                ll_title?.gone()
                rv_bottom?.visiable(!questions.isNullOrEmpty())
                layout_danmu?.clear()
                ll_ai_content?.visiable()

                updateClearUI()

                canSend = true

                WebSocketClient.sendMsg(AiSocketBean("ask", AiSocketData(question, scenicBean?.id
                    ?: 0, scenicBean?.city_id ?: 0, "", "", "", scenicBean?.lng.toString(), scenicBean?.lat.toString())).toJson(), true)
            }, 400)
        }

        currentResult = ""
    }

    /**
     * Guards against overlapping questions, and fragments are dropped while it is false.
     */
    var canSend: Boolean = true
    /**
     * Called with the spot the user tapped in an answer row.
     */
    @set:JvmName("assignOnSpotPopupAction")
    var onSpotPopupAction: ((IntendSearchSpot) -> Unit)? = null
    fun setOnSpotPopupAction(value: ((IntendSearchSpot) -> Unit)?) {
        onSpotPopupAction = value
    }
    /**
     * Called with the question and its server log id.
     */
    @set:JvmName("assignOnSendRequestion")
    var onSendRequestion: ((String, Int) -> Unit)? = null
    fun setOnSendRequestion(value: ((String, Int) -> Unit)?) {
        onSendRequestion = value
    }
    /**
     * Called with the collapsed root height after each collapsed resize.
     */
    @set:JvmName("assignOnHeightAction")
    var onHeightAction: ((Int) -> Unit)? = null
    fun setOnHeightAction(value: ((Int) -> Unit)?) {
        onHeightAction = value
    }
    /**
     * Called before a question is sent or recording starts.
     */
    @set:JvmName("assignOnStopSmyPlayAction")
    var onStopSmyPlayAction: (() -> Unit)? = null
    fun setOnStopSmyPlayAction(value: (() -> Unit)?) {
        onStopSmyPlayAction = value
    }
    /**
     * True from press until 300 ms after release. A press while it is true is refused.
     */
    private var isRecording = false

    // 记录上次 "stop" 动作点击的时间戳（单位：毫秒）
    private var lastRecordClickTime: Long = 0

    // 定义点击间隔（单位：毫秒）
    private val RECORD_CLICK_INTERVAL = 500L

    /**
     * Delivered on the main thread. Only event id 40022 is handled: it refreshes the volume icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.eventId) {
            40022 -> {
                updateVolumeUi()
            }
        }

    }

    /**
     * Shows the icon matching the current TTS mute state.
     */
    private fun updateVolumeUi() {
        if (BdTtsManager.getInstance().isMuteTts()) {
            iv_voice_switch?.setImageResource(R.mipmap.sm_ic_scenic_volume_off)
        } else {
            iv_voice_switch?.setImageResource(R.mipmap.sm_ic_scenic_volume_on)
        }
    }

    override fun onShow() {
        super.onShow()

    }

    /**
     * The TTS listener is dropped first so engine callbacks stop reaching this popup. The stop
     * command goes out before the callbacks are released and the socket is disconnected. The
     * engines and the EventBus registration from initPopupContent are then released.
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

    override fun dismiss() {
        super.dismiss()
    }
}
