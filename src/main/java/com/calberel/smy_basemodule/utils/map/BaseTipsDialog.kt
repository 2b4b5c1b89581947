/*
 * Builds a fixed tip dialog entirely in code: a white rounded card holding a bold title, a body
 * text and a full-width green button that dismisses the dialog. Nothing is inflated from XML and
 * the dialog keeps no state, so constructing it and calling show() is all that is needed.
 */
package com.calberel.smy_basemodule.utils.map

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
 * The usage tip a guide map shows on the first visit of a scenic area (the caller records that it
 * was shown): how to listen from the map. One button closes it.
 */
class BaseTipsDialog(context: Context) : Dialog(context) {

    /**
     * Converts dp to whole pixels. Adding 0.5 before truncating rounds to the nearest pixel: at
     * density 2.625, dp(12f) is 31.5 + 0.5, which gives 32.
     */
    private fun dp(value: Float): Int = (value * context.resources.displayMetrics.density + 0.5f).toInt()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window's default background would show as a frame around the card; making it
        // transparent leaves only the rounded white card visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(20f), dp(20f), dp(20f), dp(16f))
            // The corners are drawn by this GradientDrawable. That only works because the window
            // background was cleared above.
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = dp(12f).toFloat()
            }
        }
        root.addView(TextView(context).apply {
            text = "使用提示"
            textSize = 17f
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#333333"))
            typeface = Typeface.DEFAULT_BOLD
        })
        root.addView(TextView(context).apply {
            text = "点击地图上的景点即可收听讲解；打开自动讲解后，走到景点附近会自动播放。"
            textSize = 14f
            setTextColor(Color.parseColor("#666666"))
            setPadding(0, dp(12f), 0, dp(16f))
        })
        root.addView(TextView(context).apply {
            text = "我知道了"
            textSize = 15f
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#40C17F"))
                cornerRadius = dp(20f).toFloat()
            }
            // Dismissing is the button's only action, and the dialog reports nothing back to the
            // caller.
            setOnClickListener { dismiss() }
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40f)))
        // The width is fixed at 280 dp and the height follows the content.
        setContentView(root, ViewGroup.LayoutParams(dp(280f), ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}
