/*
 * Spreads a fixed number of equal-width items across the full screen width by splitting the
 * leftover space into equal column gaps. The spacing is computed from the screen width, not the
 * RecyclerView's own width, and updateSpaceCount recomputes it when the column count changes.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils

/**
 * spaceCount must be greater than 1, since the spacing formula divides by spaceCount - 1.
 */
class SpaceAlignGridDecoration(// item个数
    private var spaceCount: Int,
    private var itemWidth: Int) :
    RecyclerView.ItemDecoration() {
    //recycler的宽度
    private val rvWidth by lazy { ScreenUtils.getScreenWidth() }
    //列间距 = (屏幕宽度 - item总宽度) / (item个数 - 1)
    private var columnSpacing: Int = (rvWidth - itemWidth * spaceCount) / (spaceCount - 1)

    /**
     * 更新item个数并重新计算列间距
     */
    fun updateSpaceCount(spaceCount: Int) {
        this.spaceCount = spaceCount
        // Example: screen 1080, itemWidth 300, spaceCount 3 gives (1080 - 900) / 2 = 90 px between
        // columns.
        columnSpacing = (rvWidth - itemWidth * this.spaceCount) / (this.spaceCount - 1)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        //当前item的位置
        val itemPosition = parent.getChildAdapterPosition(view)
        //当前item位于第几列
        val indexInColumn = itemPosition % spaceCount
        //为了保证每一列item的宽度相等，列间距进行对应的伸缩
        //[columnSpacing * indexInColumn] / spaceCount 表示该item的左边距
        //columnSpacing - [columnSpacing * (indexInColumn + 1)] / spaceCount 表示该item的右边距
        outRect.left = (columnSpacing * indexInColumn) / spaceCount
        // With spacing 90 and 3 columns, columns get left/right 0/60, 30/30 and 60/0; every item
        // loses 60 in total and each neighbouring right plus left adds up to 90.
        outRect.right = columnSpacing - (columnSpacing * (indexInColumn + 1)) / spaceCount
    }

}
