package com.bratetra.narration.ui.activity

import android.view.Gravity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.Gson
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.AiSocketBean
import com.calberel.smy_basemodule.entity.AiSocketData
import com.calberel.smy_basemodule.entity.ai.AiSessionDetailBean
import com.calberel.smy_basemodule.entity.ai.AiSessionItem
import com.calberel.smy_basemodule.widght.WebSocketClient
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.common.bean.AiAnswerCard
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.narration.databinding.ActivityAiNorritecBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import org.greenrobot.eventbus.EventBus

@Route(path = "/narration/path/AiNorriTecActivity")
class AiNorriTecActivity : BaseActivityEx<ActivityAiNorritecBinding, NarrationVIewModel>(),
    NetworkUtils.OnNetworkStatusChangedListener {
    var scenicId = ""
    var scenicName = ""
    private var currentLatitude: String? = null
    private var currentLongitude: String? = null
    private var needsStyleSelection = false
    private var hasScenicLandedToday = false
    private var isRestoringInitialTodaySession = false
    private var ignoreInitialSessionDetail = false
    internal var currentSessionId = 0L
    private var pendingHistoryScenicLookupId = 0
    private var pendingHistoryScenicLookupSessionId = 0L
    private var pendingSessionDetailId = 0L
    private var pendingHistorySession: AiSessionItem? = null

    private fun sendAskToSocket(ask: PendingAsk) {
        val question = ask.question
        // A positive id on the ask wins. Otherwise the activity's scenicId is used, and a
        // non-numeric value becomes 0.
        val effectiveScenicId = when {
            ask.scenicId > 0 -> ask.scenicId
            else -> scenicId.toIntOrNull() ?: 0
        }
        val data = AiSocketData(
            user_input = question,
            scenic_id = effectiveScenicId,
            city_id = cityId?.toIntOrNull().let { if (it == null) 0 else it },
            scenic_name = scenicName,
            sout_id = "",
            type = "",
            baidu_lng = currentLongitude ?: lng,
            baidu_lat = currentLatitude ?: lat,
            baidu_img = ask.imgs,
            art_type = if (isMuseum) 2 else 1,
            is_stop = false,
            spots_id = ask.spotId,
            broadcast_point_id = ask.broadcastPointId,
            session_id = currentSessionId,
            shortcut_key = ask.shortcutKey?.takeIf { it.isNotBlank() },
            shortcut_label = ask.bubbleId?.takeIf { it.isNotBlank() },
            shortcut_source = ask.bubbleSource?.takeIf { it.isNotBlank() },
        )
        WebSocketClient.sendMsg(
            AiSocketBean("ask", data).toJson(),
            true
        )
        hasScenicLandedToday = true
        beginAiWaiting(!ask.imgs.isNullOrEmpty())
    }

    private fun pauseCurrentAiTts() {
        BdTtsManager.getInstance().pausePlayback()
        BdTtsManager.getInstance().setPlayNum(-1)
        // Every row is cleared, so a full refresh is needed.
        contentAdapter.data.forEach { item -> item.playing = false }
        contentAdapter.notifyDataSetChanged()
        updateVolumeUi()
    }

    internal fun pauseScenicAudioForAiTts() {
        val player = AudioService.mMediaPlayer ?: return
        if (!player.isPlaying) return
        // Position and duration are read before pause() so the saved bean records where playback
        // stopped.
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
        // The pause event is posted only when there was a bean to save.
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
        if (sessionId <= 0) return
        // Records which session and history entry this request is for.
        pendingSessionDetailId = sessionId
        pendingHistorySession = historySession
        viewModel.get_ai_session_detail(sessionId)
    }

    internal fun restoreSession(session: AiSessionItem) {
        if (session.session_id <= 0) return
        // Reopening the current session keeps TTS playing. Only a switch stops it.
        if (session.session_id != currentSessionId) {
            pauseCurrentAiTts()
        }
        currentSessionId = session.session_id
        // Any earlier lookup is dropped before applySessionScenic, which may need a new one for
        // this session.
        clearPendingHistoryScenicLookup()
        val sessionScenic = applySessionScenic(historySessionItem = session)
        sessionScenic.scenicId?.takeIf { sessionScenic.scenicName.isNullOrBlank() }?.let { scenicId ->
            requestHistoryScenicLookup(scenicId, session.session_id)
        }
        isRestoringInitialTodaySession = false
        ignoreInitialSessionDetail = false
        binding.drawerLayout.closeDrawer(Gravity.START)
        requestEmptyState(true)
        loadAiSessionDetail(session.session_id, session)
    }

    private fun bindSessionDetail(detail: AiSessionDetailBean?, historySession: AiSessionItem? = null) {
        // Only a positive session id from the detail replaces currentSessionId.
        detail?.session?.takeIf { it.session_id > 0 }?.let { currentSessionId = it.session_id }
        val detailScenic = applySessionScenic(
            sessionItem = detail?.session,
            historySessionItem = historySession,
            messages = detail?.messages.orEmpty(),
        )
        // The scenic lookup is only settled for history-opened sessions. Otherwise the pending
        // lookup is left untouched.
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
        // Indexes are renumbered in display order. Non-answer rows are always marked ended.
        messages.forEachIndexed { index, message ->
            message.index = index
            message.end = message.end || !isAnswerLayoutType(message.layout_type)
        }
        contentAdapter.setNewData(messages)
        when {
            messages.isEmpty() -> showEntryState()
            // Style selection takes precedence over showing the chat, but only when there are
            // messages.
            needsStyleSelection -> showDefaultSession()
            else -> {
                showChatSession()
                // The scroll is posted so it runs after the new data is laid out.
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
        // Scenic id priority is session, then history entry, then the newest message with a
        // positive id. For example, session 0, history 12 and messages 3 gives 12.
        val explicitScenicId = sessionItem?.scenic_id?.takeIf { it > 0 }
        val historyScenicId = historySessionItem?.scenic_id?.takeIf { it > 0 }
        val messageScenicId = messages
            .asReversed()
            .asSequence()
            .map { it.scenic_id }
            .firstOrNull { it != null && it > 0 }
        val scenicId = explicitScenicId ?: historyScenicId ?: messageScenicId
        if (scenicId != null) {
            // The current scenicId is overwritten only when some source supplies an id.
            scenicId.toString().also { this.scenicId = it }
        }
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
            // For a history-opened session whose scenic name stays unresolved, the name is cleared
            // rather than left from the previous scenic. Otherwise the old name is kept.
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
        // Invalid ids cancel any pending lookup instead of issuing a request.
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
        val question = message.question?.takeIf { it.isNotBlank() }
        // Blank URLs are dropped and pic_url is the fallback only when img_arr yields nothing. At
        // most 9 images are kept.
        val imgUrls = (message.img_arr ?: emptyList<String>())
            .filter { it.isNotBlank() }
            .ifEmpty { listOfNotNull(message.pic_url?.takeIf { it.isNotBlank() }) }
            .take(9)
        if (imgUrls.isNotEmpty()) {
            items.add(newQuestionImgItem(message.question, imgUrls))
        }
        question?.let { items.add(newQuestionItem(it)) }

        val answer = message.answer?.takeIf { it.isNotBlank() }
            ?: message.title?.takeIf { it.isNotBlank() && message.log_id > 0 }
        val historyCard = message.getHistoryAnswerCard()
        // With nothing to render, no answer item is added, but any image and question items are
        // still returned.
        if (
            answer.isNullOrBlank()
            && historyCard == null
            && message.course_arr.isNullOrEmpty()
            && message.actions.isNullOrEmpty()
            && imgUrls.isEmpty()
        ) {
            return items
        }
        // A fixed label is used as the item question when the message has no question text.
        val answerItem = newAnswerItem(question ?: "图片识别").apply {
            this.question = question
            setAnswerMarkdown(this, answer.orEmpty())
            end = true
            log_id = message.log_id
            session_id = message.session_id
            // A feedback object takes precedence: its type counts only when is_feedback is 1, else
            // 0. Without the object, message.feedback_type is used.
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
            // scenic_name is preferred here, but the course/video layout below reverses this and
            // prefers sub_title.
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
        hideActionBar = shouldHideAnswerActions(message)
        // Branch order decides the layout: course or video gives 11, then more_questions gives 10,
        // then card type. Card types not listed leave layout_type unchanged.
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

                // Layout 12 applies only when no typed card exists, the type is
                // image_recognition_fallback, and actions are present.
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
        // Only the first non-null card is checked. If recommend_card exists without a type, the
        // result is null even when card or cards has one.
        return historyCard?.takeIf { !it.type.isNullOrBlank() }
    }
}
