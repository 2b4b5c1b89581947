/*
 * Pulses the whole panel's alpha between MIN_ALPHA and 1 while animating. REVERSE mode makes each
 * CYCLE_MS run go one way, so a fade up and back down takes 2400 ms.
 */
package com.bratetra.narration.ai.live

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * “正在听”面板：聆听时整体轻微呼吸（透明度起伏），startAnimating / stopAnimating 控制
 */
class AiLiveGuideListeningPanelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null

    fun startAnimating() {
        if (animator?.isRunning == true) return
        animator = ValueAnimator.ofFloat(MIN_ALPHA, 1f).apply {
            duration = CYCLE_MS
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener { alpha = it.animatedValue as Float }
            start()
        }
    }

    fun stopAnimating() {
        animator?.cancel()
        animator = null
        // Restores full opacity, because cancel leaves alpha wherever the last frame set it.
        alpha = 1f
    }

    override fun onDetachedFromWindow() {
        // Stops on detach so the infinite animator does not keep running for a view that is off
        // screen.
        stopAnimating()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val MIN_ALPHA = 0.55f
        private const val CYCLE_MS = 1200L
    }
}
