/*
 * A text view that draws a translucent green rectangle behind its text. The rectangle's width is
 * proportional to progress over max, and setting either property triggers a redraw.
 */
package com.calberel.smy_user.ui.wight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 带进度的文字按钮：文字下方按 progress / max 的比例画出已完成的部分（如上传进度）
 */
class ProgressTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#661BC76F") }

    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        // When max is zero or less, or progress is zero or less, nothing is drawn, which also
        // avoids dividing by zero.
        if (max > 0 && progress > 0) {
            // For example, width 300, progress 40 and max 100 give 120. Progress above max is
            // clamped, so the bar stays within the width. It is drawn before super.onDraw so the
            // text sits on top.
            val right = width * progress.coerceAtMost(max) / max.toFloat()
            canvas.drawRect(0f, 0f, right, height.toFloat(), progressPaint)
        }
        super.onDraw(canvas)
    }
}
