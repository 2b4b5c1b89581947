/*
 * A gesture listener that turns a single tap on a RecyclerView into an item callback.
 * onSingleTapUp finds the child under the touch and passes the child, its adapter position, and
 * tap coordinates relative to the child's top-left corner. Every other gesture callback does
 * nothing or returns false.
 */
package com.calberel.smy_basemodule.widght

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemClickGestureListener
/**
 * @param listener (view, position, x, y) -> true 表示自己处理事件
 */(
    private val recyclerView: RecyclerView,
    //true 表示自己处理事件
    private val listener: (view: View, position: Int, x: Float, y: Float) -> Boolean
) : GestureDetector.OnGestureListener {

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        recyclerView.findChildViewUnder(e.x, e.y)?.let {
            //true 表示自己处理了事件了
            return listener(it, recyclerView.getChildAdapterPosition(it), e.x - it.left, e.y - it.top)
        }
        // Taps over empty space, with no child, go unhandled.
        return false
    }

    override fun onDown(e: MotionEvent) = false

    override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ) = false

    override fun onScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ) = false

    override fun onLongPress(e: MotionEvent) {
    }
}
