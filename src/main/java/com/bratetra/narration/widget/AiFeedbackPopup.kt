/*
 * Bottom sheet that collects feedback as any mix of six toggleable reason chips and free text.
 * initPopupContent binds the views, pairs each chip with a reason by index, wires the listeners,
 * then calls reset. The selected set and the text both feed updateSubmitState, which enables
 * submit only when not submitting and when there is at least one reason or non-blank text. A tap
 * on submit hides the keyboard and hands the reasons and trimmed text to the callback. The caller
 * drives setSubmitting around its own work, and the popup does not dismiss itself.
 */
package com.bratetra.narration.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.BottomPopupView
import com.bratetra.narration.R

class AiFeedbackPopup(context: Context) : BottomPopupView(context) {

    private val reasons = listOf("信息不准确", "内容不完整", "答非所问", "朗读·语音问题", "风格不合适", "其他")
    /**
     * Insertion-ordered and duplicate-free, so the submitted list follows the order of taps and a
     * reason appears at most once.
     */
    private val selectedReasons = linkedSetOf<String>()
    /**
     * Used only in the counter text, as in "12/200".
     */
    private val maxContentLength = 200

    private var contentEt: EditText? = null
    private var placeholderTv: TextView? = null
    private var countTv: TextView? = null
    private var submitTv: TextView? = null
    /**
     * Position i holds the chip for reasons[i]; updateReasonViews relies on this pairing.
     */
    private val reasonViews = mutableListOf<TextView>()

    private var submitting = false

    private var onSubmit: ((reasons: List<String>, content: String) -> Unit)? = null
    fun setOnSubmit(value: ((reasons: List<String>, content: String) -> Unit)?) {
        onSubmit = value
    }

    override fun getImplLayoutId(): Int = R.layout.popup_ai_feedback

    override fun initPopupContent() {
        super.initPopupContent()

        findViewById<TextView>(R.id.tv_close).setOnClickListener { dismiss() }

        contentEt = findViewById(R.id.et_content)
        placeholderTv = findViewById(R.id.tv_placeholder)
        countTv = findViewById(R.id.tv_count)
        submitTv = findViewById(R.id.tv_submit)

        // Clearing first keeps the list at exactly six chips if this runs more than once.
        reasonViews.clear()
        reasonViews.addAll(
            mutableListOf<TextView>(
                findViewById(R.id.tv_reason_0),
                findViewById(R.id.tv_reason_1),
                findViewById(R.id.tv_reason_2),
                findViewById(R.id.tv_reason_3),
                findViewById(R.id.tv_reason_4),
                findViewById(R.id.tv_reason_5),
            )
        )

        reasonViews.forEachIndexed { index, textView ->
            val reason = reasons[index]
            textView.text = reason
            textView.setOnClickListener {
                if (selectedReasons.contains(reason)) {
                    selectedReasons.remove(reason)
                } else {
                    selectedReasons.add(reason)
                }
                updateReasonViews()
                updateSubmitState()
            }
        }

        contentEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Also fires for programmatic setText, so reset's setText("") refreshes the
                // counter and placeholder too.
                updateTextState()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        submitTv?.setOnClickListener {
            // Checks both the flag and the enabled state, so repeated taps during a submission are
            // ignored.
            if (submitting || submitTv?.isEnabled != true) return@setOnClickListener
            // Whitespace-only input becomes an empty string.
            val content = contentEt?.text?.toString()?.trim().orEmpty()
            contentEt?.let { KeyboardUtils.hideSoftInput(it) }
            // toList passes a snapshot, so later chip toggles do not change the list the callback
            // received.
            onSubmit?.invoke(selectedReasons.toList(), content)
        }

        // Every init starts with no chips selected, empty text and submit disabled.
        reset()
    }

    fun setSubmitting(submitting: Boolean) {
        this.submitting = submitting
        submitTv?.text = if (submitting) "提交中..." else "提交"
        // Re-evaluates the enabled state, which disables submit while submitting is true.
        updateSubmitState()
    }

    private fun reset() {
        selectedReasons.clear()
        contentEt?.setText("")
        submitting = false
        updateReasonViews()
        // updateTextState ends with updateSubmitState, so this leaves the button in a consistent
        // state.
        updateTextState()
    }

    private fun updateReasonViews() {
        reasonViews.forEachIndexed { index, textView ->
            val selected = selectedReasons.contains(reasons[index])
            textView.setBackgroundResource(
                if (selected) R.drawable.bg_ai_feedback_chip_selected else R.drawable.bg_ai_feedback_chip
            )
            textView.setTextColor(if (selected) 0xFF1BC76F.toInt() else 0xFF333333.toInt())
        }
    }

    private fun updateTextState() {
        // Counts untrimmed characters, so "   " shows 3/200 and hides the placeholder, yet does
        // not enable submit.
        val length = contentEt?.text?.length ?: 0
        placeholderTv?.visibility = if (length > 0) View.GONE else View.VISIBLE
        countTv?.text = "$length/$maxContentLength"
        updateSubmitState()
    }

    private fun updateSubmitState() {
        val hasContent = contentEt?.text?.toString()?.trim().isNullOrEmpty().not()
        // For example, no chips with the text " a " is enabled, but any selection is disabled
        // while submitting.
        submitTv?.isEnabled = !submitting && (selectedReasons.isNotEmpty() || hasContent)
    }
}
