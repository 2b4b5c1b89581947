package com.bratetra.narration.ui.activity

import android.annotation.SuppressLint
import android.os.Handler
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.otaliastudios.cameraview.CameraLogger
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.ai.AiScenicOption
import com.calberel.smy_basemodule.entity.ai.AiSessionItem
import com.calberel.smy_basemodule.widght.ai.BdSpeechManager
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.bratetra.basecomponet.common.bean.AiAnswerData
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityAiNorritecBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState

@Route(path = "/narration/path/AiNorriTecActivity")
class AiNorriTecActivity : BaseActivityEx<ActivityAiNorritecBinding, NarrationVIewModel>(),
    NetworkUtils.OnNetworkStatusChangedListener {
    private val mainHandler = Handler()
    private var currentLogId: Int = 0
    private var activeProgressLogId: Int = 0
    private var progressStartedAt = 0L
    private var currentLatitude: String? = null
    private var currentLongitude: String? = null
    private var hasScenicLandedToday = false
    private var isEntryWithSpecifiedScenic = false
    private var isLatestTtsFollowing = false
    private var isRecyclerScroll = false
    private var scenicId: String = ""
    private var scenicName: String = ""
    var mMultiStateContainer: MultiStateContainer? = null

    // Refreshes the elapsed time of the progress item while it is shown
    private val aiProgressTicker = object : Runnable {
        override fun run() {
            val item = aiProgressItem() ?: return
            // The ticker stops rescheduling itself once no item of layout type 14 is left, so
            // removing or restoring the progress item also ends the ticks.
            if (item.layout_type != 14) return
            // Elapsed time comes from elapsedRealtime, so changes to the wall clock do not make
            // the counter jump or go negative.
            item.progress_elapsed = SystemClock.elapsedRealtime() - progressStartedAt
            notifyAiProgressChanged()
            mainHandler.postDelayed(this, 1000L)
        }
    }


    private fun handleAiProgress(data: AiAnswerData) {
        // Actions are matched after trimming and lowercasing, so " Done" counts as "done". Unknown
        // or missing actions do nothing.
        val action = data.action?.trim()?.lowercase().orEmpty()
        // A log_id of 0 or below falls back to currentLogId. If both are non-positive, the event
        // is dropped.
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
     * Scans from the end because the newest progress item sits at the bottom. The result is a data
     * index, not an adapter position.
     */
    private fun aiProgressIndex(): Int {
        val adapter = getContentAdapter()
        for (index in adapter.data.indices.reversed()) {
            if (adapter.data[index].layout_type == 14) {
                return index
            }
        }
        return -1
    }

    private fun aiProgressItem(): AiSessionItem? {
        val index = aiProgressIndex()
        return if (index >= 0) getContentAdapter().getItem(index) else null
    }

    private fun beginAiWaiting(isIdentifyingImage: Boolean) {
        val adapter = getContentAdapter()
        val lastIndex = adapter.data.lastIndex
        val lastItem = adapter.getItem(lastIndex) ?: return
        // Only an unfinished answer at the bottom is turned into a progress item, and this happens
        // in place. Its real layout type is kept in waiting_layout_type so removeAiProgress can
        // restore it.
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

    private fun startAiProgress(logId: Int) {
        val item = aiProgressItem()
        if (item == null) {
            getContentAdapter().addData(
                AiSessionItem().apply {
                    layout_type = 14
                    log_id = logId
                    progress_title = "正在准备回答"
                }
            )
            // The start time is reset only when a new item is added. A repeated "start" reuses the
            // existing item, so its elapsed time keeps counting and its title is kept.
            progressStartedAt = SystemClock.elapsedRealtime()
        } else {
            item.log_id = logId

            item.progress_text = ""
        }
        activeProgressLogId = logId
        getContentAdapter().notifyDataSetChanged()
        scrollToBottom()
        startAiProgressTicker()
    }

    private fun appendAiProgress(logId: Int, delta: String) {
        if (delta.isEmpty()) return
        val item = aiProgressItem() ?: return

        item.log_id = logId
        // A null progress_text is treated as empty, so the first delta becomes the whole text.
        item.progress_text = item.progress_text.orEmpty() + delta

        notifyAiProgressChanged()
        scrollToBottom()
    }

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
            // Adapter positions include header views, so the data index is shifted by
            // headerLayoutCount. For example, one header and data index 4 gives position 5.
            getContentAdapter().notifyItemChanged(index + getContentAdapter().headerLayoutCount)
        }
    }

    private fun startAiProgressTicker() {
        // Removing before posting keeps a single ticker chain running, however many times progress
        // is started.
        mainHandler.removeCallbacks(aiProgressTicker)
        mainHandler.post(aiProgressTicker)
    }

    private fun stopAiProgressTicker() {
        mainHandler.removeCallbacks(aiProgressTicker)
    }

    private fun removeAiProgress(logId: Int = activeProgressLogId) {
        runOnUiThread {
            val index = aiProgressIndex()
            val item = if (index >= 0) getContentAdapter().getItem(index) else null
            // The item is kept only when both ids are positive and differ. A zero id on either
            // side lets the removal go ahead.
            if (item != null && logId > 0 && item.log_id > 0 && item.log_id != logId) {
                return@runOnUiThread
            }
            // Items converted by beginAiWaiting get their original layout back. Standalone
            // progress items added by startAiProgress are removed from the list.
            if (item != null && item.waiting_layout_type > 0) {
                item.layout_type = item.waiting_layout_type
                item.waiting_layout_type = 0
                item.progress_title = null
                item.progress_text = null
                item.progress_elapsed = 0
                getContentAdapter().notifyDataSetChanged()
            } else if (item != null) {
                getContentAdapter().remove(index)
            }
            // The active id is cleared and the ticker stopped even when no progress item was
            // found.
            activeProgressLogId = 0
            stopAiProgressTicker()
        }
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        mMultiStateContainer = binding.llDrawerContent.bindMultiState()
        NetworkUtils.registerNetworkStatusChangedListener(this)
        binding.ivRobot.setImageResource(com.calberel.smy_basemodule.R.mipmap.icon_ai_chat_empty_robot)
        BdSpeechManager.getInstance().init(this)
        BdTtsManager.getInstance().init(this)
        BdTtsManager.getInstance().setTtsSynthesisListener { _, _, _ ->
            if (isLatestTtsFollowing) {
                runOnUiThread { scrollToBottom() }
            }
        }
        initWebSotket()
        binding.rvDefaultPromptsTop.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvDefaultPromptsTop.adapter = getDefaultPromptTopAdapter()
        binding.rvDefaultPromptsBottom.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvDefaultPromptsBottom.adapter = getDefaultPromptBottomAdapter()
        binding.rvShortcuts.adapter = getQaBottomAdapter()
        binding.tvSkipStyle.setOnClickListener {
            getQaTopAdapter().shuffleStyles()
        }
        KeyboardUtils.registerSoftInputChangedListener(this) { rootHeight ->
            if (rootHeight > 0 && getContentAdapter().data.isNotEmpty()) {
                scrollToBottom(true)
            }
        }
        binding.rvContent.adapter = getContentAdapter()
        setupSessionDrawer()
        binding.rvContent.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // A touch on the list stops the automatic scroll that follows TTS
                        // playback. Returning false leaves scrolling to the list itself.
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
        // Counts as a specified scenic only when smy_id parses to a positive integer. "0", "" or
        // non-numeric ids leave it false.
        isEntryWithSpecifiedScenic = scenicId.toIntOrNull()?.let { it > 0 } ?: false
        if (isEntryWithSpecifiedScenic) {
            hasScenicLandedToday = true
        }
        currentLatitude = getLat()
        currentLongitude = getLng()
        if (isEntryWithSpecifiedScenic && scenicName.isNotBlank()) {
            recordRecentScenic(
                AiScenicOption(
                    id = scenicId.toIntOrNull() ?: 0,
                    name = scenicName,
                    lng = getLng()?.toDoubleOrNull() ?: 0.0,
                    lat = getLat()?.toDoubleOrNull() ?: 0.0
                )
            )
        }
        updateCurrentScenicLabel()
        binding.tvCurrentScenic.setOnClickListener {
            val source = intent.getStringExtra("source")
            // Tapping the scenic label only closes the screen when it was opened with source
            // "super_map".
            if (source == "super_map") {
                finish()
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivCamera.setOnClickListener {
            com.hjq.permissions.XXPermissions.with(this)
                .permission(com.hjq.permissions.Permission.CAMERA)
                .request { permissions, all ->
                    if (all) openPhotoDetails()
                }
        }


        CameraLogger.setLogLevel(0)

        initObserver()
        initDefaultSession()
        initializeAiSession()

        binding.flAddAction.setOnClickListener {
            isImageDrawerVisible = !isImageDrawerVisible
            updateInputModeUi()
            getContentAdapter().setDrawerOpen( isImageDrawerVisible)
        }
        binding.llImageDrawerCamera.setOnClickListener {
            openNativeCamera()
        }
        binding.llImageDrawerAlbum.setOnClickListener {
            openPhotoDetails()
        }
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateInputActionUi()
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })
        binding.etInput.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                sendAiMessage(binding.etInput.text.toString())
                true
            } else {
                false
            }
        }
        binding.etInput.setOnLongClickListener {
            binding.etInput.requestFocus()
            KeyboardUtils.showSoftInput(binding.etInput)
            isVoiceMode = false
            updateInputModeUi()
            true
        }
        binding.etInput.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN && !isVoiceMode) {
                isImageDrawerVisible = false
                updateInputModeUi()
                v.requestFocus()
            }
            false
        }
        // 初始化音量图标显示
        updateVolumeUi()


        // 初始化输入模式UI
        updateInputModeUi()
        updateInputActionUi()
        binding.ivValume.setOnClickListener {
            isVolumeEnabled = !isVolumeEnabled
            updateVolumeUi()
            // Turning the volume off also stops any speech that is already playing.
            if (!isVolumeEnabled) {
                BdTtsManager.getInstance().stopTts()
            }
        }

        binding.ivClear.setOnClickListener {
            if (getContentAdapter().data.isEmpty()) {
                com.blankj.utilcode.util.ToastUtils.showShort("无历史记录")
                return@setOnClickListener
            }
            getContentAdapter().setNewData(mutableListOf())
        }
        binding.ivSetting.setOnClickListener {
            com.blankj.utilcode.util.ToastUtils.showShort("皮卡皮卡...游戏设计中")
        }
        binding.ivMenu.setOnClickListener {
            binding.drawerLayout.openDrawer(binding.llDrawerContent)
        }
        binding.ivNewChat.setOnClickListener {
            // The scenic is cleared before the session is re-initialised so the new chat does not
            // keep the previous scenic.
            scenicId = ""
            scenicName = ""
            updateCurrentScenicLabel()
            initializeAiSession()
        }

        binding.ivInputSwitch.setOnClickListener {
            isVoiceMode = !isVoiceMode
            if (isVoiceMode) {
                isImageDrawerVisible = false
                KeyboardUtils.hideSoftInput(this)
            }
            updateInputModeUi()
        }

        binding.tvVoiceInput.setOnTouchListener(null)
        binding.tvVoiceInput.setOnTouchListener { _, event ->
            if (!isVoiceMode) return@setOnTouchListener false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    pressDownRawY = event.rawY
                    cancelVoiceByOffset = false
                    tvActiveVoiceButton?.isPressed = false
                    // Without login, the press styling goes to the unlogin button. Speech
                    // recognition is started in both cases.
                    tvActiveVoiceButton = if (isLogin()) {
                        binding.tvVoiceRecordTip.text = "松开发送，上滑取消"
                        binding.tvVoiceInput
                    } else {
                        binding.tvVoiceRecordTip.text = "登录之后使用，上滑取消"
                        binding.tvVoiceInputUnlogin
                    }
                    binding.tvVoiceRecordTip.isVisible = true
                    tvActiveVoiceButton?.setBackgroundResource(R.drawable.bg_press_change_color_black_7)
                    tvActiveVoiceButton?.isPressed = true
                    startBaiduSpeech()
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    val deltaY = pressDownRawY - event.rawY
                    // Moving the finger up by more than 120 px marks a cancel. For example, down
                    // at 800 and now at 670 gives a delta of 130, which cancels. Sliding back down
                    // clears the mark.
                    cancelVoiceByOffset = deltaY > 120
                    binding.tvVoiceRecordTip.text = if (cancelVoiceByOffset) "松开手指，取消录音" else "松开发送，上滑取消"
                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    currentInputSessionType = null
                    tvActiveVoiceButton?.isPressed = false
                    tvActiveVoiceButton?.setBackgroundResource(R.drawable.bg_press_change_color_black)
                    binding.tvVoiceRecordTip.isVisible = false
                    // A cancel stops speech outright. A normal release only asks recognition to
                    // stop, so the recognised text can still arrive.
                    if (event.action == MotionEvent.ACTION_CANCEL || cancelVoiceByOffset) {
                        BdSpeechManager.getInstance().stopSpeech()
                        tvActiveVoiceButton = null
                        true
                    } else {
                        binding.tvVoiceRecordTip.text = "松开发送，上滑取消"
                        BdSpeechManager.getInstance().requestStopRecognizing()
                        true
                    }
                }

                else -> true
            }
        }

    }


}
