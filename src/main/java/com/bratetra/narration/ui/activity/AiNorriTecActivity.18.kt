package com.bratetra.narration.ui.activity

import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.AiSocketBean
import com.calberel.smy_basemodule.entity.AiSocketData
import com.calberel.smy_basemodule.utils.MarkdownTextHelper
import com.calberel.smy_basemodule.widght.WebSocketClient
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.narration.databinding.ActivityAiNorritecBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel

/**
 * AI问答
 */
@Route(path = "/narration/path/AiNorriTecActivity")
class AiNorriTecActivity : BaseActivityEx<ActivityAiNorritecBinding, NarrationVIewModel>(),
    NetworkUtils.OnNetworkStatusChangedListener {

    var mStatus = 0// 0:结束 1:tts开始

    var currentResult: String? = ""
    var currentLogId = 0
    var currentQuestion: String? = ""
    var canSend = false
    val answerBuilder = StringBuilder()
    private var currentSessionId = 0L
    private var currentSuppressAnswerActions = false
    private var ignoreNextStopAskAction = false
    private var isLatestTtsFollowing = false
    private var isRecyclerScroll = false
    private var scenicId: String = ""

    private fun sendStop(): Boolean {
        //发送stop
        WebSocketClient.stopTimer()
        val sessionId = currentSessionId
        // A session id of 0 or less means no session, so nothing is sent, but the timer is still
        // stopped.
        if (sessionId <= 0) {
            return false
        }
        val aiSocketData = AiSocketData(
            scenicId = scenicId.toIntOrNull() ?: 0,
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
        // The next stop_ask reply is ignored only if a stop was actually sent, so a later reply is
        // not swallowed when there was no session.
        ignoreNextStopAskAction = sendStop()
    }
    internal fun sendClear() {
        WebSocketClient.stopTimer()
        val sessionId = currentSessionId
        if (sessionId <= 0) {
            return
        }
        val aiSocketData = AiSocketData(
            scenicId = scenicId.toIntOrNull() ?: 0,
            session_id = sessionId
        )
        WebSocketClient.sendMsg(AiSocketBean("clear_ask_log", aiSocketData).toJson())
    }
    internal fun stopAiTtsForClear() {
        answerBuilder.clear()
        isLatestTtsFollowing = false
        BdTtsManager.getInstance().stopEngineBtnClicked()
        BdTtsManager.getInstance().removeAllTtsSynthesisText()
    
        // Every item's playing state and count are reset, so the whole list is refreshed.
        contentAdapter.data.forEach { item ->
            item.playing = false
            item.count = 0
        }
        contentAdapter.notifyDataSetChanged()
    }

    // 把已到自然断句处的回答文本逐段送入 TTS
    private fun flushReadyAnswerTts(logId: Int) {
        // Each pass deletes at least one char from answerBuilder, because a positive end is
        // returned only when the buffer is non-empty, so the loop ends once no boundary is left.
        while (true) {
            val flushEnd = findAnswerTtsFlushEnd()
            if (flushEnd <= 0) {
                return
            }
            // mStatus 0 marks the first chunk of an answer: the old TTS queue is emptied once,
            // then later chunks queue behind it.
            if (mStatus == 0) {
                BdTtsManager.getInstance().removeAllTtsSynthesisText()
                mStatus = 1//开始tts合成
            }
            flushAnswerTts(logId, flushEnd)
        }
    }

    private fun findAnswerTtsFlushEnd(): Int {
        if (answerBuilder.isEmpty()) {
            return -1
        }
        val text = answerBuilder.toString()
        // Sentence-ending marks may cut after 12 plain chars, comma-like marks only after 24, so
        // short clauses are not spoken one by one.
        val hardEnd = findNaturalTtsBoundary(text, "。！？；.!?;\n", 12)
        if (hardEnd > 0) {
            return hardEnd
        }

        val softEnd = findNaturalTtsBoundary(text, "，,：:", 24)
        if (softEnd > 0) {
            return softEnd
        }

        // Fallback when no punctuation qualifies: with 60 raw chars, maxEnd = min(60 - 8, 48) =
        // 48. The cut moves back one char so a surrogate pair is not split, and it is used only if
        // its prefix holds at least 24 plain chars.
        val maxPlainTextLength = 48
        val minTailLength = 8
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
        var rawEnd = 0
        val minTailLength = 8
        text.forEachIndexed { index, char ->
            rawEnd = index + 1
            if (punctuation.contains(char)) {
                val leftPlainTextLength = MarkdownTextHelper.toPlainText(text.substring(0, rawEnd)).length
                val tailPlainTextLength = MarkdownTextHelper.toPlainText(text.substring(rawEnd)).length
                // The tail check keeps at least 8 plain chars buffered after the cut, so a
                // trailing mark is not flushed until more text arrives.
                if (leftPlainTextLength >= minPlainTextLength && tailPlainTextLength >= minTailLength) {
                    return rawEnd
                }
            }
        }
        return -1
    }

    private fun flushAnswerTts(logId: Int) {
        flushAnswerTts(logId, answerBuilder.length)
    }

    private fun flushAnswerTts(logId: Int, endExclusive: Int): Boolean {
        if (answerBuilder.isEmpty() || endExclusive <= 0) {
            return false
        }
        val safeEnd = endExclusive.coerceAtMost(answerBuilder.length)
        val text = answerBuilder.substring(0, safeEnd)
        // The prefix is removed even when its plain text is blank, so markdown-only pieces are
        // dropped rather than retried.
        answerBuilder.delete(0, safeEnd)
        val plainText = MarkdownTextHelper.toPlainText(text)
        if (plainText.isBlank()) {
            return false
        }
        // Scenic audio is paused only when TTS is not muted and the "smy_tts" preference is on,
        // which defaults to true.
        if (!BdTtsManager.getInstance().isMuteTts() && SPUtils.getInstance().getBoolean("smy_tts", true)) {
            pauseScenicAudioForAiTts()
        }
        BdTtsManager.getInstance().addSentence(plainText, logId)
        BdTtsManager.getInstance().addAutoPlay(plainText)
        return true
    }

    // 发起一轮问答：停止上一题，按需添加回答占位，延迟后投递提问
    private fun onSend(
        questions: String? = null,
        img_arr: List<String>? = null,
        expType: Int = 0,
        queryType: Int = 0,
        generateNear: Int = 0,
        target_content: String? = null,
        suppressAnswerActions: Boolean = false,
        action: String? = null,
        requestId: String? = null
    ) {
        // These fields are reset even when the question is empty and nothing is sent.
        currentQuestion = questions
        mStatus = 0
        currentSuppressAnswerActions = suppressAnswerActions
        if (questions.isNullOrEmpty()) {
            return
        }
        ThreadUtils.runOnUiThread {
            showChatSession()
            removeTrailingMoreQuestions()
            isLatestTtsFollowing = false
            isRecyclerScroll = false
            BdTtsManager.getInstance().stopEngineBtnClicked()
            BdTtsManager.getInstance().removeAllTtsSynthesisText()
            sendStopBeforeNewAsk()
            // With suppressAnswerActions set, no answer item is added for this ask.
            if (!suppressAnswerActions) {
                contentAdapter.addData(newAnswerItem(questions))
            }
            scrollToBottom()
            binding.rvContent.postDelayed({
                // The buffer and TTS queue are cleared again after the delay, so text from the
                // stopped answer that arrives within the 400 ms is dropped before the new ask goes
                // out.
                BdTtsManager.getInstance().removeAllTtsSynthesisText()
                answerBuilder.clear()
                binding.etInput.setText("")
                updateClearUI()
                canSend = true
                sendAskWhenReady(
                    PendingAsk(
                        question = questions,
                        img_arr = img_arr,
                        expType = expType,
                        queryType = queryType,
                        generateNear = generateNear,
                        target_content = target_content,
                        action = action,
                        requestId = requestId
                    )
                )
            }, 400)
        }
        // This runs at once, before the delayed block above.
        currentResult = ""
    }

    private fun removeTrailingMoreQuestions() {
        // Only the last answer that has follow-up suggestions is cleared.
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
    private fun onSendSocketMsg(
        questions: String? = null,
        img_arr: List<String>? = null,
        expType: Int = 0,
        queryType: Int = 0,
        isResend: Boolean = false,
        image_descriptions: List<String>? = null,
        clearInput: Boolean = true
    ) {
        val trimmedQuestion = questions?.trim()?.takeIf { it.isNotEmpty() }
        // A blank question counts as none. At most 9 non-blank image URLs are kept, and the method
        // returns if neither is left.
        val imageUrls = img_arr.orEmpty().filter { it.isNotBlank() }.take(9)
        if (trimmedQuestion.isNullOrEmpty() && imageUrls.isEmpty()) {
            return
        }
        Log.i("uploadImageRecognize", "onSendSocketMsg imageCount=${imageUrls.size}, isResend=$isResend")

        currentQuestion = trimmedQuestion
        currentSuppressAnswerActions = false
        
        mStatus = 0
        showChatSession()
        isLatestTtsFollowing = false
        isRecyclerScroll = false
        BdTtsManager.getInstance().stopEngineBtnClicked()
        BdTtsManager.getInstance().removeAllTtsSynthesisText()
        sendStopBeforeNewAsk()
        answerBuilder.clear()
        
        if (imageUrls.isNotEmpty()) {
            // 图片描述与图片一一对应时展示描述，否则展示图片地址
            val descriptions = image_descriptions.orEmpty()
                .filter { it.isNotBlank() }
                .takeIf { it.size == imageUrls.size }
                ?: imageUrls
            contentAdapter.addData(newQuestionImgItem(trimmedQuestion, descriptions))
        }
        if (!trimmedQuestion.isNullOrEmpty()) {
            contentAdapter.addData(newQuestionItem(trimmedQuestion))
        }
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
        // Unlike onSend, the ask is passed on at once, with no delay and no UI-thread post.
        sendAskWhenReady(
            PendingAsk(
                question = trimmedQuestion,
                img_arr = imageUrls,
                expType = expType,
                queryType = queryType,
                generateNear = 0,
                target_content = null
            )
        )
        // 滚动到底部，显示问题和空回答气泡。
        scrollToBottom()
        currentResult = ""
    }

    private fun scrollToBottom(smooth: Boolean = true, force: Boolean = false) {
        if (!force && (isRecyclerScroll || isLatestTtsFollowing)) {
            // 用户滑动列表或正在跟随 TTS 时不自动滚动，除非强制。
            return
        }
        val lastPosition = contentAdapter.data.lastIndex
        if (lastPosition < 0) {
            return
        }
        if (smooth) {
            binding.rvContent.smoothScrollToPosition(lastPosition)
        } else {
            // Stopping the current fling first keeps it from carrying the list away from the jump
            // target.
            binding.rvContent.stopScroll()
            binding.rvContent.scrollToPosition(lastPosition)
        }
    }

    private fun initObserver() {
        viewModel.get_ai_live_guide_scenic_option_result.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    val data = it.data
                    // The four lists are joined in this order. An error binds an empty list so old
                    // options do not stay, and loading states are ignored.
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
        viewModel.get_ai_self_guide_scenic_detail_result.observe(this) { onSelfGuideScenicDetailResult(it) }
        viewModel.get_ai_scenic_options_result.observe(this) { onScenicOptionsResult(it) }
        viewModel.get_ai_entry_scenic_options_result.observe(this) { onEntryScenicOptionsResult(it) }
        viewModel.get_ai_style_current_result.observe(this) { onStyleCurrentResult(it) }
        viewModel.get_ai_style_dict_result.observe(this) { onStyleDictResult(it) }
        viewModel.get_ai_empty_state_result.observe(this) { onEmptyStateResult(it) }
        viewModel.get_ai_session_list_result.observe(this) { onSessionListResult(it) }
        viewModel.get_ai_session_detail_result.observe(this) { onSessionDetailResult(it) }
        viewModel.create_ai_session_result.observe(this) { onCreateSessionResult(it) }
        viewModel.clear_ai_session_result.observe(this) { onClearSessionResult(it) }
        viewModel.clear_all_ai_sessions_result.observe(this) { onClearAllSessionsResult(it) }
        viewModel.delete_ai_session_result.observe(this) { onDeleteSessionResult(it) }
        viewModel.submit_ai_feedback_result.observe(this) { onSubmitFeedbackResult(it) }
        viewModel.cancel_ai_feedback_result.observe(this) { onCancelFeedbackResult(it) }
        viewModel.get_ai_feedback_status_result.observe(this) { onFeedbackStatusResult(it) }
        viewModel.ocrRecognizeResult?.observe(this) { onOcrRecognizeResult(it) }
    }

}
