/*
 * Fills an inflated question item view from its tag object.
 */
package com.calberel.smy_basemodule.widght.popup

import android.view.View
import android.widget.TextView
import com.calberel.smy_basemodule.R
import com.bratetra.basecomponet.common.bean.Coupon

internal object MuseumAiPopupDanmuTextBinder : (Any, View) -> Unit {
    override fun invoke(tag: Any, view: View) {
        // The tag must be a Coupon or the cast throws; a null question shows as empty text.
        view.findViewById<TextView>(R.id.tv_name).text = (tag as Coupon).question ?: ""
    }
}
