/*
 * A gesture listener that reports long presses on RecyclerView items. onLongPress finds the child
 * under the press and passes the listener the child, its adapter position and the press point
 * relative to the child's top-left corner. All other gestures return false or do nothing.
 */
package com.calberel.smy_basemodule.widght

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemLongClickGestureListener(
        private val recyclerView: RecyclerView,
        private val listener: (view: View, position: Int, x: Float, y: Float) -> Unit
) : GestureDetector.OnGestureListener {
    override fun onShowPress(e: MotionEvent) {}

    override fun onSingleTapUp(e: MotionEvent) = false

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
        // A press over no child calls nothing, since also runs only on a found view.
        recyclerView.findChildViewUnder(e.x, e.y)?.also {
            listener(it, recyclerView.getChildAdapterPosition(it), e.x - it.left, e.y - it.top)
        }
    }
}
