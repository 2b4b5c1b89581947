/*
 * Shows a two-button tip where each button reports to its own callback, onConfirm or onCancel,
 * both given the dialog, and then always dismisses. The title, message and button texts replace
 * the layout's text only when non-null.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.content.Context
import android.widget.TextView
import com.calberel.smy_basemodule.R

/**
 * 提醒弹窗 Dialog
 */
class SmyTipNewSmallDialog(
    mC: Context,
    val title: String?,
    val message: String?,
    val confirmTxt: String?,
    val cancelTxt: String?

    ) : SmyBaseDialog(mC) {
    var onConfirm: ((SmyTipNewSmallDialog) -> Unit)? = null
    var onCancel: ((SmyTipNewSmallDialog) -> Unit)? = null
    override fun getViewId(): Int {
        return R.layout.dialog_base_module_tip_new_small
    }

    override fun initView() {

        // The back key and outside taps close the dialog without running onConfirm or onCancel, so
        // onCancel covers only the noTv button.
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        findViewById<TextView>(R.id.yesTv)
            .setOnClickListener {
                onConfirm?.invoke(this)
                dismiss()
            }
        findViewById<TextView>(R.id.noTv).setOnClickListener {
            onCancel?.invoke(this)
            dismiss()
        }

        title?.let {
            findViewById<TextView>(R.id.titleTv).text = it
        }

        message?.let {
            findViewById<TextView>(R.id.messageTv).text = it
        }

        confirmTxt?.let {
            findViewById<TextView>(R.id.yesTv).text = it
        }
        cancelTxt?.let {
            findViewById<TextView>(R.id.noTv).text = it
        }
    }
}
