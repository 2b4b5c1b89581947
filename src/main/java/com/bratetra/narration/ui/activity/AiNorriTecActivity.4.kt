package com.bratetra.narration.ui.activity

import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.ai.AiSessionItem
import com.calberel.smy_basemodule.widght.WebSocketClient
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.narration.databinding.ActivityAiNorritecBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel

@Route(path = "/narration/path/AiNorriTecActivity")
class AiNorriTecActivity : BaseActivityEx<ActivityAiNorritecBinding, NarrationVIewModel>(),
    NetworkUtils.OnNetworkStatusChangedListener {

    internal var currentSessionId: Long = 0L
    private val aiSessions: MutableList<AiSessionItem> = ArrayList()
    val answerBuilder = StringBuilder()
    private var currentSuppressAnswerActions = false
    private var ignoreNextStopAskAction = false
    private var activeProgressLogId = 0

    private fun initWebSotket() {
        // Claims the shared client's callbacks for this activity before any handler below is
        // registered.
        WebSocketClient.claimCallbackOwner(this)
        WebSocketClient.connect(APIURL.getSocketHost())
        WebSocketClient.setOnTakePictureAction { }
        // A question log id from another log first drops that log's progress row. The progress row
        // takes the new id only while it has none (log_id <= 0), so a bound row is never
        // reassigned.
        WebSocketClient.setOnQuestionLogAction { logId ->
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
        WebSocketClient.setOnProgressAction { data ->
            handleAiProgress(data)
        }
        WebSocketClient.setOnSessionTitleAction { sessionId, title ->
            if (sessionId.toLong() == currentSessionId && title.isNotBlank()) {
                aiSessions.firstOrNull { it.session_id == currentSessionId }?.title = title
                sessionAdapter.setSessions(aiSessions)
            }
        }
        WebSocketClient.setOnStopAskAction {
            removeAiProgress()
            // The flag swallows a single stop signal, leaving the last answer unmarked, and resets
            // after that one use.
            if (ignoreNextStopAskAction) {
                ignoreNextStopAskAction = false
            } else {
                markLastAnswerDone()
            }
        }
        WebSocketClient.setOnAnswerAction { data, result, end, logId, spots ->
            if (!end && (!data.answer.isNullOrBlank() || result.isNotBlank())) {
                removeAiProgress(logId)
            } else if (end) {
                removeAiProgress(logId)
            }

            var answer = data.answer
            // A replacing answer discards buffered speech text, stops TTS and its queue, and
            // resets every row's playback state, so the replaced text is not read aloud.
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
            if (end) {
                data.spots_id
                stopScanAnimator()
                mStatus = 0;
                // End frames for any log other than the current one change nothing in the list.
                if (currentLogId == logId) {

                    // Posted to the list view so adapter changes run on the main thread, in order
                    // with the streaming updates.
                    binding.rvContent.post {
                        Log.d("onAnswerAction", "end received result: $result")
                        var lastPosition = contentAdapter.data.size - 1
                        var lastValue = contentAdapter.getItem(lastPosition)
                        // When the list is empty, the last row is not an answer, or it has already
                        // ended, a fresh answer row is appended so the final result never
                        // overwrites a finished answer.
                        if (lastValue == null || !isAnswerLayoutType(lastValue.layout_type) || lastValue.end) {
                            contentAdapter.addData(newAnswerItem(currentQuestion))
                            lastPosition = contentAdapter.data.size - 1
                            lastValue = contentAdapter.getItem(lastPosition)
                        }
                        val suppressTts = shouldSuppressCurrentAnswer(data)
                        val hideActionBar = shouldSuppressCurrentAnswer(data)
                        lastValue?.let { item ->
                            setAnswerMarkdown(item, result)
                            item.end = true
                            item.type = data.type
                            item.hideActionBar = hideActionBar
                            item.question_arr = data.guess_question_arr
                            item.actions = data.actions
                            item.log_id = logId
                            // Layouts are chosen in order and later checks override earlier ones:
                            // 11 for a course or video, 10 for follow-up questions, 12 for the
                            // image fallback, and 7, 8 or 9 for recommend cards.
                            var hasCardRecommendation = !data.course_arr.isNullOrEmpty()
                                || !data.video_url.isNullOrBlank()
                            if (hasCardRecommendation) {
                                item.course_arr = data.course_arr
                                item.video_url = data.video_url
                                item.video_pic = data.video_pic
                                item.video_duration = data.video_duration
                                // The subtitle falls back from sub_name to sub_title to
                                // scenic_name.
                                item.sub_title = data.sub_name ?: data.sub_title ?: data.scenic_name
                                item.scenic_name = data.scenic_name
                                item.name = data.name
                                item.layout_type = 11
                            }
                            val isAiHasHeZi = !item.course_arr.isNullOrEmpty() || !item.video_url.isNullOrBlank()
                            // Example: [" a ", "a", "b", "", "c", "d"] becomes ["a", "b", "c"].
                            // With only two distinct non-blank questions, the fields and layout
                            // stay unchanged.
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
                            if (data.type == "image_recognition_fallback" && !isAiHasHeZi && item.video_url.isNullOrBlank() && item.more_questions.isNullOrEmpty() && !data.actions.isNullOrEmpty()) {
                                item.layout_type = 12
                                item.hideActionBar = true


                            }
                            // Recommend cards apply only without a course or video. Unknown card
                            // types leave the layout unchanged.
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
                        // The suppression flag is cleared after every finished answer.
                        currentSuppressAnswerActions = false
                        // With the action bar hidden, buffered text is dropped, and TTS is stopped
                        // only when speech is also suppressed. Otherwise the last chunk is
                        // appended and the remainder is spoken.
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
                // Streaming chunks are ignored while sending is disabled or when they belong to
                // another log.
                if (!canSend || currentLogId != logId) {
                    return@setOnAnswerAction
                }
                val suppressTts = shouldSuppressCurrentAnswer(data)
                if (!suppressTts) {
                    if (!answer.isNullOrEmpty()) {
                        // A chunk that is only a newline is not buffered for speech.
                        if (answer != "\n") {
                            answerBuilder.append(answer)
                            val lastPosition = contentAdapter.data.size - 1
                            flushReadyAnswerTts(lastPosition)
                        }
                    }
                }
                // Suppressed answers and empty results leave the list untouched.
                if (suppressTts || result.isEmpty()) {
                    return@setOnAnswerAction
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
                        setAnswerMarkdown(item, result)
                        item.end = false
                        item.log_id = logId
                    }
                    contentAdapter.notifyDataSetChanged()
                    // Auto-scrolls only when the "smy_tts" preference is false. It defaults to
                    // true.
                    if (!SPUtils.getInstance()
                            .getBoolean("smy_tts", true)
                    ) {
                        scrollToBottom()
                    }
                }
            }
        }
        WebSocketClient.setOnErrorAction { code, msg ->
            runOnUiThread {
                removeAiProgress(currentLogId)
                stopScanAnimator()
                Log.d("onErrorAction", "onErrorAction msg: $msg")
                // The error text goes into the last answer row when that row has no title.
                // Otherwise a new layout-10 row holding the message is appended, including when
                // the list is empty.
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
                        item.error = 1
                        item.log_id = currentLogId
                    })
                    Log.d("onErrorAction", "onErrorAction 44444444444")
                } else {
                    contentAdapter.addData(AiSessionItem().apply {
                        this.layout_type = 10
                        this.index = contentAdapter.itemCount - 1
                        this.title = msg
                        this.end = true
                        item.error = 1
                        item.log_id = currentLogId
                    })
                    Log.d("onErrorAction", "onErrorAction 333333333")
                }
                scrollToBottom()
            }
        }
    }

}
