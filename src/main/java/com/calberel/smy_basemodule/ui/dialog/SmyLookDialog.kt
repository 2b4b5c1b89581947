/*
 * Shows the full text of mContent in a bottom, full-width dialog. Unlike the other dialogs here,
 * it closes on the back key and outside taps as well as on its close icon.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.calberel.smy_basemodule.R
import me.jessyan.autosize.AutoSize

/**
 * Describe : 展示全部内容
 *
 */
class SmyLookDialog(val mC: Context, val mContent: String) : Dialog(mC, R.style.CustomDialogStyle) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AutoSize.autoConvertDensityBaseOnWidth(mC as Activity, 375f)
        // Both settings let the user dismiss the dialog without touching the close icon.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_bottom_explan_look)

        val dialogWindow = window
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM)
            val metrics = DisplayMetrics()
            dialogWindow.windowManager.defaultDisplay.getMetrics(metrics)

            val p = dialogWindow.attributes // 获取对话框当前的参数值
            dialogWindow.setLayout(metrics.widthPixels, p.height)
            dialogWindow.setBackgroundDrawable(ColorDrawable(0))
        }
        initView()
    }

    private fun initView() {
        // Five leading spaces indent the first line, so "abc" shows as "     abc". The safe calls
        // skip each step if that view is not in the layout.
        findViewById<TextView>(R.id.tv_content)?.text = "     " + mContent
        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }
    }

}
