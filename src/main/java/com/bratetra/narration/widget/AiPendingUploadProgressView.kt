/*
 * Circular progress ring: a dim translucent full track with a white arc drawn clockwise from the
 * top in proportion to progress. setProgress clamps the value to 0..1 and invalidates. onDraw
 * recomputes the arc bounds from the current size on every pass, inset by half the ring width.
 */
package com.bratetra.narration.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class AiPendingUploadProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * At density 3, this is about 10.14 px.
     */
    private val ringWidth = resources.displayMetrics.density * 3.38f

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(89, 255, 255, 255)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.BUTT
        strokeWidth = ringWidth
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.BUTT
        strokeWidth = ringWidth
    }

    private var progress: Float = 0f
    private val arcBounds = RectF()

    fun setProgress(value: Float) {
        // Out-of-range values are clamped, so 1.5 draws a full ring and -0.2 draws only the track.
        progress = value.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = ringWidth / 2f
        // A non-square view produces an ellipse rather than a circle.
        arcBounds.set(inset, inset, width - inset, height - inset)

        canvas.drawOval(arcBounds, trackPaint)
        if (progress > 0f) {
            // The -90 start is 12 o'clock, so a progress of 0.25 sweeps 90 degrees to 3 o'clock.
            canvas.drawArc(arcBounds, -90f, 360f * progress, false, progressPaint)
        }
    }
}
