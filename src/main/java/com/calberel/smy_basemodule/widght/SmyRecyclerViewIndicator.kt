/*
 * Draws a horizontal scrollbar for a RecyclerView: a pill-shaped track that fills the view, and a
 * thumb whose width and position follow the list's scroll state. bindRecyclerView registers
 * listeners that write ratio (the visible share of content) and progress (the scroll fraction).
 * Each setter invalidates, so onDraw repaints.
 */
package com.calberel.smy_basemodule.widght

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

//RecyclerViewLayoutManager指示器

class SmyRecyclerViewIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var viewWidth: Int = 0
    private var mRadius: Float = 0f
    private val mBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mBgRect = RectF()
    private var mBgColor = Color.parseColor("#CDF6E1")

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mRect = RectF()
    private var mIndicatorColor = Color.parseColor("#1BC76F")

    init {
        mBgPaint.color = mBgColor
        mBgPaint.style = Paint.Style.FILL
        mPaint.color = mIndicatorColor
        mPaint.style = Paint.Style.FILL
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        mBgRect.set(0f, 0f, w * 1f, h * 1f)
        // Half the height as the corner radius gives the track and thumb fully round ends.
        mRadius = h.toFloat() / 2f
    }

    fun setBgColor(@ColorInt color: Int) {
        mBgPaint.color = color
        invalidate()
    }

    fun setIndicatorColor(@ColorInt color: Int) {
        mPaint.color = color
        invalidate()
    }

    fun bindRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // Offset divided by the scrollable distance runs from 0 at the start to 1 at the
                // end. When content fits, the range does not exceed the extent and progress stays
                // 0, which avoids a zero divisor.
                progress = if (rv.computeHorizontalScrollRange() > rv.computeHorizontalScrollExtent())
                    1f * rv.computeHorizontalScrollOffset() / (rv.computeHorizontalScrollRange() - rv.computeHorizontalScrollExtent()) else 0f
            }
        })
        recyclerView.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val computeHorizontalScrollRange = recyclerView.computeHorizontalScrollRange()
            // Ratio changes only on layout changes with a non-empty range; until then the default
            // 0.5 is drawn.
            if (computeHorizontalScrollRange > 0) ratio =
                1f * recyclerView.computeHorizontalScrollExtent() / computeHorizontalScrollRange
        }
    }

    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }
    var ratio: Float = 0.5f
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawRoundRect(mBgRect, mRadius, mRadius, mBgPaint)
        val rectWidth = viewWidth * ratio
        // The thumb slides over the width left after its own size. For example, width 200, range
        // 1000, extent 250 and offset 375 give ratio 0.25 and progress 0.5, so the thumb is 50
        // wide and runs from 75 to 125.
        val left = mBgRect.left + progress * (viewWidth * (1f - ratio))
        mRect.set(left, mBgRect.top, left + rectWidth, mBgRect.bottom)
        canvas?.drawRoundRect(mRect, mRadius, mRadius, mPaint)
    }

}
