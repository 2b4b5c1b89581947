/*
 * Runs a camera scan screen for museums and scenic spots, with a chat list of questions and
 * streamed AI answers that are also spoken aloud. Typed, tapped or spoken questions go through
 * onSendQuestion, onSend, onSendAsk and, 400 ms later, onSendAskDelayed, which sends an "ask"
 * message over the shared WebSocketClient. Answer chunks come back through the callbacks set up in
 * initWebSotket. Only chunks whose answerId equals currentLogId are used: they rewrite the last
 * list row and feed whole sentences, collected in answerBuilder, to BdTtsManager. The end of an
 * answer goes to onAnswerEnd and may request suggested follow-up questions from the view model.
 * Camera snapshots are scaled, saved as JPEG and shown through onSendSocketMsg. The flags
 * isRecyclerScroll and isLatestTtsFollowing decide whether the list follows new rows or the line
 * being spoken. onDestroy releases the socket callbacks, the TTS engine and the camera.
 */
package com.bratetra.narration.ui.activity

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.animation.AccelerateInterpolator
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraLogger
import com.otaliastudios.cameraview.PictureResult
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.APPH5Dto
import com.calberel.smy_basemodule.entity.AiSocketBean
import com.calberel.smy_basemodule.entity.AiSocketData
import com.calberel.smy_basemodule.entity.ResearchHomeTitle
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.widght.WebSocketClient
import com.calberel.smy_basemodule.widght.adapter.ScenicAiResultAdapter
import com.calberel.smy_basemodule.widght.ai.BdSpeechManager
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.audioPlayer.MusicPlayCompleteEvent
import com.bratetra.basecomponet.collect.SoftKeyBoardListener
import com.bratetra.basecomponet.common.bean.AiAnswerData
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.showToast
import com.bratetra.ex.visiable
import com.bratetra.narration.adapter.MuseumAiBottomAdapter
import com.bratetra.narration.databinding.ActivityAiMuseumScanBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import kotlin.math.abs
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/narration/path/AiMuseumScanActivity")
class AiMuseumScanActivity : BaseActivityEx<ActivityAiMuseumScanBinding, NarrationVIewModel>(),
    NetworkUtils.OnNetworkStatusChangedListener {
    /**
     * Moves ivScanBg down the screen from 100dp to the screen height minus 250dp over 3.5 s with
     * acceleration, restarting endlessly; it is cancelled in onSendSocketMsg and onDestroy.
     */
    var animator: ObjectAnimator? = null
    /**
     * Set from the "smy_id" extra in initView; it is parsed to Int whenever a message is sent, and
     * a non-numeric or empty value becomes 0.
     */
    var scenicId: String = ""
    var scenicName: String = ""

    /**
     * Intent extras are read lazily on first use; cityId is parsed to Int with a fallback of 0,
     * while lat and lng are sent as the raw strings.
     */
    private val cityId by lazy { intent.getStringExtra("smy_city") }
    private val lat by lazy { intent.getStringExtra("smy_lat") }
    private val lng by lazy { intent.getStringExtra("smy_lng") }
    /**
     * Chooses between the museum and scenic variants: the first tip row and which
     * suggested-question request is made after an answer ends.
     */
    private val isMuseum by lazy { intent.getBooleanExtra("smy_mask_museum", false) }

    /**
     * Log id of the question now in progress, set by the socket's question-log callback; answer
     * chunks with any other answerId are ignored.
     */
    var currentLogId = 0

    var currentQuestion: String? = null
    var currentResult: String? = null

    /**
     * 0 until the first sentence of an answer is handed to TTS, then 1; the switch from 0 to 1 is
     * what clears the TTS queue once per answer. onSend and the end of an answer reset it to 0.
     */
    var mStatus = 0

    /**
     * True while the list is positioned on the line being spoken (set in scrollToHighLine); while
     * it is true, scrollToBottom does nothing, so new rows do not pull the view away.
     */
    private var isLatestTtsFollowing = false

    private val contentAdapter by lazy {
        ScenicAiResultAdapter().apply {
            // Item taps are handled but have no effect.
            setOnItemClickListener { adapter, view, position ->
                getItem(position)!!
            }
            // Resending a question adds a new question row and asks it again.
            onReSendAction = { question, _ ->
                onSendQuestion(question, true)
            }
            onSpotAction = {

            }
            onSendAction = {

            }
            // The answer's speaker icon mutes and unmutes the spoken answer.
            onOpenTtsAction = { open ->
                BdTtsManager.getInstance().setMuteTts(!open)
                if (!open) BdTtsManager.getInstance().pausePlayback()
            }
            // Highlighted-line offsets from the adapter lead scrollToHighLine to keep the spoken
            // line centred.
            onInitAction = {

            }
            // The adapter reports the highlighted line's centre inside the row and the row.
            onScrollHeightAction = { lineCenterY, pos ->
                scrollToHighLine(pos, lineCenterY)
            }
        }
    }
    /**
     * Set on any touch-down in the content list and cleared when a new question is sent or voice
     * recording starts; while it is set, neither scrollToHighLine nor scrollToBottom moves the
     * list.
     */
    private var isRecyclerScroll = false

    /**
     * Guards the hold-to-talk button: a new press is refused while this is true or within
     * RECORD_CLICK_INTERVAL ms of the last accepted press; it is cleared 300 ms after release.
     */
    private var isRecording = false
    private var lastRecordClickTime: Long = 0
    private val RECORD_CLICK_INTERVAL: Long = 500

    private val aiCameraTips by lazy {
        "????????????????????????????????????????????????????????????????????????????????????";
    }

    private val aiCameraScenicTips by lazy {
        "???????????????...";
    }

    /**
     * Suggested follow-up questions shown in rvBottom; tapping one adds it as a question row and
     * sends it.
     */
    private val qaBottomAdapter by lazy { MuseumAiBottomAdapter().apply {
        setOnItemClickListener { adapter, view, position ->
            onSendQuestion(getItem(position)!!, true)
        }
    } }

    /**
     * Each call asks a ViewModelProvider scoped to this activity, so repeated calls return the
     * same NarrationVIewModel instance.
     */
    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this, NarrationFactory.get(mContext))[NarrationVIewModel::class.java]
    }

    /**
     * Scrolls the item at [pos] so that the line at [lineCenterY] sits in the middle of the list.
     */
    fun scrollToHighLine(pos: Int, lineCenterY: Int = 0) {
        // Example: with a list 1200 px tall and lineCenterY 300, the offset is 600 - 300 = 300, so
        // the row's top lands 300 px down and the line sits at 600 px, the list's middle.
        Log.i("onScrollHeightAction", "lineCenterY:$lineCenterY--pos:$pos---isRecyclerScroll=$isRecyclerScroll")
        ThreadUtils.runOnUiThread {
            // A user who has touched the list keeps control; following resumes only after
            // isRecyclerScroll is cleared by a new question or a voice press.
            if (!isRecyclerScroll) {
                // Posted so the scroll runs after pending layout, when rvContent.height is known.
                binding.rvContent.post {
                    val layoutManager = binding.rvContent.layoutManager as LinearLayoutManager?
                    val offset = binding.rvContent.height / 2 - lineCenterY

                    layoutManager?.scrollToPositionWithOffset(pos, offset)
                    // Marks the list as following the spoken line, so scrollToBottom stops jumping
                    // to the end.
                    isLatestTtsFollowing = true
                }
            }
        }
    }

    override fun getBinding(): ActivityAiMuseumScanBinding {
        return ActivityAiMuseumScanBinding.inflate(layoutInflater)
    }

    private fun showAiTip(s: String) {
        // Shows a white-on-semi-transparent-black toast at the top of the screen, 100dp down.
        ToastUtils.make().setBgColor(Color.parseColor("#80000000")).setGravity(Gravity.TOP, 0, 100f.dp().toInt())
            .setTextColor(Color.WHITE).show(s)
    }

    private fun initWebSotket() {
        // Registers this activity as the callback owner; onDestroy undoes this with
        // clearCallbacks(this) before disconnecting.
        WebSocketClient.claimCallbackOwner(this)
        WebSocketClient.connect(APIURL.getSocketHost())
        // A take-picture request from the socket acts like a tap on the scan button, switched to
        // the UI thread because socket callbacks may arrive off it.
        WebSocketClient.onTakePictureAction = {
            runOnUiThread {
                binding.ivScan.performClick()
            }
        }

        WebSocketClient.onQuestionLogAction = {
            currentLogId = it
            currentQuestion
        }

        // res carries the newest chunk in answer, while ret is the text shown in the row:
        // onAnswerUpdate and onAnswerEnd assign it to title instead of appending it.
        WebSocketClient.onAnswerAction = { res, ret, isEnd, answerId, isFromUser ->
            val content = res.answer
            if (res.status == 1) {
                runOnUiThread {
                    stopScanAnimator()
                }
            }
            if (isEnd) {
                res.spots_id
                stopScanAnimator()
                mStatus = 0
                if (currentLogId == answerId) {
                    // A positive spots_id makes the view model load suggested questions for that
                    // spot; the scenic id from the answer wins, else the page's id, else 0.
                    if (res.spots_id > 0) {
                        if (isMuseum) {
                            getViewModel().get_museum_ai_question(
                                if (res.scenic_id > 0) res.scenic_id else (scenicId.toIntOrNull() ?: 0),
                                res.spots_id, res.broadcast_point_id,
                                2
                            )
                        } else {
                            getViewModel().get_scenic_ai_question(
                                if (res.scenic_id > 0) res.scenic_id else (scenicId.toIntOrNull() ?: 0),
                                res.spots_id,
                                2
                            )
                        }
                    }
                    // Posted to the list's queue so the row update runs on the UI thread and after
                    // any pending list changes.
                    binding.rvContent.post {
                        onAnswerEnd(ret, isFromUser, content, res)
                    }
                }
            } else {
                // Partial chunk: it is used only while canSend is true and only for the current
                // log id.
                if (canSend) {
                    if (currentLogId == answerId) {
                        // Empty chunks and bare newlines are skipped so they neither reach TTS nor
                        // split sentences.
                        if (!content.isNullOrEmpty() && content != "\n") {
                            answerBuilder.append(content)
                            // A sentence is handed to TTS only when the chunk holds one of these
                            // punctuation characters; otherwise the text keeps collecting in
                            // answerBuilder.
                            if (content.contains("\u3002") || content.contains("\uff1f") || content.contains("\uff01") || content.contains(
                                    "\uff1b"
                                ) || content.contains("\uff0c")
                            ) {
                                // Hand a finished sentence to TTS once enough text has accumulated
                                if (answerBuilder.length > 5) {
                                    if (mStatus == 0) {
                                        // Only on the first sentence of each answer, so leftover
                                        // queued speech from an earlier answer is dropped once,
                                        // not before every sentence.
                                        BdTtsManager.getInstance().removeAllTtsSynthesisText()
                                        mStatus = 1
                                    }
                                    // Each sentence is tagged with the last row's position, the
                                    // answer row; the TTS listener uses this index to find and
                                    // highlight the row.
                                    val index = contentAdapter.data.size - 1
                                    BdTtsManager.getInstance()
                                        .addSentence(answerBuilder.toString(), index)
                                    BdTtsManager.getInstance().addAutoPlay(answerBuilder.toString())
                                    // Cleared after queuing so the next sentence starts empty and
                                    // text is never spoken twice.
                                    answerBuilder.clear()
                                }
                            }
                        }
                        // The row text is refreshed on every chunk, even when no sentence was
                        // handed to TTS.
                        if (ret.isNotEmpty()) {
                            Log.d("onAnswerAction", "received result: $ret")
                            binding.rvContent.post {
                                onAnswerUpdate(ret)
                            }
                        }
                    }
                }
            }
        }

        // Socket errors become a list row through onErrorMessage, on the UI thread because the
        // list is changed.
        WebSocketClient.onErrorAction = { code, desc ->
            runOnUiThread {
                onErrorMessage(desc.orEmpty())
            }
        }
    }

    /**
     * Completes the last row, which onSendAsk or onSendSocketMsg added as the answer row, with the
     * final text and the full answer data.
     */
    private fun onAnswerEnd(
        ret: String,
        isFromUser: Boolean, answer: String?,
        res: AiAnswerData
    ) {
        Log.d("onAnswerAction", "end received result: $ret")
        val itemIndex = contentAdapter.data.size - 1
        contentAdapter.getItem(itemIndex)?.apply {
            title = ret
            isEnd = true
            ai_result = res
            // Answers with isFromUser set have their action bar hidden.
            setHideActionBar(isFromUser)
        }
        contentAdapter.notifyDataSetChanged()
        // For answers with isFromUser set, any unspoken text is thrown away; otherwise the final
        // chunk is appended and whatever is left is spoken, so a closing fragment without
        // punctuation is still read.
        if (isFromUser) {
            answerBuilder.clear()
        } else {
            if (!answer.isNullOrEmpty()) {
                answerBuilder.append(answer)
            }
            Log.d("onAnswerAction", "end received answerBuilder: $answerBuilder")
            if (answerBuilder.isNotEmpty()) {
                // itemIndex is the row just completed, so the TTS listener highlights this answer
                // while the remainder plays.
                BdTtsManager.getInstance().addSentence(answerBuilder.toString(), itemIndex)
                BdTtsManager.getInstance().addAutoPlay(answerBuilder.toString())
                answerBuilder.clear()
            }
        }
    }

    /**
     * Overwrites the streaming row's text and keeps isEnd false so the adapter still shows it as
     * in progress.
     */
    private fun onAnswerUpdate(ret: String) {
        Log.d("onAnswerAction", "received contentAdapter.itemCount: ${contentAdapter.itemCount}--size=${contentAdapter.data.size}")
        val lastIndex = contentAdapter.itemCount - 1
        contentAdapter.getItem(lastIndex)?.apply {
            title = ret
            isEnd = false
        }
        contentAdapter.notifyDataSetChanged()
    }

    /**
     * Example paths: with no rows a new answer row holding desc is added; if the last row is an
     * empty answer row (a question still waiting) desc is written into it; if the last row is an
     * answer with text, or is not an answer row, a new answer row is added.
     */
    private fun onErrorMessage(desc: String) {
        stopScanAnimator()
        Log.d("onErrorAction", "onErrorAction msg: " + desc)
        val lastIndex = contentAdapter.itemCount - 1
        val findItem = contentAdapter.getItem(lastIndex)
        if (findItem == null) {
            Log.d("onErrorAction", "onErrorAction 1111111111")
            contentAdapter.addData(ResearchHomeTitle().apply {
                layoutType = 1
                // index is read before addData, so in a list of 3 rows the new fourth row gets
                // index 2.
                this.index = contentAdapter.itemCount - 1
                title = desc
                isEnd = true
            })
        } else {
            if (findItem.layoutType == 1) {
                if (!findItem.title.isNullOrEmpty()) {
                    contentAdapter.addData(ResearchHomeTitle().apply {
                        layoutType = 1
                        this.index = contentAdapter.itemCount - 1
                        title = desc
                        isEnd = true
                    })
                    Log.d("onErrorAction", "onErrorAction 333333333")
                } else {
                    findItem.title = desc
                    findItem.isEnd = true
                    // Posted so the row refresh runs after the current frame's layout.
                    binding.rvContent.post {
                        contentAdapter.notifyItemChanged(contentAdapter.itemCount - 1)
                    }
                    Log.d("onErrorAction", "onErrorAction 222222222")
                }
            } else {
                contentAdapter.addData(ResearchHomeTitle().apply {
                    layoutType = 1
                    this.index = contentAdapter.itemCount - 1
                    title = desc
                    isEnd = true
                })
                Log.d("onErrorAction", "onErrorAction 44444444444")
            }
        }
        // Shows the error unless the user has scrolled or the list is following TTS.
        scrollToBottom()
    }

    /**
     * Used for TTS input: collects answer text until a sentence can be spoken, and is cleared at
     * each hand-off and before each new question.
     */
    val resultBuilder: StringBuilder = StringBuilder()
    val answerBuilder: StringBuilder = StringBuilder()
    /**
     * Checked by the chunk handler before any partial answer is used; onSendAskDelayed sets it to
     * true before each ask.
     */
    var canSend = true

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // Paired with the unregister call in onDestroy; only onDisconnected acts, by showing a
        // toast.
        NetworkUtils.registerNetworkStatusChangedListener(this)
        // The speaker animation GIF is loaded once here; showContent and stop only toggle its
        // visibility.
        GlideWrapper.loadImageGIF(
            R.mipmap.sm_ic_speaker_animation_scenic,
            binding.ivSpeakerAnimation
        )
        animator = ObjectAnimator.ofFloat(
            binding.ivScanBg,
            "translationY",
            100f.dp().toFloat(),
            ScreenUtils.getScreenHeight().toFloat() - 250f.dp()
        )
        animator?.apply {
            interpolator = AccelerateInterpolator()
            duration = 3500L
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }

        // Both speech managers are set up before the TTS listener and the first tip speech below
        // use them.
        BdSpeechManager.instance.init(this)
        BdTtsManager.getInstance().init(this)

        // The TTS listener reports a value (cost), the row index a sentence was tagged with and a
        // status code; each code below only changes rows whose layoutType is 1 and whose index is
        // still inside the list.
        BdTtsManager.getInstance().setTtsSynthesisListener { cost, index, status ->
            Log.i("setTtsSynthesisListener", "cost:$cost--index:$index--status:$status--contentAdapter.data.size:${contentAdapter.data.size}")
            when (status) {
                -1 -> {
                    // The bounds check covers rows removed since the sentence was queued, for
                    // example after the clear button emptied the list.
                    if (contentAdapter.data.size > index) {
                        contentAdapter.getItem(index)?.apply {
                            if (layoutType == 1) {
                                // cost is stored as the row's count and the row is refreshed with
                                // the "tts_update" payload, so the adapter can update the row
                                // without a full rebind.
                                count = cost
                                isPlaying = true
                                binding.rvContent.post {
                                    contentAdapter.notifyItemChanged(
                                        index,
                                        "tts_update"
                                    )
                                }
                                // Once count reaches the answer's length the row is reset: for a
                                // 40-character title, a cost of 40 or more clears isPlaying and
                                // count and stops following the line.
                                if (count >= title!!.length) {
                                    count = 0
                                    isPlaying = false
                                    isLatestTtsFollowing = false
                                    binding.rvContent.post {
                                        contentAdapter.notifyItemChanged(
                                            index,
                                            "tts_update"
                                        )
                                    }
                                    binding.ivValume.setImageResource(R.mipmap.sm_ic_ai_valume_on)
                                }
                            }
                        }
                    }

                }
                // Statuses 4 and 2 reset every row: no row stays playing, all counts go back to 0,
                // and the list stops following the spoken line.
                4 -> {
                    isLatestTtsFollowing = false
                    contentAdapter.data.forEach {
                        it.isPlaying = false
                        it.count = 0
                    }
                    binding.rvContent.post {
                        contentAdapter.notifyDataSetChanged()
                    }
                    binding.ivValume.setImageResource(R.mipmap.sm_ic_ai_valume_on)
                }
                1 -> {
                    binding.ivValume.setImageResource(R.mipmap.sm_ic_ai_valume_on)
                }
                2 -> {
                    isLatestTtsFollowing = false
                    binding.ivValume.setImageResource(R.mipmap.sm_ic_ai_valume_on)
                    contentAdapter.data.forEach {
                        it.isPlaying = false
                        it.count = 0
                    }
                    binding.rvContent.post {
                        contentAdapter.notifyDataSetChanged()
                    }
                }
                // Status 5 stops only the tagged row and refreshes it without a payload, which
                // forces a full rebind of that row.
                5 -> {
                    isLatestTtsFollowing = false
                    if (contentAdapter.data.size > index) {
                        contentAdapter.getItem(index)?.apply {
                            if (layoutType == 1) {
                                isPlaying = false
                                binding.rvContent.post {
                                    contentAdapter.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                }
                // Status 6 marks the tagged row as playing again and refreshes it with the
                // "tts_update" payload.
                6 -> {
                    if (contentAdapter.data.size > index) {
                        contentAdapter.getItem(index)?.apply {
                            if (layoutType == 1) {
                                isPlaying = true
                                binding.rvContent.post {
                                    contentAdapter.notifyItemChanged(index, "tts_update")
                                }
                            }
                        }
                    }
                    binding.ivValume.setImageResource(R.mipmap.sm_ic_ai_valume_on)
                }
                3 -> {
                    binding.ivValume.setImageResource(R.mipmap.sm_ic_ai_valume_on)
                }

                else -> {}
            }
        }

        // Socket callbacks are set before any question can be sent, so the first answer is not
        // lost.
        initWebSotket()

        binding.rvBottom.adapter = qaBottomAdapter
        binding.rvContent.adapter = contentAdapter
        // Watches touches without consuming them: returning false lets the list scroll normally,
        // and a touch-down only stops auto-scroll and line following.
        binding.rvContent.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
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
        scenicId = intent.getStringExtra("smy_id") ?: ""
        scenicName = intent.getStringExtra("smy_name") ?: ""

        binding.ivBack.setOnClickListener {
            finish()
        }
        // A tap starts a snapshot unless one is already in progress; the result arrives in
        // onPictureTaken below.
        binding.ivScan.setOnClickListener {
            runOnUiThread {
                showAiTip("\u8bc6\u522b\u4e2d")
                if (!binding.cameraView.isTakingPicture)
                    binding.cameraView.takePictureSnapshot()
                startScanAnimator()
            }
        }
        CameraLogger.setLogLevel(CameraLogger.LEVEL_VERBOSE)
        // Upload settings are read once here and captured by the picture listener: max_width
        // limits the saved width and zip_ratio sets the JPEG quality.
        val uploadPicConfig =
            H5URLMMKV.get().getObject("INIT_AI_PIC_CONFIG") as APPH5Dto.AiPicConfig
        // Tying the camera to this activity's lifecycle lets the library open and close it with
        // the screen.
        binding.cameraView.setLifecycleOwner(this)
        binding.cameraView.addCameraListener(object : CameraListener() {
            override fun onZoomChanged(newValue: Float, bounds: FloatArray, fingers: Array<out PointF>?) {
                super.onZoomChanged(newValue, bounds, fingers)
                Log.i("onZoomChanged", "onResult newValue=$newValue")
                // Keeps the seek bar matched to zoom changes: a zoom of 0.35 becomes progress 35.
                binding.seekbar.progress = (newValue*100).toInt()
            }
            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)
                Log.i("onPictureTaken", "onResult data=${result.data}")
                try {
                    var bitmap = ImageUtils.bytes2Bitmap(result.data)
                    // The file name is the current time in milliseconds, so each capture gets its
                    // own file in the app's internal files folder.
                    val path =
                        PathUtils.getInternalAppFilesPath() + "/" + System.currentTimeMillis() + ".jpg"

                    // Only wider images are scaled, and the aspect ratio is kept with integer
                    // maths: 4000x3000 with max_width 1080 gives a height of 3000 * 1080 / 4000 =
                    // 810.
                    if (uploadPicConfig.max_width > 0 && bitmap.width > uploadPicConfig.max_width) {
                        val widthScale = bitmap.width
                        val scaleW = uploadPicConfig.max_width
                        val scaleH = bitmap.height * scaleW / widthScale

                        bitmap = ImageUtils.compressByScale(bitmap, scaleW, scaleH)
                    }
                    val saveOk = ImageUtils.save(
                        bitmap, path, Bitmap.CompressFormat.JPEG,
                        if (uploadPicConfig.zip_ratio == 0) 95 else uploadPicConfig.zip_ratio
                    )
                    Log.i("uploadImageRecognize", "onResult bitmap=$bitmap--path=${path}--saveOk=$saveOk--height=${bitmap.height}--width=${bitmap.width}")
                    if (saveOk) {
                        ThreadUtils.runOnUiThread {
                            // The local file path goes to onSendSocketMsg, which shows the picture
                            // and an empty answer row; with an empty question and a non-http path,
                            // no socket message is sent from there.
                            onSendSocketMsg("", mutableListOf(path))
                        }
                    }
                    // The scan button is hidden while loading shows; stopScanAnimator brings it
                    // back 1200 ms after the loading stops.
                    binding.aiLoading.visiable()
                    runOnUiThread {
                        binding.aiLoading.startLoading()
                    }
                    binding.ivScan.gone()

                    mViewModel.uploadBigFileForSignle(
                        path, 0,
                        object : FileUploadCallback {
                            override fun onStart() {
                            }

                            override fun onSucceed(url: String) {
                            }

                            override fun onFailed(msg: String) {
                            }

                        })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        binding.cameraView.zoom = 0f
        binding.seekbar.progress = 0
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress 0 to 100 maps to zoom 0.0 to 1.0, so progress 50 sets a zoom of 0.5.
                binding.cameraView.zoom = progress/100.0f
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        initObserver()
        // Museum pages open with aiCameraTips, other pages with aiCameraScenicTips, shown as a
        // finished answer row at position 0.
        val initContent = if (isMuseum) aiCameraTips else aiCameraScenicTips
        if (initContent.isNotEmpty()) {
            contentAdapter.setNewData(mutableListOf<ResearchHomeTitle>().apply {
                add(ResearchHomeTitle().apply {
                    title = initContent
                    layoutType = 1
                    isEnd = true
                })
            })
            // The "smy_tts" preference defaults to true; when it is set the tip is spoken with
            // index 0, the position of the tip row.
            if (SPUtils.getInstance().getBoolean("smy_tts", true)) {
                BdTtsManager.getInstance().setPlayNum(0)
                BdTtsManager.getInstance().prepareTextList(initContent,  0)
                BdTtsManager.getInstance().synthesisBtnClicked()
            }
        }

        binding.ivSend.setOnClickListener {
            val input = binding.etInput.text.toString()
            if (input.isEmpty()) return@setOnClickListener
            KeyboardUtils.hideSoftInput(binding.etInput)
            contentAdapter.addData(ResearchHomeTitle().apply {
                layoutType = 0
                // The row is added here because onSend, unlike onSendQuestion, does not add one.
                index = contentAdapter.itemCount - 1
                title = input
            })
            onSend(input)
        }

        updateVolumeUi()
        binding.ivValume.setOnClickListener {
            // Muting also pauses playback and clears every row's playing state; unmuting only
            // lifts the mute, without resuming.
            if (BdTtsManager.getInstance().isMuteTts()) {
                BdTtsManager.getInstance().setMuteTts(false)
            } else {
                BdTtsManager.getInstance().setMuteTts(true)
                BdTtsManager.getInstance().pausePlayback()
                contentAdapter.data.forEach {
                    it.isPlaying = false
                }
                contentAdapter.notifyDataSetChanged()
            }
            updateVolumeUi()
        }

        // The list is emptied locally and the server is asked to clear its question log for this
        // scenic id.
        binding.ivClear.setOnClickListener {
            contentAdapter.setNewData(null)
            sendClear()
        }

        binding.ivSetting.setOnClickListener {
            ARouter.getInstance().build("/User/path/AiSettingActivity").navigation()
        }

        binding.ivInputSwitch.setOnClickListener {
            // Switches between hold-to-talk (isSpeaker true) and the text box, moving the keyboard
            // to match.
            isSpeaker = !isSpeaker

            binding.ivSpeaker.visiable(isSpeaker)
            binding.tvSpeakerTip.visiable(isSpeaker)
            binding.llInput.gone(isSpeaker)
            binding.tvAiTip.visiable(isSpeaker)
            if (isSpeaker) {
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(binding.etInput)
                }
                binding.ivInputSwitch.setImageResource(R.mipmap.sm_ic_scenic_keyboard)
            } else {
                binding.etInput.requestFocus()
                KeyboardUtils.showSoftInput(binding.etInput)
                binding.ivInputSwitch.setImageResource(R.mipmap.sm_ic_scenic_speech)
            }
        }

        binding.ivSpeaker.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    val currentTime = System.currentTimeMillis()
                    // Presses less than 500 ms apart, or while a recording is still open, are
                    // refused with a toast and consumed.
                    if (currentTime - lastRecordClickTime < RECORD_CLICK_INTERVAL || isRecording) {
                        ToastUtils.showShort("\u64cd\u4f5c\u592a\u5feb\u4e86")
                        return@setOnTouchListener true
                    }

                    lastRecordClickTime = currentTime
                    isRecording = true
                    isRecyclerScroll = false
                    showContent()


                    // Before listening, the running answer is stopped on the server and TTS is
                    // paused and emptied, so old speech does not play over the new question.
                    sendStop()
                    BdTtsManager.getInstance().pausePlayback()
                    BdTtsManager.getInstance().removeAllTtsSynthesisText()
                    binding.ivValume.setImageResource(R.mipmap.sm_ic_ai_valume_on)
                    // SpeechListener adds the question row when speech starts and sends the
                    // recognised text when it ends.
                    BdSpeechManager.instance.startListening(SpeechListener(this))
                    BdSpeechManager.instance.speechStart()
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    stop()
                    BdSpeechManager.instance.speechStop()
                    // isRecording stays true for another 300 ms after release, which blocks an
                    // immediate new press.
                    v.postDelayed({
                        isRecording = false
                    }, 300)
                }

                else -> {}
            }
            // Always consuming the touch keeps the press and release events going to this
            // listener.
            true
        }

        // The zoom seek bar is hidden while the soft keyboard is up and shown again when it
        // closes.
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    Log.i("keyBoardShow", "keyBoardShow height:$height")
                    binding.seekbar.gone()
                }

                override fun keyBoardHide(height: Int) {
                    Log.i("keyBoardShow", "keyBoardHide height:$height")
                    binding.seekbar.visiable()
                }
            })
    }

    private fun updateVolumeUi() {
        if (BdTtsManager.getInstance().isMuteTts()) {
            binding.ivValume.setImageResource(R.mipmap.sm_ic_ai_valume_off)
        } else {
            binding.ivValume.setImageResource(R.mipmap.sm_ic_ai_valume_on)
        }
    }

    /**
     * Puts the hold-to-talk button back to its idle look; called on release and when recognition
     * ends.
     */
    fun stop() {
        binding.tvSpeakerTip.text = "\u6309\u4f4f\u8bf4\u8bdd"
        binding.ivSpeakerAnimation.gone()
        binding.ivSpeaker.visiable()
    }

    fun onSendQuestion(
        input: String?,
        updateAdd: Boolean = true,
        imgList: List<String>? = null,
        questionLength: Int = 0,
        questionLines: Int = 0,
        askScenicId: Int = 0,
    ) {
        // Null or empty input does nothing: no row is added and nothing is sent.
        if (input.isNullOrEmpty()) return
        // Pass false when a question row already exists, as the resend button and SpeechListener
        // do.
        if (updateAdd) {
            contentAdapter.addData(ResearchHomeTitle().apply {
                layoutType = 0
                index = contentAdapter.itemCount - 1
                title = input
            })
        }
        onSend(input, imgList, questionLength, questionLines, askScenicId)
    }

    private var isSpeaker = true

    /**
     * Stops the socket timer and tells the server to stop answering for this scenic id; called
     * before every new question and every voice press.
     */
    private fun sendStop() {
        WebSocketClient.stopTimer()
        WebSocketClient.sendMsg(
            AiSocketBean(
                "stop_ask",
                AiSocketData(scenic_id = scenicId.toIntOrNull() ?: 0)
            ).toJson()
        )
    }

    private fun sendClear() {
        WebSocketClient.stopTimer()
        WebSocketClient.sendMsg(
            AiSocketBean(
                "clear_ask_log",
                AiSocketData(scenic_id = scenicId.toIntOrNull() ?: 0)
            ).toJson()
        )
    }

    /**
     * Sends a question over the socket.
     * askScenicId: scenic id to ask about; when not positive the page's [scenicId] is used.
     */
    private fun onSend(
        input: String?,
        imgList: List<String>? = null,
        questionLength: Int = 0,
        questionLines: Int = 0,
        askScenicId: Int = 0,
    ) {
        // currentQuestion and mStatus are reset even for empty input, which then returns before
        // anything is sent.
        currentQuestion = input
        mStatus = 0
        if (input.isNullOrEmpty()){
            return
        }
        // Everything after this point changes the list and the views, so it runs on the UI thread.
        ThreadUtils.runOnUiThread {
            onSendAsk(input, askScenicId, imgList, questionLength, questionLines)
        }
        currentResult = ""
    }


    private fun onSendAsk(
        input: String,
        askScenicId: Int,
        imgList: List<String>?,
        questionLength: Int,
        questionLines: Int
    ) {
        // A new question clears both scroll flags so the list follows the new answer to the
        // bottom.
        isLatestTtsFollowing = false
        isRecyclerScroll = false
        BdTtsManager.getInstance().stopEngineBtnClicked()
        BdTtsManager.getInstance().removeAllTtsSynthesisText()
        sendStop()
        // Empty answer row that the streamed answer fills in; sub_title keeps the question it
        // belongs to.
        contentAdapter.addData(ResearchHomeTitle().apply {
            sub_title = input
            index = contentAdapter.itemCount - 1
            title = ""
            layoutType = 1
        })

        scrollToBottom()
        // The 400 ms delay gives the stop request and the TTS reset time to go out before the new
        // ask is sent.
        binding.rvContent.postDelayed({
            onSendAskDelayed(
                input,
                askScenicId,
                imgList,
                questionLength,
                questionLines
            )
        }, 400)
    }

    private fun onSendAskDelayed(
        input: String,
        askScenicId: Int,
        imgList: List<String>?,
        questionLength: Int,
        questionLines: Int
    ) {
        BdTtsManager.getInstance().removeAllTtsSynthesisText()
        // Text left from an unfinished earlier answer is dropped so it is not spoken with the new
        // one.
        answerBuilder.clear()
        binding.etInput.setText("")
        updateClearUI()
        canSend = true
        // The second argument, true, is passed on every ask; sendStop and sendClear call sendMsg
        // without it.
        WebSocketClient.sendMsg(
            AiSocketBean(
                "ask",
                AiSocketData(
                    question = input,
                    scenic_id = if (askScenicId > 0) askScenicId else (scenicId.toIntOrNull() ?: 0),
                    city_id = (cityId?.toIntOrNull() ?: 0),
                    scenic_name = scenicName,
                    lng = lng,
                    lat = lat,
                    img_arr = imgList,
                    // The scan screen asks with the camera: the answer describes what was shot.
                    camera_enabled = true
                )
            ).toJson(),
            true
        )
    }

    private fun updateClearUI() {

    }

    fun onSendSocketMsg(
        input: String?,
        imgList: List<String>? = null,
        questionLength: Int = 0,
        questionLines: Int = 0,
        forceSend: Boolean = false,
    ) {
        Log.i("uploadImageRecognize", "onSendSocketMsg imgs=$imgList")
        isLatestTtsFollowing = false
        isRecyclerScroll = false
        BdTtsManager.getInstance().stopEngineBtnClicked()
        BdTtsManager.getInstance().removeAllTtsSynthesisText()
        sendStop()
        binding.ivScanBg.gone()
        animator?.cancel()
        // The last row is read before any rows are added here, so the pic_url set below goes onto
        // the row that was last before this call.
        val findItem = contentAdapter.getItem(contentAdapter.data.size - 1)
        val onlyImg = (imgList.isNullOrEmpty())
        // A local (not yet uploaded) picture is shown in the list right away
        if (!onlyImg && !imgList?.get(0)?.startsWith("http")!! || forceSend) {
            contentAdapter.addData(ResearchHomeTitle().apply {
                sub_title = input
                index = contentAdapter.itemCount - 1
                if (!imgList.isNullOrEmpty()) {
                    this.pic_url = imgList[0]
                }
                layoutType = 4
            })
            contentAdapter.addData(ResearchHomeTitle().apply {
                sub_title = input
                index = contentAdapter.itemCount - 1
                title = ""
                if (!imgList.isNullOrEmpty()) {
                    this.pic_url = imgList[0]
                }
                layoutType = 1
            })
        }
        // If the previous last row was an answer row, the picture is attached to it as well.
        if (findItem != null && findItem.layoutType == 1 && !imgList.isNullOrEmpty()) {
            findItem.pic_url = imgList[0]
        }
        // Only an uploaded picture url is sent to the server
        val sendImgUrl = if (!imgList.isNullOrEmpty() && imgList[0].startsWith("http")) imgList[0] else ""

        Log.i("uploadImageRecognize", "onSendSocketMsg sendImgUrl=$sendImgUrl")

        // A message is sent only with a non-empty question or an http picture; a saved local file
        // with an empty question only updates the list.
        if (!input.isNullOrEmpty() || sendImgUrl.startsWith("http")) {
            WebSocketClient.sendMsg(
                AiSocketBean(
                    "ask",
                    AiSocketData(
                        question = input,
                        scenic_id = (scenicId.toIntOrNull() ?: 0),
                        city_id = (cityId?.toIntOrNull() ?: 0),
                        scenic_name = "",
                        lng = lng,
                        lat = lat,
                        img_arr = mutableListOf(sendImgUrl),
                        camera_enabled = true
                    )
                ).toJson(),
                true
            )

            scrollToBottom()
        }
    }

    /**
     * Does nothing while the user holds scroll control or the list follows the spoken line, so the
     * view is not pulled away.
     */
    fun scrollToBottom() {
        if (!isRecyclerScroll && !isLatestTtsFollowing) {
            binding.rvContent.smoothScrollToPosition(contentAdapter.data.size - 1)
        }
    }

    private fun showContent() {
        binding.tvSpeakerTip.text = "\u677e\u624b\u5373\u7ed3\u675f"
        binding.ivSpeakerAnimation.visiable()
        binding.ivSpeaker.gone()
    }

    /**
     * Wires the view model results to the screen and adds the list's gradient decoration.
     */
    private fun initObserver() {
        getViewModel().get_scenic_ai_question_result.observe(this) {
            when (it.status) {
                Resource.Status.LOADING -> {
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    showToast(it.message ?: "")

                }
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    // The suggestion strip is shown only when the result has questions, and it
                    // lists their question texts.
                    binding.rvBottom.visiable(!it.data.question.isNullOrEmpty())
                    qaBottomAdapter.setNewData(it.data.question.map { it.question })
                }

                else -> {}
            }
        }
        getViewModel().ocrRecognizeResult?.observe(this) {
            when (it?.status) {
                Resource.Status.LOADING -> {
                    LoadingDialog.DShow(this)
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    // Recognition failure closes the loading dialog and shows a long toast.
                    ToastUtils.showLong("\u8be5\u5c55\u54c1\u6682\u672a\u6536\u5f55")
                }

                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                }
                else -> {}
            }
        }
        doTopGradualEffect()
    }

    private fun startScanAnimator() {
    }

    /**
     * The loading stops at once; 1200 ms later onStopScanDone shows the scan button again and
     * hides the loading view.
     */
    private fun stopScanAnimator() {
        binding.aiLoading.stopLoading()
        binding.aiLoading.postDelayed({
            onStopScanDone()
        }, 1200)

    }

    private fun onStopScanDone() {
        binding.ivScan.visiable()
        binding.aiLoading.gone()
    }

    private fun doTopGradualEffect() {
        // Kept outside onDraw so it is worked out once, on the first draw: a parent bottom of 1600
        // gives 1600 * 3 / 4 = 1200.
        var bottomEdge = 0
        val paint = Paint()
        val xf = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        binding.rvContent.addItemDecoration(object : RecyclerView.ItemDecoration() {
            @SuppressLint("WrongConstant")
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

                val gradientHeight = 0f.dp()
                val gradientWidth = parent.width
                if (bottomEdge == 0) {
                    bottomEdge = (parent.bottom) * 3 / 4
                }

                // Drawing goes into an offscreen layer covering only the gradient band, and
                // restoreToCount merges it back when the draw ends.
                val layerId = c.saveLayer(
                    0f,
                    bottomEdge.toFloat(), gradientWidth.toFloat(),
                    bottomEdge.toFloat() + gradientHeight, null,
                    Canvas.ALL_SAVE_FLAG
                )

                // The band runs from opaque black at bottomEdge to opaque white at its lower edge;
                // CLAMP repeats the end colours outside that range.
                val colors =
                    intArrayOf(Color.argb(255, 0, 0, 0), Color.argb(255, 255, 255, 255))
                val positions = floatArrayOf(0.0f, 1f)
                val shader = LinearGradient(
                    0f,
                    bottomEdge.toFloat(),
                    0f,
                    bottomEdge.toFloat() + gradientHeight,
                    colors,
                    positions,
                    Shader.TileMode.CLAMP
                )
                paint.setShader(shader)
                c.drawRect(
                    0f, bottomEdge.toFloat(),
                    gradientWidth.toFloat(),
                    bottomEdge.toFloat() + gradientHeight, paint
                )

                paint.setXfermode(xf)
                paint.setShader(null)
                paint.setXfermode(null)
                c.restoreToCount(layerId)
            }
        })
    }

    override fun onDisconnected() {
        // Losing the network shows a top toast through showAiTip; reconnecting does nothing.
        showAiTip("\u7f51\u7edc\u4e0d\u4f73")
    }

    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
    }

    override fun initData() {
    }

    override fun initParam() {
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun isEventBusOn(): Boolean {
        // Returning true subscribes this activity to EventBus events, which onEvent receives on
        // the main thread.
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MusicPlayCompleteEvent) {

    }

    override fun onDestroy() {
        // Teardown order: listeners and TTS first, then this activity's socket callbacks are
        // cleared before the socket is disconnected, then the camera and animator are released
        // before super.onDestroy.
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
        BdTtsManager.getInstance().stopEngineBtnClicked()
        BdTtsManager.getInstance().removeAllTtsSynthesisText()
        WebSocketClient.stopTimer(1)
        WebSocketClient.clearCallbacks(this)
        WebSocketClient.disconnect()
        binding.cameraView.destroy()
        animator?.cancel()
        super.onDestroy()
    }

    /**
     * 按住说话的识别回调：0 开始说话时先加一行空的提问，1 把识别出的文字填进这一行，
     * 2 说完后把这段文字作为问题发出
     */
    class SpeechListener(private val activity: AiMuseumScanActivity) : (String, Int) -> Unit {
        /**
         * Holds the latest recognised text; it is reset when speech starts, so a session with no
         * text sends nothing.
         */
        private var spoken = ""

        override fun invoke(result: String, status: Int) {
            when (status) {
                0 -> {
                    spoken = ""
                    activity.contentAdapter.addData(ResearchHomeTitle().apply {
                        layoutType = 0
                        // index is taken before the add, as with the typed question rows.
                        index = activity.contentAdapter.itemCount - 1
                    })
                }
                1 -> if (result.isNotEmpty()) {
                    spoken = result
                    val last = activity.contentAdapter.getItem(activity.contentAdapter.itemCount - 1)
                    // Text is written only while the last row is still a question row (layoutType
                    // 0); if another row has been added since, only the scroll happens.
                    if (last != null && last.layoutType == 0) {
                        last.title = result
                        activity.contentAdapter.notifyDataSetChanged()
                    }
                    activity.scrollToBottom()
                }
                2 -> {
                    activity.stop()
                    // updateAdd is false because the row was added at status 0; an empty result is
                    // dropped by onSendQuestion.
                    activity.onSendQuestion(spoken, false)
                }
            }
        }
    }
}
