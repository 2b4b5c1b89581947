/*
 * Draws BAR_COUNT vertical bars. While animating, their heights follow a looping phase; when
 * stopped, they sit at 30% of the view's height. startAnimating drives phase through one sine
 * period every CYCLE_MS and redraws on each frame. stopAnimating, which also runs on detach,
 * cancels the animation and resets the bars.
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
import kotlin.math.abs
import kotlin.math.sin

/**
 * 字幕卡片里“正在听”的小声波：几根竖条随时间起伏，startAnimating / stopAnimating 控制
 */
class AiLiveGuideListeningIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#40C17F") }
    private var phase = 0f
    private var animator: ValueAnimator? = null

    fun startAnimating() {
        // Repeated calls while running keep the current animator instead of stacking a second one.
        if (animator?.isRunning == true) return
        animator = ValueAnimator.ofFloat(0f, (2 * Math.PI).toFloat()).apply {
            duration = CYCLE_MS
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                phase = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stopAnimating() {
        animator?.cancel()
        animator = null
        phase = 0f
        invalidate()
    }

    /**
     * Asks for 6dp per bar and 16dp of height: at density 2, four bars give 48 by 32 px unless the
     * parent's spec decides otherwise.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((BAR_COUNT * 6 * d).toInt(), widthMeasureSpec),
            resolveSize((16 * d).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Bars and gaps share 2n-1 equal slots: a width of 70 gives a barWidth of 10 and bars at
        // 0, 20, 40 and 60.
        val barWidth = width / (BAR_COUNT * 2f - 1)
        for (i in 0 until BAR_COUNT) {
            // Each bar is shifted by 0.9 rad, so the bars peak at different times; the level runs
            // from 0.3 to 1.0.
            val level = if (animator == null) 0.3f else 0.3f + 0.7f * abs(sin(phase + i * 0.9f))
            val barHeight = height * level
            val left = i * barWidth * 2
            canvas.drawRect(left, (height - barHeight) / 2, left + barWidth, (height + barHeight) / 2, paint)
        }
    }

    override fun onDetachedFromWindow() {
        stopAnimating()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val BAR_COUNT = 4
        private const val CYCLE_MS = 900L
    }
}
