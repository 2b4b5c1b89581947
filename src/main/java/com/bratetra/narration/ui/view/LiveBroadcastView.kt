/*
 * Draws three concentric stroked rings around the view's centre that grow and fade in a loop while
 * animating. startAnimation builds three infinite linear ValueAnimators whose listeners write each
 * ring's scale and alpha fields and call invalidate, and onDraw reads those fields and draws only
 * while isAnimating is true. onSizeChanged supplies the centre and base radius, so nothing useful
 * is drawn before the first layout. stopAnimation clears the flag and drops the set, while
 * detaching only cancels it so a later attach can restart it.
 */
package com.bratetra.narration.ui.view

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.min

/**
 * 圆形波纹动画View
 * 特点：
 * 1. 直接在onDraw中绘制
 * 2. 圆形波纹效果
 */
class LiveBroadcastView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 5f
        color = Color.RED
    }

    private val paint2 = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.parseColor("#FF4444")
    }

    private val paint3 = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 3f
        color = Color.parseColor("#FF8888")
    }

    /**
     * Set only by startAnimation and stopAnimation, and it gates both onDraw and the restart in
     * onAttachedToWindow.
     */
    internal var isAnimating = false

    private var animatorSet: AnimatorSet? = null

    // 动画状态
    private var scale1 = 1f
    private var scale2 = 1f
    private var scale3 = 1f
    private var alpha1 = 1f
    private var alpha2 = 1f
    private var alpha3 = 1f

    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f

    init {
        // 禁用系统裁剪
        setClipToOutline(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w / 2f
        centerY = h / 2f
        // 留出1px余量
        radius = (min(w, h).toFloat() / 2f) - 1f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // When not animating, the view draws nothing of its own, which is why stopAnimation
        // invalidates.
        if (!isAnimating) return

        canvas.save()

        // 绘制第一个波纹
        paint.alpha = (alpha1 * 255).toInt()
        canvas.drawCircle(centerX, centerY, radius * scale1, paint)

        // 绘制第二个波纹
        paint2.alpha = (alpha2 * 255).toInt()
        canvas.drawCircle(centerX, centerY, radius * scale2, paint2)

        // 绘制第三个波纹
        paint3.alpha = (alpha3 * 255).toInt()
        canvas.drawCircle(centerX, centerY, radius * scale3, paint3)

        canvas.restore()
    }

    /**
     * 开始动画
     */
    fun startAnimation() {
        // Guards against stacking a second AnimatorSet on top of one that is already running.
        if (isAnimating) return
        isAnimating = true

        // 波纹1动画
        val animator1 = ValueAnimator.ofFloat(1f, 1.25f).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
            addUpdateListener {
                scale1 = it.animatedValue as Float
                // At scale 1.125, alpha is 1 - 0.125 * 4 = 0.5, halfway through the fade.
                alpha1 = 1f - (scale1 - 1f) * 4f  // scale 1->1.25 对应 alpha 1->0
                invalidate()
            }
        }

        // 波纹2动画（延迟）
        val animator2 = ValueAnimator.ofFloat(1f, 1.18f).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
            // ValueAnimator applies startDelay only before the first run and not between repeats,
            // so ring 2 stays 200 ms out of phase with ring 1.
            startDelay = 200
            addUpdateListener {
                scale2 = it.animatedValue as Float
                // At the end value, 0.18 * 5.56 = 1.0008 gives an alpha of about -0.0008, which
                // truncates to 0 in onDraw.
                alpha2 = 1f - (scale2 - 1f) * 5.56f
                invalidate()
            }
        }

        // 波纹3动画（延迟）
        val animator3 = ValueAnimator.ofFloat(1f, 1.12f).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
            startDelay = 400
            addUpdateListener {
                scale3 = it.animatedValue as Float
                // At the end value, 0.12 * 8.33 = 0.9996 leaves an alpha of 0.0004, which is 0
                // after * 255 and truncation.
                alpha3 = 1f - (scale3 - 1f) * 8.33f
                invalidate()
            }
        }

        // 同时启动
        animatorSet = AnimatorSet().apply {
            playTogether(animator1, animator2, animator3)
            start()
        }
    }

    /**
     * 停止动画
     */
    fun stopAnimation() {
        isAnimating = false
        animatorSet?.cancel()
        // Nulling the set means the next startAnimation builds new animators rather than reusing
        // these.
        animatorSet = null
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the same set from its start values, including the 200 ms and 400 ms delays.
        if (isAnimating) animatorSet?.start()
    }

    override fun onDetachedFromWindow() {
        // Cancels without clearing isAnimating, so reattaching resumes the animation.
        animatorSet?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * 是否正在动画
     */
    fun isAnimating(): Boolean = isAnimating

    override fun setClipToOutline(clipToOutline: Boolean) {
        // Ignores the argument and always passes false, so the init call and any later caller
        // leave outline clipping off.
        super.setClipToOutline(false)
    }

    override fun getClipBounds(bounds: Rect?): Boolean {
        // Reports that no clip bounds are set, without writing to the bounds argument.
        return false
    }
}
