/*
 * Renders a row of titles in which the item at currentPos gets a visible underline and dark bold
 * text, while every other item gets gray normal text with the line hidden.
 */
package com.calberel.smy_guide.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_guide.R
import com.bratetra.ex.gone
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable

class TourRvTitleAdapter :
    BaseQuickAdapter<Ad_info, BaseViewHolder>(
        R.layout.adapter_tour_guide_course_rv_title,
        null
    ) {
    /**
     * Read only inside convert, so a new value shows once rows are rebound, for example through
     * notifyDataSetChanged; the default 0 highlights the first title.
     */
    var currentPos = 0
    override fun convert(helper: BaseViewHolder, item: Ad_info) {
        val tvLine = helper.getView<View>(R.id.view_line)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        tvTitle.text = item.title
        if (currentPos == helper.adapterPosition) {
            tvLine.visiable()
            tvTitle.setTextColor(R.color.color_333333.toSmyColor(mContext))
            tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            tvLine.gone()
            tvTitle.setTextColor(R.color.color_999999.toSmyColor(mContext))
            tvTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

}
