/*
 * Draws a three-ball loading indicator as an animatable drawable. start() builds three looping
 * animators whose update callbacks write each ball's scale into a shared array and invalidate the
 * drawable; draw() reads that array to scale every ball around its own center. Layout follows the
 * bounds captured in onBoundsChange, and stop() ends the animators but keeps them for the next
 * start().
 */
package com.calberel.smy_basemodule.widght.ai

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

import kotlin.ranges.coerceAtMost

/**
 * 加载动画
 */
class BallLoadingDrawable : Drawable(), Animatable {

    //球缩放比例
    private val scaleFloats = floatArrayOf(1f, 1f, 1f)

    //小球颜色
    var color: Int = Color.parseColor("#333333")
        set(value) {
            // The property initializer does not run this setter; the paint reads the initial
            // color when it is created.
            field = value
            paint.color = value
            // Requests a redraw so the new color shows at once.
            invalidateSelf()
        }

    //3个小球的曲线动画
    private var animators: ArrayList<ValueAnimator>? = null
    private var drawBounds: Rect = Rect()

    private var paint = Paint().apply {
        color = this@BallLoadingDrawable.color //小球颜色
        style = Paint.Style.FILL
        isAntiAlias = true  //抗锯齿
    }

    fun getWidth(): Int = drawBounds.width()

    fun getHeight(): Int = drawBounds.height()

    override fun draw(canvas: Canvas) {
        // Three balls and two fixed 4 px gaps fill the shorter side, so 6 * radius + 8 = width;
        // for 100x100 bounds the radius is about 15.33 and centers fall at about 15.33, 50 and
        // 84.67.
        val width = getWidth().coerceAtMost(getHeight())
        val radius = (width - 8f) / 6
        val gap = 2 * radius
        val leftX = (getWidth() / 2 - (gap + 4f))
        // getHeight() / 4 is integer division before the multiply, so a height of 102 still gives
        // y = 75.
        val y = getHeight() / 4 * 3f

        for (i in 0..2) {
            canvas.save()
            //根据缩放动画获取小球的缩放比例
            val x = gap * i + leftX + i * 4f
            canvas.translate(x, y)
            // Scaling after the translate shrinks each circle around its own center instead of the
            // canvas origin, and save/restore keeps one ball's transform from reaching the next.
            canvas.scale(scaleFloats[i], scaleFloats[i])
            //绘制圆形
            canvas.drawCircle(0f, 0f, radius, paint)
            canvas.restore()
        }
    }

    /**
     * Alpha and color filter requests are ignored; only the color property changes how the balls
     * are painted.
     */
    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int {
        return PixelFormat.OPAQUE
    }

    /**
     * 开始动画
     */
    override fun start() {
        // isStarted is also true during the start delay, so a second call soon after the first
        // does not stack new animators.
        if (isStarted()) {
            return
        }
        //1、创建动画
        if (animators == null || animators!!.isEmpty()) {
            animators = ArrayList()
        } else {
            //如果已经存在动画，则直接开始
            animators?.forEach {
                it.start()
            }
            // Animators kept from an earlier stop() are restarted as they are, and their start
            // delays apply again.
            return
        }
        //三个球的动画延迟时间
        val delays = intArrayOf(120, 240, 360)

        for (i in 0..2) {
            // Each ball goes from 0.3 of its radius down to nothing and back over 750 ms; before
            // the first update the balls draw at the initial 1f scale.
            val va = ValueAnimator.ofFloat(0.3f, 0f, 0.3f)
            va.duration = 750
            va.repeatCount = ValueAnimator.INFINITE
            // Delays of 120, 240 and 360 ms make the balls pulse one after another from left to
            // right.
            va.startDelay = delays[i].toLong()
            //每帧变化时调用
            va.addUpdateListener {
                val scale = it.animatedValue as Float
                // Each listener captures its own i, so it writes only its own ball's slot.
                scaleFloats[i] = scale
                //使小球的 draw 方法调用，从而更新缩放
                invalidateSelf()
            }
            animators!!.add(va)
        }
        //2、开始
        animators?.forEach {
            it.start()
        }
    }

    /**
     * 停止
     */
    override fun stop() {
        animators?.forEach {
            // end() moves each animator to its end value, and the list is kept so start() can
            // reuse the same animators.
            it.end()
        }
    }

    /**
     * 是否正在运行
     */
    override fun isRunning(): Boolean {
        // Unlike isStarted, this stays false while the animators wait out their start delay.
        return animators?.any {
            it.isRunning
        }?:false
    }

    private fun isStarted(): Boolean {
        return animators?.any {
            it.isStarted
        }?:false
    }

    override fun onBoundsChange(bounds: Rect) {
        // A copy is stored so later changes to the passed Rect do not move the drawing.
        drawBounds = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    override fun getIntrinsicHeight(): Int {
        // Intrinsic size mirrors the bounds, so it is 0 until bounds are assigned.
        return drawBounds.height()
    }

    override fun getIntrinsicWidth(): Int {
        return drawBounds.width()
    }

}
