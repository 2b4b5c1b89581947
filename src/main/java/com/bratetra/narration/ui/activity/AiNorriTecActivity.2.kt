package com.bratetra.narration.ui.activity

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.ai.AiEmptyPrompt
import com.calberel.smy_basemodule.entity.ai.AiSessionItem
import com.calberel.smy_basemodule.ui.dialog.SmyTipNewSmallDialog
import com.calberel.smy_basemodule.widght.adapter.NorritecAiResultAdapter
import com.bratetra.basecomponet.service.SmyLocationService
import com.bratetra.narration.adapter.AiDefaultStyleAdapter
import com.bratetra.narration.adapter.AiSessionAdapter
import com.bratetra.narration.adapter.NorritecAiBottomAdapter
import com.bratetra.narration.databinding.ActivityAiNorritecBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.AiGradientBorderDrawable
import com.bratetra.narration.widget.AiPhotoGuideDraftImage

@Route(path = "/narration/path/AiNorriTecActivity")
class AiNorriTecActivity :
    BaseActivityEx<ActivityAiNorritecBinding, NarrationVIewModel>(),
    NetworkUtils.OnNetworkStatusChangedListener {
    var scenicId: String = ""
    var scenicName: String = ""
    /**
     * Read through extras.get(...).toString(), so a city id stored as a number or as a string both
     * become text. It is null when the extra is missing.
     */
    private val cityId: String? by lazy {
        intent.extras?.get("smy_city")?.toString()
    }
    private val lat: String? by lazy { intent.getStringExtra("smy_lat") }
    private val lng: String? by lazy { intent.getStringExtra("smy_lng") }
    private val isMuseum: Boolean by lazy { intent.getBooleanExtra("smy_mask_museum", false) }
    /**
     * A blank "extra_initial_question" counts as absent, so the "fq" extra is used instead; if
     * both are blank or missing the result is null.
     */
    private val initialQuestion: String? by lazy {
        intent.getStringExtra("extra_initial_question")
            ?.takeIf { it.isNotBlank() }
            ?: intent.getStringExtra("fq")
                ?.takeIf { it.isNotBlank() }
    }
    /**
     * Read once when the activity is constructed. This stays true until the
     * "ai_empty_state_first_entry_consumed" preference is stored as true.
     */
    private var isFirstEmptyStateEntry = !SPUtils.getInstance().getBoolean("ai_empty_state_first_entry_consumed", false)
    private val shortcutQuestions = mutableListOf<AiEmptyPrompt>()
    private val defaultPromptTopAdapter by lazy {
        DefaultPromptBarrageAdapter(DefaultPromptTopAction(this))
    }
    private val defaultPromptBottomAdapter by lazy {
        DefaultPromptBarrageAdapter(DefaultPromptBottomAction(this))
    }
    /**
     * Reposts itself every 56 ms while the barrage may show. Once canShowDefaultPromptBarrage() is
     * false it returns without reposting, so the barrage must be posted again to restart.
     */
    private val defaultPromptBarrageRunnable = object : Runnable {
        override fun run() {
            if (!canShowDefaultPromptBarrage()) {
                return
            }
            scrollDefaultPromptRow(
                binding.rvDefaultPromptsTop,
                defaultPromptTopAdapter
            )
            scrollDefaultPromptRow(
                binding.rvDefaultPromptsBottom,
                defaultPromptBottomAdapter
            )
            binding.layoutDefaultPrompts.postDelayed(
                this,
                56L
            )
        }
    }
    private val qaBottomAdapter by lazy {
        NorritecAiBottomAdapter().apply {
            // getItem(position)!! throws if that position holds no item.
            setOnItemClickListener { _, _, position ->
                onSendShortcut(getItem(position)!!)
            }
        }
    }
    private val contentAdapter by lazy {
        val adapter = NorritecAiResultAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)!!
        }
        adapter.setOnReSendImagesAction(ReSendImagesAction(this))
        adapter.setOnSpotAction(SpotAction)
        adapter.setOnSendAction(SendAction(this))
        adapter.setOnOpenTtsAction(OpenTtsAction(this))
        adapter.setOnStopSmAction(StopSmAction(this))
        adapter.setOnInitAction(InitAction)
        adapter.setOnScrollHeightAction(ScrollHeightAction(this))
        adapter.setOnUpvoteAction(UpvoteAction(this))
        adapter.setOnNoResultAction(NoResultAction(this))
        adapter.setOnSelfGuideAction(SelfGuideAction(this))
        adapter
    }
    private val sessionAdapter by lazy {
        val adapter = AiSessionAdapter()
        adapter.setOnSessionClick(SessionClickAction(this))
        adapter.setOnDeleteClick(DeleteClickAction(this))
        // Returning true consumes the long press after the delete dialog is shown.
        adapter.setOnItemLongClickListener { _, _, position ->
            val item = adapter.getItem(position) as AiSessionItem
            val d = SmyTipNewSmallDialog(
                this,
                "删除这条会话？",
                "删除后不可恢复",
                "确认删除",
                "取消"
            )
            d.show()
            d.setOnConfirm(ConfirmDeleteAction(this, item))
            true
        }
        adapter
    }
    private val aiSessions = mutableListOf<AiSessionItem>()
    private val defaultStyleAdapter by lazy {
        AiDefaultStyleAdapter().also { adapter ->
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position) ?: return@setOnItemClickListener
                // A style without a key falls back to "default". The style fields are updated
                // before the entry flow is started.
                selectedStyleKey = item.style_key ?: "default"
                hasCurrentStyle = true
                needsStyleSelection = false
                markStyleSelectionCompletedForCurrentVersion()
                viewModel.report_ai_style(selectedStyleKey)
                startInitialEntryFlowIfNeeded()
            }
        }
    }
    private var selectedStyleKey = "default"
    private var hasCurrentStyle = false
    private var needsStyleSelection = false
    /**
     * Zero means no progress row is being ticked; the ticker resets it to zero when progress ends.
     */
    private var activeProgressLogId = 0
    private var progressStartedAt = 0L
    /**
     * -1 is never a valid adapter position.
     */
    private var pendingFeedbackPosition = -1
    private val sessionPageSize = 100
    private val pendingAsks = mutableListOf<PendingAsk>()
    private val pendingImagePaths = mutableListOf<String>()
    /**
     * Maps a local image path to its uploaded URL, keeping the order the images were added.
     */
    private val pendingUploadedImageUrls = linkedMapOf<String, String>()
    private val uploadingPendingImagePaths = linkedSetOf<String>()
    private val failedPendingImagePaths = linkedSetOf<String>()
    private val photoGuideDraftImages = mutableListOf<AiPhotoGuideDraftImage>()
    private var photoGuideVoiceResult: String = ""
    private val mainHandler = Handler(Looper.getMainLooper())
    private val liveGuideLocationService by lazy {
        SmyLocationService(
            this,
            1000L,
            true
        )
    }
    private val entryScenicLocationService by lazy {
        SmyLocationService(
            this,
            1000L,
            true
        )
    }
    private val liveGuideOutsideNoticeSessionIds = mutableSetOf<Long>()
    private var scenicSwitchSearchKeyword = ""
    private var scenicSwitchVoiceResult = ""
    private var pendingInitialScenicAllowManualSelection = true

    /**
     * A failed lookup, or a null or blank versionName, becomes "unknown".
     */
    private val currentAppVersion: String by lazy {
        runCatching {
            packageManager.getPackageInfo(packageName, 0).versionName
        }.getOrNull().takeUnless { it.isNullOrBlank() } ?: "unknown"
    }
    private val normalInputBorder by lazy {
        AiGradientBorderDrawable(this, 20f)
    }
    private val imageInputBorder by lazy {
        AiGradientBorderDrawable(this, 10f)
    }
    private val RECORD_CLICK_INTERVAL = 500L // 设置控件的间隔时间
    private var voiceQuestionIndex: Int = -1

    /**
     * Elapsed time comes from elapsedRealtime, so wall-clock changes don't affect it. The ticker
     * reposts itself every 100 ms until the adapter reports no running progress, then clears
     * activeProgressLogId and stops.
     */
    private val aiProgressTicker = object : Runnable {
        override fun run() {
            val elapsedMs = SystemClock.elapsedRealtime() - progressStartedAt
            val hasRunningProgress = contentAdapter.updateProgressElapsed(
                binding.rvContent,
                elapsedMs
            )
            if (!hasRunningProgress) {
                activeProgressLogId = 0
                return
            }
            mainHandler.postDelayed(this, 100L)
        }
    }
    private val answerBuilder = StringBuilder()
    private var canSend = true


}
