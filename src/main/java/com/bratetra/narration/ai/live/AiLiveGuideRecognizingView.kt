/*
 * Shows the label followed by up to three dots, which grow during each 1200 ms cycle while
 * animating. The bare label returns when the view is stopped or detached.
 */
package com.bratetra.narration.ai.live

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * “AI 识别中”状态：文字后的省略号逐个出现，startAnimating / stopAnimating 控制
 */
class AiLiveGuideRecognizingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val label = "AI 识别中"
    private var animator: ValueAnimator? = null

    init {
        text = label
    }

    fun startAnimating() {
        if (animator?.isRunning == true) return
        animator = ValueAnimator.ofInt(0, 4).apply {
            duration = 1200L
            repeatCount = ValueAnimator.INFINITE
            // The animator runs to 4 but the dots are capped at 3, so the last value still shows
            // three dots.
            addUpdateListener { text = label + ".".repeat((it.animatedValue as Int).coerceAtMost(3)) }
            start()
        }
    }

    fun stopAnimating() {
        animator?.cancel()
        animator = null
        text = label
    }

    override fun onDetachedFromWindow() {
        stopAnimating()
        super.onDetachedFromWindow()
    }
}
