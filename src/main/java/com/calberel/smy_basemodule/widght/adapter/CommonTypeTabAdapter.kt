/*
 * Draws a row of text tabs in which the tab whose adapter position equals selectPosition is
 * emphasised. That tab gets dark 20sp bold condensed text and a visible indicator; every other tab
 * gets grey 16sp normal text and a hidden indicator. setSelectIndex moves the highlight and
 * redraws all rows.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.graphics.Typeface
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.bratetra.ex.toSmyColor

class CommonTypeTabAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_common_type_tab) {
    var selectPosition = 0

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_cate, item)
        // With selectPosition 0, only the first tab is emphasised.
        if (helper.adapterPosition == selectPosition) {
            helper.setTextColor(R.id.tv_cate, R.color.color_333333.toSmyColor(mContext))
            helper.getView<TextView>(R.id.tv_cate).textSize = 20f
            helper.getView<TextView>(R.id.tv_cate).typeface = Typeface.create("sans-serif-condensed-medium", Typeface.BOLD)
            helper.setVisible(R.id.view_indicator, true)
        } else {
            // Each field the selected branch changes is reset here too, so a reused holder does
            // not keep the selected look.
            helper.setTextColor(R.id.tv_cate, R.color.color_999999.toSmyColor(mContext))
            helper.getView<TextView>(R.id.tv_cate).textSize = 16f
            helper.getView<TextView>(R.id.tv_cate).setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            helper.setVisible(R.id.view_indicator, false)
        }

    }
    /**
     * The index is not checked against the list size; a value outside it leaves no tab emphasised.
     */
    fun setSelectIndex(index: Int) {
        selectPosition = index
        this.notifyDataSetChanged()
    }

}
