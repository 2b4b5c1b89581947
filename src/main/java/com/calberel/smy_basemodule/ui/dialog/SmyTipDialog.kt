/*
 * Builds a reminder dialog from its constructor values and wires its buttons in initView. A tap on
 * either confirm button passes the dialog to onConfirm, and the dialog closes only when
 * isConfirmClose is true. Cancel runs onCancel and then always closes. An optional "no more
 * reminders" row appears only for a non-empty noMoreTipText; each tap on it flips
 * isNoMoreTipChecked, which callers can read from the dialog handed to onConfirm. With
 * isShowCancel false, the two-button row gives way to the single yesTv2 button.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calberel.smy_basemodule.R
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

/**
 * 提醒弹窗 Dialog
 */
class SmyTipDialog(
    mC: Context,
    val title: String?,
    val message: String?,
    val messageSpan: CharSequence? = null,
    val confirmTxt: String?,
    val cancelTxt: String?,
    val isShowCancel: Boolean = true,
    val isConfirmClose: Boolean = true,
    val gravity: Int = Gravity.LEFT
) : SmyBaseDialog(mC) {

    /**
     * The named form of the tip helpers (ex/SmyContext's showDialogTip): type is the message's
     * gravity. The confirm button shows even when showConfirm is false, as every caller that passes
     * false still hands a confirm action. Its parameters lead with the two flags so it never takes
     * the positional calls of the primary constructor.
     */
    constructor(
        mC: Context,
        showCancel: Boolean,
        showConfirm: Boolean,
        title: String?,
        message: String?,
        messageSpan: CharSequence? = null,
        confirmText: String?,
        cancelText: String?,
        type: Int = Gravity.LEFT
    ) : this(mC, title, message, messageSpan, confirmText, cancelText, showCancel, true, type)

    /**
     * The setter gets a different JVM name so it does not clash with the explicit setOnConfirm
     * function below, which has the same JVM signature.
     */
    @set:JvmName("assignOnConfirm")
    var onConfirm: ((SmyTipDialog) -> Unit)? = null
    @set:JvmName("assignOnCancel")
    var onCancel: (() -> Unit)? = null

    // 不再提醒相关变量
    @set:JvmName("assignNoMoreTipText")
    var noMoreTipText: String? = null
    /**
     * Starts false and changes only through taps on the no-more-tip row.
     */
    var isNoMoreTipChecked = false

    /** The function forms callers use (Java, and Kotlin's `setOnConfirm { }`). */
    fun setOnConfirm(action: ((SmyTipDialog) -> Unit)?) {
        onConfirm = action
    }

    fun setOnCancel(action: (() -> Unit)?) {
        onCancel = action
    }

    fun setNoMoreTipText(text: String?) {
        noMoreTipText = text
    }

    override fun getViewId(): Int {
        return R.layout.dialog_base_module_tip
    }

    /**
     * Sets fixed title and confirm texts along with the span. In initView this runs before title,
     * message and confirmTxt are applied, so any of those that is non-null replaces what this
     * sets; for example, a non-null message replaces the span.
     */
    fun setSpanMessage(messageSpan: CharSequence) {
        findViewById<TextView>(R.id.titleTv).text = "申请退款"
        findViewById<TextView>(R.id.yesTv).text = "提交申请"
        findViewById<TextView>(R.id.messageTv).text = messageSpan
    }

    override fun initView() {
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false)

        messageSpan?.let {
            setSpanMessage(it)
        }
        findViewById<TextView>(R.id.messageTv).gravity = gravity
        
        // 设置不再提醒
        val llNoMoreTip = findViewById<LinearLayout>(R.id.ll_no_more_tip)
        // The row is shown only when noMoreTipText is non-empty. The text is read here once, so
        // setting it after initView has run does not update the row.
        llNoMoreTip.visiable(!noMoreTipText.isNullOrEmpty())
        noMoreTipText?.let {
            findViewById<TextView>(R.id.tv_no_more_tip).text = it
        }
        findViewById<LinearLayout>(R.id.ll_no_more_tip).setOnClickListener {
            isNoMoreTipChecked = !isNoMoreTipChecked
            val iv = findViewById<ImageView>(R.id.iv_no_more_tip)
            iv.setImageResource(if (isNoMoreTipChecked) R.mipmap.smy_select_ok else R.mipmap.ic_login_check_off)
        }

        findViewById<TextView>(R.id.noTv).setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }

        findViewById<TextView>(R.id.yesTv)
            .setOnClickListener {
                onConfirm?.invoke(this)
                // With isConfirmClose false the dialog stays open; onConfirm receives the dialog
                // so it can dismiss it itself.
                if (isConfirmClose) dismiss()
            }

        findViewById<TextView>(R.id.yesTv2)
            .setOnClickListener {
                onConfirm?.invoke(this)
                if (isConfirmClose) dismiss()
            }

        title?.let {
            findViewById<TextView>(R.id.titleTv).text = it
        }

        message?.let {
            findViewById<TextView>(R.id.messageTv).text = it
        }

        confirmTxt?.let {
            findViewById<TextView>(R.id.yesTv).text = it
            findViewById<TextView>(R.id.yesTv2).text = it
        }

        cancelTxt?.let {
            findViewById<TextView>(R.id.noTv).text = it
        }

        // Hides both buttons of the two-button row and the view_dialog view, then shows yesTv2,
        // which has the same confirm handler and text.
        if (!isShowCancel) {
            findViewById<TextView>(R.id.noTv).gone()
            findViewById<TextView>(R.id.yesTv).gone()
            findViewById<TextView>(R.id.yesTv2).visiable()
            findViewById<View>(R.id.view_dialog).gone()
        }
    }
}
