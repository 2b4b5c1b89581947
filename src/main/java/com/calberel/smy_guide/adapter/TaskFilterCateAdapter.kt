/*
 * Draws category names with one highlighted row: the row whose adapter position equals
 * selectPosition gets green bold text, a white background and a visible tv_tag marker. Every other
 * row gets grey normal text on a transparent background. Changing selectPosition affects only rows
 * bound afterwards, so callers refresh the list to move the highlight.
 */
package com.calberel.smy_guide.adapter

import android.graphics.Typeface
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.bratetra.ex.toSmyColor

class TaskFilterCateAdapter(var selectPosition: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_task_filter_cate) {
    override fun convert(helper: BaseViewHolder, bean: String) {
        helper.setText(R.id.tv_cate, bean)
        // setVisible hides with INVISIBLE, so unselected rows keep the marker's space.
        helper.setVisible(R.id.tv_tag, selectPosition == helper.adapterPosition)
        if (helper.adapterPosition == selectPosition) {
            helper.setTextColor(R.id.tv_cate, toSmyColor(R.color.color_1bc76f, mContext))
            helper.getView<TextView>(R.id.tv_cate).typeface = Typeface.create("sans-serif-condensed-medium", Typeface.BOLD)
            helper.setBackgroundColor(R.id.ll_container, toSmyColor(R.color.white, mContext))
        } else {
            helper.setTextColor(R.id.tv_cate, toSmyColor(R.color.color_999999, mContext))
            helper.getView<TextView>(R.id.tv_cate).setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            helper.setBackgroundColor(R.id.ll_container, toSmyColor(R.color.transparent, mContext))
        }
    }


}
