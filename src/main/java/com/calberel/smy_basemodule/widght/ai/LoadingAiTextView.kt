/*
 * Draws an animated loading drawable right after the last line of text, or under the text when
 * that line lacks room. isLoading starts or stops the animation and decides whether onDraw paints
 * it. isLoadingAnimaition must also be true for onMeasure to reserve height and for drawLoading to
 * paint. Both apply the same fits-on-the-last-line test using the drawable's intrinsic size.
 */
package com.calberel.smy_basemodule.widght.ai

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.text.Layout
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View

import androidx.annotation.Px
import androidx.appcompat.widget.AppCompatTextView

import kotlin.math.max

class LoadingAiTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private lateinit var loadingDrawable: Drawable
    /**
     * Setting it starts or stops the animation, then relayouts and redraws because the reserved
     * height may change.
     */
    var isLoading = true
    set(value) {
        field=value
        if (field) {
            startAnimation()
        } else {
            stopAnimation()
        }
        requestLayout()
        invalidate()
    }

    fun setLoadingDrawable(
        drawable: Drawable,
        @Px width: Int, @Px height: Int
    ) {
        this.loadingDrawable = drawable
        val intWidth = width
        val intHeight = height
        // Bounds sit at the origin because drawLoading translates the canvas to the target spot
        // before drawing.
        drawable.setBounds(0, 0, intWidth, intHeight)
        requestLayout()
        invalidate()
    }

    init {
        // The default drawable is 36 by 22 dp converted to pixels, which at a density of 2.0 is 72
        // by 44 px.
        val loadingDrawable = BallLoadingDrawable().apply {
            this.color = Color.parseColor("#333333")
        }
        setLoadingDrawable(loadingDrawable,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 36f, context.resources.displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 22f, context.resources.displayMetrics
            ).toInt()
        )
    }

    /**
     * Renamed so the generated setter does not clash on the JVM with the setLoadingAnimaition
     * function below.
     */
    @set:JvmName("assignLoadingAnimaition")
    var isLoadingAnimaition = false

    /** The function form the AI answer adapters call. */
    fun setLoadingAnimaition(loading: Boolean) {
        // Unlike isLoading, this requests no layout or redraw, so it takes effect on the next
        // measure and draw pass.
        isLoadingAnimaition = loading
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        Log.i("LoadingTextView", "isLoadingAnimaition: "+isLoadingAnimaition)
        if (!isLoadingAnimaition) {
            return
        }
        var measuredWidth = measuredWidth
        var measuredHeight = measuredHeight
        val layout = layout ?: return

        val drawableWidth = loadingDrawable.intrinsicWidth
        val drawableHeight = loadingDrawable.intrinsicHeight
            if (layout.lineCount > 0) {
                val lastLine = layout.lineCount - 1
                val lastLineTop = layout.getLineTop(0)
                val lastLineBottom = layout.getLineBottom(lastLine)
                val layoutWidth = measuredWidth - compoundPaddingLeft - compoundPaddingRight
                // When the drawable does not fit after the last line it gets a row of its own, so
                // height becomes at least padding plus text span plus drawable height. With lines
                // spanning 0 to 60 px, a 44 px high drawable and no padding, the height must be
                // 104.
                if (layout.getLineRight(lastLine) + compoundDrawablePadding + drawableWidth > layoutWidth.coerceAtLeast(
                        0
                    )
                ) {
                    measuredHeight = max(
                        measuredHeight, compoundPaddingTop + lastLineBottom - lastLineTop + drawableHeight + compoundPaddingBottom
                    )
                }
            } else {
                // With no lines, room is kept for just the drawable and the padding.
                measuredHeight = max(
                    measuredHeight, compoundPaddingTop + drawableHeight + compoundPaddingBottom
                )
            }

        // Width is kept, and only the height can grow.
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isLoading) {
            drawLoading(canvas)
        } else {
            stopAnimation()
        }
    }

    private fun drawLoading(canvas: Canvas) {
        if (!isLoadingAnimaition){
            return
        }
        // Called on every draw, and startAnimation itself checks isLoading and visibility.
        startAnimation()
        val layout = layout ?: return

        val drawableWidth = loadingDrawable.intrinsicWidth
        val drawableHeight = loadingDrawable.intrinsicHeight
            if (layout.lineCount > 0) {
                val lastLine = layout.lineCount - 1
                val lastLineRight = layout.getLineRight(lastLine)
                val lastLineTop = layout.getLineTop(lastLine)
                val lastLineBottom = layout.getLineBottom(lastLine)
                val layoutWidth = measuredWidth - compoundPaddingLeft - compoundPaddingRight
                val drawableLeft: Float
                val drawableTop: Float
                if (lastLineRight + compoundDrawablePadding + drawableWidth > layoutWidth.coerceAtLeast(
                        0
                    )
                ) {
                    // In the wrapping case the drawable starts at the left padding, just below the
                    // last line.
                    drawableLeft = compoundPaddingLeft.toFloat()
                    drawableTop = (compoundPaddingTop + lastLineBottom).toFloat()
                } else {
                    // In the fitting case it is placed after the line end and centred vertically
                    // on the last line. A line from 40 to 80 with a 44 px drawable gives a top of
                    // padding plus 38.
                    drawableLeft =
                        compoundPaddingLeft + lastLineRight + compoundDrawablePadding.toFloat()
                    drawableTop =
                        compoundPaddingTop + (lastLineTop + lastLineBottom - drawableHeight) / 2f
                }
                // Save and restore keep the translation from shifting later drawing.
                canvas.save()
                canvas.translate(drawableLeft, drawableTop)
                loadingDrawable.draw(canvas)
                canvas.restore()
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        stopAnimation()
        super.onDetachedFromWindow()
    }

    fun startAnimation() {
        // Only the view's own visibility is checked, so invisible or gone views do not start it.
        if (!isLoading || visibility != View.VISIBLE) {
            return
        }
        if (loadingDrawable is Animatable) {
            (loadingDrawable as Animatable).start()
            postInvalidate()
        }
    }

    fun stopAnimation() {
        if (loadingDrawable is Animatable) {
            (loadingDrawable as Animatable).stop()
            postInvalidate()
        }
    }
}
