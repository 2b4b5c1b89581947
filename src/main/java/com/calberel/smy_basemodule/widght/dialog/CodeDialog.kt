/*
 * Builds a fixed-width, rounded white notice in code without a layout resource: a bold title, a
 * content TextView and a row of two equal-weight buttons. The notice text can be set before or
 * after the view exists. setContent stores it in content, onCreate copies content into
 * contentView, and later calls also update contentView directly. The left button dismisses and
 * then calls cancel(). The right one only calls confirm() and leaves the dialog open, so the
 * caller decides when it closes.
 */
package com.calberel.smy_basemodule.widght.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The museum's exhibit-number notice (the scenic's popup_content, shown once per museum): "去输入"
 * hands on to [DialogInterface.confirm] (the caller opens the number pad), "知道了" to
 * [DialogInterface.cancel] and closes the dialog.
 */
class CodeDialog(context: Context) : Dialog(context) {

    interface DialogInterface {
        fun confirm()
        fun cancel()
    }

    private var dialogInterface: DialogInterface? = null
    private var content: CharSequence? = null
    /**
     * Null until onCreate runs, so calling setContent before show() only stores the text.
     */
    private var contentView: TextView? = null

    fun setDialogInterface(dialogInterface: DialogInterface?) {
        this.dialogInterface = dialogInterface
    }

    /** Sets the notice text; may be called before or after [show]. */
    fun setContent(text: String?) {
        content = text
        contentView?.text = text
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel. At density 2.625, 12dp is 31.5, and
     * adding 0.5 before truncating gives 32.
     */
    private fun dp(value: Float): Int = (value * context.resources.displayMetrics.density + 0.5f).toInt()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transparent window background lets the rounded corners of root show instead of the
        // window's default rectangle.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Taps outside do not close the notice. Back still can, because cancelable is not changed
        // here.
        setCanceledOnTouchOutside(false)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(20f), dp(20f), dp(20f), dp(16f))
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = dp(12f).toFloat()
            }
        }
        root.addView(TextView(context).apply {
            text = "温馨提示"
            textSize = 17f
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#333333"))
            typeface = Typeface.DEFAULT_BOLD
        })
        contentView = TextView(context).apply {
            text = content
            textSize = 14f
            setTextColor(Color.parseColor("#666666"))
            setPadding(0, dp(12f), 0, dp(16f))
        }
        root.addView(contentView)
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        fun button(label: String, fill: String, textColor: Int, onClick: () -> Unit) = TextView(context).apply {
            text = label
            textSize = 15f
            gravity = Gravity.CENTER
            setTextColor(textColor)
            background = GradientDrawable().apply {
                setColor(Color.parseColor(fill))
                cornerRadius = dp(20f).toFloat()
            }
            setOnClickListener { onClick() }
        }
        buttons.addView(button("知道了", "#EEEEEE", Color.parseColor("#666666")) {
            dismiss()
            dialogInterface?.cancel()
        }, LinearLayout.LayoutParams(0, dp(40f), 1f))
        buttons.addView(button("去输入", "#40C17F", Color.WHITE) {
            dialogInterface?.confirm()
        }, LinearLayout.LayoutParams(0, dp(40f), 1f).apply { marginStart = dp(12f) })
        root.addView(buttons, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The content width is fixed at 280dp, and the height wraps the three rows.
        setContentView(root, ViewGroup.LayoutParams(dp(280f), ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}
