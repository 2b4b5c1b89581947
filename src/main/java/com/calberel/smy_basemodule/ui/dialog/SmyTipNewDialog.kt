/*
 * Shows a single-button tip: the confirm button passes the dialog to onConfirm and then always
 * dismisses it. The message and button text are set only when non-null, so a null value leaves the
 * layout's own text.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.content.Context
import android.widget.TextView
import com.calberel.smy_basemodule.R

/**
 * 提醒弹窗 Dialog
 * 一个按钮
 */
class SmyTipNewDialog(
    mC: Context,
    val message: String?,
    val confirmTxt: String?,

    ) : SmyBaseDialog(mC) {
    var onConfirm: ((SmyTipNewDialog) -> Unit)? = null
    override fun getViewId(): Int {
        return R.layout.dialog_base_module_tip_new
    }

    override fun initView() {

        // The back key and outside taps close the dialog without calling onConfirm.
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        findViewById<TextView>(R.id.yesTv)
            .setOnClickListener {
                onConfirm?.invoke(this)
                dismiss()
            }

        message?.let {
            findViewById<TextView>(R.id.messageTv).text = it
        }

        confirmTxt?.let {
            findViewById<TextView>(R.id.yesTv).text = it
        }
    }
}
