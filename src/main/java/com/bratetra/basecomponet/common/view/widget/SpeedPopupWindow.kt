/*
 * Builds, once per instance, a focusable popup listing the given labels in a column, colouring the
 * one at currentIndex with the primary colour. Each label passes its index to onSelect, and the
 * click handler does not dismiss the popup, so callers use dismiss. show places the popup below
 * the anchor, or above it for SCENIC_DETAIL.
 */
package com.bratetra.basecomponet.common.view.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bratetra.basecomponet.R

/**
 * 倍速选择弹窗：列出 list 中的倍速文字，currentIndex 为当前倍速，点击某项回调 onSelect(index)。
 * show(SPOT_DETAIL) 显示在 anchor 下方，show(SCENIC_DETAIL) 显示在 anchor 上方。
 */
class SpeedPopupWindow(
    private val activity: Activity,
    parent: View,
    private val anchor: View,
    private val list: List<String>,
    private val onSelect: (Int) -> Unit,
    private val currentIndex: Int
) {
    companion object {
        const val SPOT_DETAIL = 1
        const val SCENIC_DETAIL = 2
    }

    private val content = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
        val pad = (8 * resources.displayMetrics.density).toInt()
        list.forEachIndexed { index, text ->
            addView(TextView(activity).apply {
                this.text = text
                gravity = Gravity.CENTER
                setPadding(pad * 2, pad, pad * 2, pad)
                setTextColor(ContextCompat.getColor(activity, if (index == currentIndex) R.color.colorPrimary else R.color.color_666666))
                setOnClickListener { onSelect(index) }
            })
        }
    }

    /**
     * Being focusable and having a non-null background let a touch outside or the back key dismiss
     * the popup.
     */
    private val popupWindow = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
    }

    fun show(type: Int) {
        // Showing a popup over a finishing activity's window is skipped.
        if (activity.isFinishing) return
        if (type == SCENIC_DETAIL) {
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            // The y offset is measured from the anchor's bottom, so subtracting both heights puts
            // the popup's bottom on the anchor's top. An anchor of 40 with content of 200 gives
            // −240. Measuring first is needed because the content has no height until it has been
            // shown.
            popupWindow.showAsDropDown(anchor, 0, -(anchor.height + content.measuredHeight))
        } else {
            popupWindow.showAsDropDown(anchor)
        }
    }

    fun dismiss() {
        popupWindow.dismiss()
    }
}
