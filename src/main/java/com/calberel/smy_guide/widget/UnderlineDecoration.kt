/*
 * Draws a divider below every item except the last. getItemOffsets reserves height pixels under
 * each item, and onDraw paints a rectangle into that reserved strip. Both use isLast to skip the
 * final adapter position.
 */
package com.calberel.smy_guide.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表分割线：每一项下方画一条 height 高的横线（最后一项除外），左右各留 leftPadding、rightPadding 的空白。
 */
class UnderlineDecoration(
    color: Int,
    private val height: Int,
    private val leftPadding: Int,
    private val rightPadding: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!isLast(view, parent)) {
            outRect.set(0, 0, 0, height)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The horizontal bounds are the same for every row: the list's inner padding plus the
        // extra padding given here.
        val left = parent.paddingLeft + leftPadding
        val right = parent.width - parent.paddingRight - rightPadding
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            // The line starts below the child's bottom margin, so it fills exactly the space that
            // getItemOffsets added.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + height).toFloat(), paint)
        }
    }

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val count = parent.adapter?.itemCount ?: 0
        // Compares the adapter position, not the child index, so a row that is last on screen but
        // not last in the data still gets its line.
        return parent.getChildAdapterPosition(view) == count - 1
    }
}
