/*
 * Spaces staggered-grid items by their span index, converting the dp value to pixels on every
 * call.
 */
package com.calberel.smy_destination.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bratetra.ex.dp

/**
 * 两列瀑布流的间距（dp）：左列左边、右列右边和两列之间各留 space，每项下方留 space；
 * 占满一行的头部不留
 */
class CustomStaggeredGridDecoration(private val space: Float) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Views laid out by any other layout manager get no offset.
        val lp = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        if (lp.isFullSpan) return
        val px = dp(space)
        // Even span indices count as the left column. With px 20, the left column gets 20 on the
        // left and 10 on the right, and the right column the mirror, so the middle gap totals 20.
        if (lp.spanIndex % 2 == 0) {
            outRect.left = px
            outRect.right = px / 2
        } else {
            outRect.left = px / 2
            outRect.right = px
        }
        outRect.bottom = px
    }
}
