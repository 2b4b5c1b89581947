/*
 * Draws tab labels, starting from three empty titles, and styles the label whose adapter position
 * equals selectIndex differently from the rest.
 */
package com.calberel.smy_guide.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.bratetra.ex.toSmyColor

class TaskSquareTabAdapter(var selectIndex:Int): BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_task_square_tab, mutableListOf("","","")){
    override fun convert(helper: BaseViewHolder, bean: String) {

        helper.setText(R.id.tv_name,bean)
        // The selected tab gets green bold condensed text and the others dark grey normal text. A
        // new selectIndex takes effect only when rows are rebound.
        if (selectIndex == helper.adapterPosition) {
            helper.setTextColor(R.id.tv_name, R.color.color_1bc76f.toSmyColor(mContext))
            helper.getView<TextView>(R.id.tv_name).apply {
                setTypeface(Typeface.create("sans-serif-condensed-medium", Typeface.BOLD))
            }
        } else {
            helper.setTextColor(R.id.tv_name, R.color.color_333333.toSmyColor(mContext))
            helper.getView<TextView>(R.id.tv_name).apply {
                setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            }
        }
    }
}
