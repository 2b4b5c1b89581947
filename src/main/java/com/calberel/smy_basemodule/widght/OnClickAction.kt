/*
 * Singleton view callback whose invoke ignores the view and does nothing.
 */
package com.calberel.smy_basemodule.widght

import android.view.View

object OnClickAction:(View)->Unit  {
    override fun invoke(it: View) {

    }
}
