/*
 * Reserves height pixels under every item and fills that gap with a rect inset by the paddings.
 * For example, a child spanning 0 to 1080 with paddings of 30 and 30 gets a line from 30 to 1050,
 * running from its bottom down height pixels.
 */
package com.bratetra.narration.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项下方的细线：颜色 color、高 height（px），左右各缩进 paddingLeft、paddingRight（px）
 */
class UnderlineDecoration(
    color: Int,
    private val height: Int,
    private val paddingLeft: Float,
    private val paddingRight: Float
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // This offset is what makes room for the line, and the last item gets one too.
        outRect.set(0, 0, 0, height)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val top = child.bottom.toFloat()
            c.drawRect(child.left + paddingLeft, top, child.right - paddingRight, top + height, paint)
        }
    }
}
