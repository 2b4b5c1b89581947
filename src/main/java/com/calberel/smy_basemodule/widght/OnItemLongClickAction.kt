/*
 * No-op callback matching ItemLongClickGestureListener's listener signature.
 */
package com.calberel.smy_basemodule.widght

import android.view.View

object OnItemLongClickAction : (View, Int, Float, Float) -> Unit{
    override fun invoke(view: View, position: Int, x: Float, y: Float) {

    }

}
