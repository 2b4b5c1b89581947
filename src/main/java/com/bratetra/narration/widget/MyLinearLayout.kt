/*
 * A LinearLayout whose touch interception always returns false, so every touch event goes on to
 * its children instead of being taken by this layout.
 */
package com.bratetra.narration.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class MyLinearLayout(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x.toInt()
        val y = ev.y.toInt() // 获取手指点击当前父容器里面的x，y坐标
        ev.action
        return false
    }
}
