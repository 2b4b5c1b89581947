/*
 * Shows a one-message confirmation dialog on SmyBaseDialog. Callers set onConfirm or onCancel
 * before a tap, and each handler gets the dialog, which then dismisses itself.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calberel.smy_basemodule.R
import com.bratetra.ex.visiable

class SmyTipOneDialog(mC: Context, val message: String?, val confirmTxt: String?, val showClose: Boolean = true) :
    SmyBaseDialog(mC) {


    /**
     * Runs only from yesTv. If it is null, the tap just dismisses.
     */
    var onConfirm: ((SmyTipOneDialog) -> Unit)? = null
    /**
     * Runs only from the close icon. The noTv button dismisses without calling it.
     */
    var onCancel: ((SmyTipOneDialog) -> Unit)? = null


    override fun getViewId(): Int {
        return R.layout.dialog_base_module_tip_one
    }


    override fun show() {
        super.show()

    }

    override fun initView() {

        if (showClose) {
            findViewById<ImageView>(R.id.iv_close).visiable()
        } else {
            // INVISIBLE keeps the icon's space in the layout, unlike GONE.
            findViewById<ImageView>(R.id.iv_close).visibility = View.INVISIBLE
        }
        findViewById<TextView>(R.id.noTv).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.yesTv).setOnClickListener {
            // Disabled first so a second tap cannot run onConfirm again before the dialog closes.
            findViewById<TextView>(R.id.yesTv).isEnabled = false
            onConfirm?.invoke(this)
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            onCancel?.invoke(this)
            dismiss()
        }
        // Null keeps the layout's own text.
        if (message != null) {
            findViewById<TextView>(R.id.messageTv).text = message
        }
        if (confirmTxt != null) {
            findViewById<TextView>(R.id.yesTv).text = confirmTxt
        }
    }
}
