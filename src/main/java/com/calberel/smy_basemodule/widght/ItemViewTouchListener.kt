/*
 * A touch listener that drags a window-attached view and tells a tap apart from a drag. Each move
 * shifts the window's layout params by the raw-pointer change since the last event and applies
 * them through the window manager. On release, onActionUp runs only when the touch was not marked
 * as a move.
 */
package com.calberel.smy_basemodule.widght

import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

class ItemViewTouchListener : View.OnTouchListener {

    /**
     * Time of the last ACTION_DOWN; moves are compared against it.
     */
    var startTime: Long = 0
    //x
    private var x = 0
    //y
    private var y = 0

    //是否移动
    private var isMove = false

    var onActionUp:(()->Unit)? = null


    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isMove = false
                x = event.rawX.toInt()
                y = event.rawY.toInt()
                startTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_MOVE -> {
                // Only moves more than 160 ms after the press mark a drag: a move at 100 ms keeps
                // it a tap, one at 200 ms does not.
                if (System.currentTimeMillis() - startTime > 160) {
                    isMove = true
                }
                val nowX = event.rawX.toInt()
                val nowY = event.rawY.toInt()
                val moveX: Int = nowX - x
                val moveY: Int = nowY - y
                x = nowX
                y = nowY
                // The window always follows the finger, even during the first 160 ms.
                wl.x = wl.x + moveX
                wl.y = wl.y + moveY
                windowManager?.updateViewLayout(v, wl)
            }
            MotionEvent.ACTION_UP -> if (!isMove) {
                onActionUp?.invoke()
            }
            else -> {
            }
        }
        // Returning false leaves the event to the view's own handlers.
        return false
    }

    val wl: WindowManager.LayoutParams
    val windowManager: WindowManager

    constructor(wl: WindowManager.LayoutParams, windowManager: WindowManager) {
        this.wl = wl
        this.windowManager = windowManager
    }

}
