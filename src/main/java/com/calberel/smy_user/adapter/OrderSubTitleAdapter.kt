/*
 * Draws a row of title tabs: the item at currentPos is shown selected, with a visible point, dark
 * text and a raised card, and every other item is a flat grey tab without the point.
 */
package com.calberel.smy_user.adapter

import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable

class OrderSubTitleAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.smy_adapter_order_title_item) {
    /**
     * Index of the selected tab, 0 by default so the first tab starts selected; it is read only
     * while binding.
     */
    var currentPos = 0

    override fun convert(helper: BaseViewHolder, item: String?) {
        val carview = helper.getView<CardView>(R.id.carview)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val viewPoint = helper.getView<View>(R.id.view_point)
        tvTitle.text = item ?: ""
        // Reset to 14dp on every bind so a recycled view drops the smaller size; a selected title
        // of four or more characters, such as a 5-character one, uses 12.5dp.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        if (currentPos == helper.adapterPosition) {
            viewPoint.visiable()
            tvTitle.setTextColor(R.color.color_333333.toSmyColor(mContext))
            carview.cardElevation = 1f.dp().toFloat()
            if ((item ?: "").length >= 4) {
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.5f)
            }
        } else {
            viewPoint.gone()
            tvTitle.setTextColor(R.color.color_999999.toSmyColor(mContext))
            carview.cardElevation = 0f.dp().toFloat()
        }
    }
}
