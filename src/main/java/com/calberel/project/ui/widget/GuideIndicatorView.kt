/*
 * Draws one small round dot per page in a centred horizontal row and colours only the selected dot
 * green. initIndicator must run first, because it creates the child dots. setSelectedPage only
 * restyles the children that already exist.
 */
package com.calberel.project.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * 引导页的页码指示器：一排圆点，当前页的圆点为绿色，其余为灰色
 */
class GuideIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Horizontal orientation and centre gravity keep the dots on one line in the middle of the
     * view, whatever width it is given.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /** 按页数建立圆点，并选中第一页 */
    fun initIndicator(count: Int) {
        removeAllViews()
        // Converts 8 dp to pixels. For example, a density of 3.0 gives 24 px dots with 12 px
        // margins on each side, so 24 px between neighbours.
        val size = (8 * resources.displayMetrics.density).toInt()
        for (i in 0 until count) {
            val dot = View(context)
            val params = LayoutParams(size, size)
            params.setMargins(size / 2, 0, size / 2, 0)
            addView(dot, params)
        }
        // A count of 0 leaves no children, so this call then changes nothing.
        setSelectedPage(0)
    }

    /** 高亮第 position 页的圆点 */
    fun setSelectedPage(position: Int) {
        for (i in 0 until childCount) {
            // Each dot gets a fresh oval drawable on every call instead of sharing one, so
            // recolouring one dot cannot tint the others.
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.OVAL
            shape.setColor(if (i == position) Color.parseColor("#1BC76F") else Color.parseColor("#CCCCCC"))
            getChildAt(i).background = shape
            // A position outside 0..childCount-1 matches no index, so every dot stays grey and
            // unselected.
            getChildAt(i).isSelected = i == position
        }
    }
}
