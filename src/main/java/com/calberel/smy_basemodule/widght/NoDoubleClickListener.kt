/*
 * Passes a click on only if more than 500 ms have passed since the last click that was passed on.
 */
package com.calberel.smy_basemodule.widght

import android.view.View

class NoDoubleClickListener(val mListener: (v: View) -> Unit) : View.OnClickListener {

    private var lastTime: Long = 0

    override fun onClick(v: View) {

        val currentTime = System.currentTimeMillis()

        if (currentTime - lastTime > 500) {
            mListener(v)
            // Dropped clicks do not reset the timer.
            lastTime = currentTime
        }
    }


}
