package com.bratetra.narration.ui.activity

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.ai.AiEmptyPrompt
import com.calberel.smy_basemodule.entity.ai.AiFeedbackBean
import com.calberel.smy_basemodule.entity.ai.AiSessionItem
import com.calberel.smy_basemodule.widght.ai.BdTtsManager
import com.bratetra.basecomponet.common.bean.AiAnswerItem
import com.bratetra.ex.dp
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityAiNorritecBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.AiFeedbackPopup

@Route(path = "/narration/path/AiNorriTecActivity")
class AiNorriTecActivity : BaseActivityEx<ActivityAiNorritecBinding, NarrationVIewModel>(), NetworkUtils.OnNetworkStatusChangedListener {
 
    private var isSpeaker = false
    internal var currentSessionId: Long = 0L
    private var isKeyboardVisible = false
    private val pendingImagePaths = mutableListOf<String>()
    private var isImageSourceDrawerVisible = false
    private val aiSessions = mutableListOf<AiSessionItem>()
    private var pendingDeleteSession: AiSessionItem? = null
 
    private val answerBuilder = StringBuilder()
    private var feedbackPopup: AiFeedbackPopup? = null
    private var pendingFeedbackPosition = -1
    private var pendingFeedbackLogId = 0
    private var pendingFeedbackType = 0

    internal fun deleteSession(session: AiSessionItem) {
        // Only sessions with a positive session_id are sent for deletion.
        if (session.session_id <= 0L) return
        pendingDeleteSession = session
        viewModel.delete_ai_session(session.session_id)
    }

    internal fun submitAiFeedback(position: Int, feedbackType: Int) {
        val item = contentAdapter.getItem(position) ?: return
        // Items without a log_id can't take feedback; redrawing the row resets whatever the tap
        // changed.
        if (item.log_id <= 0) {
            contentAdapter.notifyItemChanged(position)
            return
        }

        // Stored before the request so bindAiFeedback can find the row when the result returns.
        pendingFeedbackPosition = position
        pendingFeedbackLogId = item.log_id
        pendingFeedbackType = feedbackType

        // Type 2 asks for reasons first, 0 withdraws the vote, and any other type is sent at once
        // with no reasons.
        when (feedbackType) {
            2 -> showDislikeFeedbackPopup(position, item.log_id)
            0 -> viewModel.cancel_ai_feedback(item.log_id)
            else -> viewModel.submit_ai_feedback(item.log_id, feedbackType, emptyList(), "")
        }
    }

