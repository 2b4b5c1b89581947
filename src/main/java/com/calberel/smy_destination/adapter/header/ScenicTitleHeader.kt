/*
 * Inflates a section title row using the LinearLayout's layout params and routes taps on its "all"
 * text to the optional onAction callback.
 */
package com.calberel.smy_destination.adapter.header

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.calberel.smy_basemodule.widght.SmyHomeTitleView
import com.calberel.smy_destination.R
import com.bratetra.ex.inflate

class ScenicTitleHeader(
        val context: Context,
        val ll: LinearLayout,
        val cityName: String?,
        var city_id: Int,
        var onAction: (()->Unit)? = null
) {

    var headerView: View? = null

    fun getView(): View {
        // This inflates anew on each call without attaching to ll, so the caller adds the view.
        headerView = inflate(R.layout.home_head_scenic_title, context, ll, false)
        val shtv = headerView?.findViewById<SmyHomeTitleView>(R.id.shtv)
        shtv?.setSmyTitle("精选景区")
        shtv?.setSmySubTitle("本地热门景点推荐")
        shtv?.showAllTextView()
        // A tap does nothing when onAction is null.
        shtv?.onClickAllTextView {
            onAction?.invoke()
        }
        return headerView!!
    }
}
