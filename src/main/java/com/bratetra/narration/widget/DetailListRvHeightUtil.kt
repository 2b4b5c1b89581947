/*
 * Converts an icon count into a pixel height for a three-column grid of 96dp rows.
 */
package com.bratetra.narration.widget

import com.blankj.utilcode.util.ConvertUtils

/**
 * 打卡明细里三列图标网格的高度
 */
object DetailListRvHeightUtil {
    private const val COLUMNS = 3
    private const val ITEM_HEIGHT_DP = 96f

    /**
     * count 个图标按三列排，返回所需高度（px）；收起时传 3，只露出一行
     */
    fun calculateRvHeight(count: Int): Int {
        // Ceiling division: 7 icons give (7+2)/3 = 3 rows, and 0 icons give a height of 0.
        val rows = (count + COLUMNS - 1) / COLUMNS
        return rows * ConvertUtils.dp2px(ITEM_HEIGHT_DP)
    }
}
