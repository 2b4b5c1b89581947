/*
 * Computes offsets for a two-column staggered grid from dp values that are converted to pixels
 * once, at construction.
 */
package com.calberel.smy_guide.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ConvertUtils

/**
 * 两列瀑布流的间距（单位 dp）：edge 为列表左右边距，middle 为两列之间的间距，bottom 为上下两项的间距。
 * 占满整行的项（头部、尾部）不加间距。
 */
class GuideStaggeredGridDecoration(edge: Float, middle: Float, bottom: Float) : RecyclerView.ItemDecoration() {

    private val edge = ConvertUtils.dp2px(edge)
    /**
     * Each column takes half of the middle gap as an integer. If middle converts to 27 px, each
     * side gets 13 and the real gap is 26.
     */
    private val halfMiddle = ConvertUtils.dp2px(middle) / 2
    private val bottom = ConvertUtils.dp2px(bottom)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Views without staggered-grid layout params get no offsets.
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        if (params.isFullSpan) return
        // An even spanIndex is the left column. With edge 12 px and middle 10 px it gets left 12
        // and right 5, and the odd column mirrors this.
        if (params.spanIndex % 2 == 0) {
            outRect.set(edge, 0, halfMiddle, bottom)
        } else {
            outRect.set(halfMiddle, 0, edge, bottom)
        }
    }
}
