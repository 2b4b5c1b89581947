/*
 * Draws RINGS stroked circles that grow from half to full radius while fading out. The rings are
 * spaced evenly in progress, so a new ring appears as another fades. startAnimating loops progress
 * from 0 to 1 every CYCLE_MS, and nothing is drawn once stopAnimating clears the animator.
 */
package com.bratetra.narration.ai.live

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 麦克风外圈的光晕：一圈圈向外扩散并变淡，startAnimating / stopAnimating 控制
 */
class AiLiveGuideMicrophoneHaloView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#40C17F")
    }
    private var progress = 0f
    private var animator: ValueAnimator? = null

    fun startAnimating() {
        if (animator?.isRunning == true) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = CYCLE_MS
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stopAnimating() {
        animator?.cancel()
        animator = null
        progress = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (animator == null) return
        val maxRadius = minOf(width, height) / 2f
        // The stroke scales with size at 8% of the radius; for example, a 100 px view gets a 4 px
        // stroke.
        paint.strokeWidth = maxRadius * 0.08f
        for (ring in 0 until RINGS) {
            // Rings are offset by 1/RINGS: at progress 0.25, ring 0 has p 0.25 (radius 0.625,
            // alpha 150) and ring 1 has p 0.75 (radius 0.875, alpha 50).
            val p = (progress + ring.toFloat() / RINGS) % 1f
            // Setting alpha after the color replaces the color's own alpha on each frame.
            paint.alpha = ((1f - p) * 200).toInt()
            canvas.drawCircle(width / 2f, height / 2f, maxRadius * (0.5f + 0.5f * p), paint)
        }
    }

    override fun onDetachedFromWindow() {
        stopAnimating()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val RINGS = 2
        private const val CYCLE_MS = 1600L
    }
}
