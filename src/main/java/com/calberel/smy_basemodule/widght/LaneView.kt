/*
 * Runs a stream of scrolling items: each data item becomes a child view that slides from the right
 * edge until it is fully past the left edge at a constant speed, dealt into horizontal lanes
 * stacked by item height. show starts a round, each finished animation removes its view, and in
 * Forever mode a new round starts once every view of the round has ended. The paused flag gates
 * new rounds; clear cancels everything, and detach followed by attach rebuilds a round that was
 * running.
 */
package com.calberel.smy_basemodule.widght

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

/**
 * 弹幕泳道：每条数据生成一个 View，从右向左飘过，按泳道错开
 */
class LaneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class Speed {
        /** 各泳道同一速度同时出发 */
        Sync,

        /** 各泳道错开出发 */
        Async
    }

    enum class Loop {
        /** 飘完一轮就结束 */
        Once,

        /** 一轮结束后重新开始 */
        Forever
    }

    /**
     * Each property setter gets another JVM name so it does not clash with the explicit setX
     * function of the same signature that Java callers use.
     */
    @set:JvmName("assignVerticalGap")
    var verticalGap: Int = 0
    fun setVerticalGap(value: Int) {
        verticalGap = value
    }
    @set:JvmName("assignHorizontalGap")
    var horizontalGap: Int = 0
    fun setHorizontalGap(value: Int) {
        horizontalGap = value
    }
    @set:JvmName("assignSpeedMode")
    var speedMode: Speed = Speed.Sync
    fun setSpeedMode(value: Speed) {
        speedMode = value
    }
    @set:JvmName("assignLoopMode")
    var loopMode: Loop = Loop.Once
    fun setLoopMode(value: Loop) {
        loopMode = value
    }

    /**
     * 一条弹幕飘过整个宽度的时长（毫秒）
     */
    @set:JvmName("assignDuration")
    var duration: Long = 8000L
    fun setDuration(value: Long) {
        duration = value
    }

    private var createView: ((LayoutInflater, Int) -> View)? = null
    private var bindView: ((View, Any) -> Unit)? = null
    private var onItemClick: ((View, Int) -> Unit)? = null
    private val animators = ArrayList<ObjectAnimator>()
    private var items: List<Any> = emptyList()
    private var paused = false
    /**
     * Set on detach when a round was running, so reattaching starts a fresh round.
     */
    private var resumeOnAttach = false

    fun setCreateView(create: () -> View) {
        createView = { _, _ -> create() }
    }

    fun setCreateView(create: (LayoutInflater, Int) -> View) {
        createView = create
    }

    fun setBindView(bind: (View, Any) -> Unit) {
        bindView = bind
    }

    fun setOnItemClick(click: (View, Int) -> Unit) {
        onItemClick = click
    }

    /**
     * 显示一组数据；宽高未测量时等布局完成后再开始
     */
    fun show(list: List<*>) {
        clear()
        // Nulls are dropped, and the indices passed to the callbacks refer to this filtered list.
        items = list.filterNotNull()
        paused = false
        if (width == 0 || height == 0) {
            // Lane count and speeds depend on the view's size, so before the first layout the
            // round is posted to run later.
            post { startRound() }
        } else {
            startRound()
        }
    }

    private fun startRound() {
        if (items.isEmpty() || paused) return
        val inflater = LayoutInflater.from(context)
        val views = items.mapIndexed { index, data ->
            val view = createView?.invoke(inflater, index) ?: return
            bindView?.invoke(view, data)
            view.setOnClickListener { onItemClick?.invoke(it, index) }
            addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            // Unspecified specs give each view its natural size, which the lane and timing math
            // below needs before any layout has run.
            view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            view
        }
        val itemHeight = views.maxOf { it.measuredHeight }.coerceAtLeast(1)
        // Example: height 200, gap 10 and tallest item 40 give 210/50 = 4 lanes; there is at least
        // one lane even when items are taller than the view.
        val lanes = ((height + verticalGap) / (itemHeight + verticalGap)).coerceAtLeast(1)
        val laneDelay = LongArray(lanes)
        var finished = 0
        views.forEachIndexed { index, view ->
            val lane = index % lanes
            view.translationY = (lane * (itemHeight + verticalGap)).toFloat()
            view.translationX = width.toFloat()
            val distance = width + view.measuredWidth
            val animator = ObjectAnimator.ofFloat(view, "translationX", width.toFloat(), -view.measuredWidth.toFloat())
            // Duration scales with travel distance so every item moves at width/duration px per
            // ms: width 1000 and duration 8000 make a 200 px item travel 1200 px in 9600 ms.
            animator.duration = duration * distance / width.coerceAtLeast(1)
            animator.interpolator = LinearInterpolator()
            // In Async mode lane k starts k/(3*lanes) of a duration later, e.g. 4 lanes and 8000
            // ms put lane 1 about 666 ms behind.
            val async = if (speedMode == Speed.Async) lane * duration / (lanes * 3) else 0L
            animator.startDelay = laneDelay[lane] + async
            // The next item in the same lane waits until this one has moved its own width plus
            // horizontalGap, e.g. (200+50)*8000/1000 = 2000 ms, so items in one lane keep that
            // gap.
            laneDelay[lane] += duration * (view.measuredWidth + horizontalGap) / width.coerceAtLeast(1)
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Cancelling also ends an animation, so this runs for cancelled items too; the
                    // paused flag set by clear keeps that from starting another round.
                    removeView(view)
                    animators.remove(animator)
                    finished++
                    if (finished == views.size && loopMode == Loop.Forever && !paused) {
                        startRound()
                    }
                }
            })
            animators.add(animator)
            animator.start()
        }
    }

    fun pause() {
        paused = true
        // Running animators halt in place, and paused blocks the next round.
        animators.forEach { it.pause() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach) {
            resumeOnAttach = false
            paused = false
            post { startRound() }
        }
    }

    override fun onDetachedFromWindow() {
        // Read before clear, which forces paused to true.
        resumeOnAttach = !paused && animators.isNotEmpty()
        clear()
        super.onDetachedFromWindow()
    }

    fun clear() {
        paused = true
        // Iterates over a copy because each cancel fires the end listener, which removes entries
        // from animators.
        ArrayList(animators).forEach { it.cancel() }
        animators.clear()
        removeAllViews()
    }
}