    private fun showDislikeFeedbackPopup(position: Int, logId: Int) {
        val popup = AiFeedbackPopup(this)
        // Pending fields are set again here because another vote may have overwritten them while
        // the popup was open.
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

    /**
     * Feedback results can arrive after the list has shifted, so the remembered position is used
     * only if it still holds the same log_id; otherwise the item is found by log_id, and a missing
     * item is left alone.
     */
    private fun bindAiFeedback(feedback: AiFeedbackBean?) {
        if (feedback == null) return

        val targetPosition = when {
            pendingFeedbackPosition in contentAdapter.data.indices &&
                contentAdapter.getItem(pendingFeedbackPosition)?.log_id == feedback.log_id -> pendingFeedbackPosition
            else -> contentAdapter.data.indexOfFirst { it.log_id == feedback.log_id }
        }

        if (targetPosition >= 0) {
            contentAdapter.getItem(targetPosition)?.feedback_type = feedback.feedback_type
            contentAdapter.notifyItemChanged(targetPosition)
        }

        // Pending state is cleared only when this result matches the latest request, so an older
        // reply can't wipe a newer pending vote.
        if (pendingFeedbackLogId == feedback.log_id) {
            pendingFeedbackPosition = -1
            pendingFeedbackLogId = 0
            pendingFeedbackType = 0
        }
    }

    /**
     * Does nothing unless a delete was started through deleteSession.
     */
    private fun bindDeletedSession() {
        val session = pendingDeleteSession ?: return
        // Captured before removal, because the list changes next.
        val deletedCurrentSession = currentSessionId == session.session_id

        // Matches by identity, by a positive local id, or by session_id, so copies of the same
        // session are removed too.
        aiSessions.removeAll { it === session || (it.id > 0 && it.id == session.id) || it.session_id == session.session_id }
        sessionAdapter.setSessions(aiSessions)

        if (aiSessions.isEmpty()) {
            bindAiSessionList(null)
        }

        // Deleting the open session clears the chat and starts a new session, so currentSessionId
        // never points at a deleted one.
        if (deletedCurrentSession) {
            currentSessionId = 0L
            contentAdapter.setNewData(null)
            showEntryState()
            createAiSession()
        }
        pendingDeleteSession = null
    }

    private fun updateInputModeUi() {
        visiable(binding.tvVoiceInput, isSpeaker)
        visiable(binding.etInput, !isSpeaker)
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
        // Pending images are sent even when the text is empty; text alone must be non-blank.
        if (pendingImagePaths.isNotEmpty()) {
            sendPendingImages(trimmed)
            return
        }
        if (trimmed.isEmpty()) return
        sendTextMessage(trimmed)
    }

    private fun sendTextMessage(content: String) {
        KeyboardUtils.hideSoftInput(binding.etInput)
        binding.etInput.setText("")
        contentAdapter.addData(newQuestionItem(content))
        onSend(content)
    }

    private fun updateInputActionUi() {
        val hasText = !isSpeaker && !binding.etInput.text?.toString()?.trim().isNullOrEmpty()
        val hasImages = pendingImagePaths.isNotEmpty()
        // Send only replaces the camera button in text mode; voice mode always shows the camera.
        val shouldSend = !isSpeaker && (hasText || hasImages)

        binding.ivAdd.setImageResource(
            if (isImageSourceDrawerVisible) R.drawable.ic_ai_chat_close_dialog
            else R.mipmap.smy_ai_input_add
        )
        visiable(binding.flAddAction, !hasImages)
        binding.ivCamera.setImageResource(
            if (shouldSend) R.mipmap.smy_ai_input_send else R.mipmap.smy_ai_input_camera
        )
        binding.ivCamera.setBackgroundResource(if (shouldSend) android.R.color.transparent else R.drawable.smy_ai_scan_button_bg)
        (binding.ivCamera.layoutParams as FrameLayout.LayoutParams).apply {
            val size = dp(if (shouldSend) 30f else 40f)
            height = size
            width = size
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
        binding.llInputPanel.background = if (hasImages) imageInputBorder else null
        binding.flInputBorder.background = if (hasImages) null else normalInputBorder
        binding.llInputActionRow.setBackgroundResource(
            if (hasImages) R.drawable.bg_ai_input_action_divider else android.R.color.transparent
        )
        val targetCameraMarginStart = dp(if (hasImages) 7f else 10f)
        (binding.flCameraAction.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Layout params are reassigned only on change, since each assignment requests a new
            // layout.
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
        QuestionName: String?, showBodyText: Boolean = true, amapImages: List<String>? = null,
        isTest: Int = 0,
        intest: Int = 0,
        testType: Int = 0,
        firstVisitUsageGuide: Boolean = false,
        questionLabel: String? = null,
        visitInfoGuide: String? = null
    ) {
        if (QuestionName.isNullOrEmpty()) return
        showChatSession()
        if (showBodyText) {
            contentAdapter.addData(newQuestionItem(QuestionName))
        }
        onSend(
            QuestionName,
            amapImages,
            isTest,
            intest,
            testType,
            firstVisitUsageGuide = firstVisitUsageGuide,
            questionLabel = questionLabel,
            visitInfoGuide = visitInfoGuide
        )
    }

    private fun onSendShortcut(prompt: AiEmptyPrompt) {
        // The shortcut key is the first non-blank of key, action and code.
        val shortcutKey = prompt.key?.takeIf { it.isNotBlank() }
            ?: prompt.action?.takeIf { it.isNotBlank() }
            ?: prompt.code?.takeIf { it.isNotBlank() }
        // action is checked too, because a non-blank key takes priority and would hide an action
        // of "live_guide".
        if (shortcutKey == "live_guide" || prompt.action == "live_guide") {
            startLiveGuide()
            return
        }

        // Falls back from payload question to text to "".
        val question = prompt.payload?.question?.takeIf { it.isNotBlank() }
            ?: prompt.text
            ?: ""
        val firstVisitUsageGuide = isUsageGuideShortcut(prompt, shortcutKey, question)
        // Without a key this goes through onSendQuestion, which ignores an empty question.
        if (shortcutKey.isNullOrBlank()) {
            onSendQuestion(question, firstVisitUsageGuide = firstVisitUsageGuide)
            return
        }

        showChatSession()
        // When the question is blank, the key itself is shown as the user's message.
        val displayQuestion = question.takeIf { it.isNotBlank() } ?: shortcutKey
        contentAdapter.addData(newQuestionItem(displayQuestion))
        onSend(displayQuestion, null, 0, 0, 0, shortcutKey, firstVisitUsageGuide)
    }

    private fun isUsageGuideShortcut(prompt: AiEmptyPrompt, shortcutKey: String?, shownText: String?): Boolean {
        // Any one field matching after trimming marks the prompt as a usage-guide shortcut.
        return listOf(shortcutKey, prompt.key, prompt.code, prompt.action, prompt.source, prompt.text, shownText)
            .any { it?.trim() in USAGE_GUIDE_SHORTCUTS }
    }

    internal fun usageGuideFaqAnswer(item: AiAnswerItem): String? {
        // Returns the first non-blank of answer, content, reply, description and subtitle, or null
        // if all are blank.
        return item.answer?.takeUnless { it.isNullOrBlank() }
            ?: item.content?.takeUnless { it.isNullOrBlank() }
            ?: item.reply?.takeUnless { it.isNullOrBlank() }
            ?: item.description?.takeUnless { it.isNullOrBlank() }
            ?: item.subtitle?.takeUnless { it.isNullOrBlank() }
    }

    internal fun showUsageGuideFaqAnswer(question: String?, answer: String?) {
        if (question.isNullOrBlank()) return
        if (answer.isNullOrBlank()) return

        showChatSession()
        // Speech is stopped and the answer buffer emptied so a streamed answer in progress doesn't
        // run into this local one.
        BdTtsManager.getInstance().stopEngineBtnClicked()
        BdTtsManager.getInstance().removeAllTtsSynthesisText()
        answerBuilder.setLength(0)

        contentAdapter.addData(newQuestionItem(question))
        contentAdapter.addData(newAnswerItem(question).apply {
            setAnswerMarkdown(this, answer)
            // The answer is complete on arrival, so it is marked ended and shown without the
            // action bar.
            end = true
            hideActionBar = true
            type = USAGE_GUIDE_FAQ_TYPE
        })
        // Posted so the scroll happens after the new rows are laid out.
        binding.rvContent.post { scrollToBottom(smooth = true) }
    }

    companion object {
        private const val USAGE_GUIDE_FAQ_TYPE = "usage_guide_faq"
        /**
         * Includes the FAQ type, so a prompt tagged with that type also counts as a usage-guide
         * shortcut.
         */
        private val USAGE_GUIDE_SHORTCUTS = setOf(USAGE_GUIDE_FAQ_TYPE, "usage_guide", "使用指南")
    }
}
