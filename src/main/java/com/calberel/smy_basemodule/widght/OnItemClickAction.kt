/*
 * Item-click callback matching ItemClickGestureListener's listener type; it always returns false.
 */
package com.calberel.smy_basemodule.widght

import android.view.View

object OnItemClickAction : (View, Int, Float, Float) -> Boolean {
    override fun invoke(view: View, position: Int, x: Float, y: Float): Boolean {
        //true表示自己处理了事件
        return false
    }
}
