/*
 * Renders a row of title tabs. The tab at currentPos gets the highlight color and every other tab
 * gets the plain one.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.bratetra.ex.toSmyColor

class GuideEvaluationTitleAdapter(val mC: Context) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_guide_evaluation_title) {
    /**
     * Changing currentPos does not redraw by itself. Rows pick up the new color only when they are
     * bound again, for example after notifyDataSetChanged.
     */
    var currentPos = 0
    override fun convert(helper: BaseViewHolder, item: String?) {

       val tv =  helper.getView<TextView>(R.id.tv_title)

        tv.text  = item ?: ""

        if (currentPos == helper.adapterPosition) {
            helper.setTextColor(R.id.tv_title, R.color.color_40C17F.toSmyColor(mC))
            tv.setBackgroundResource(R.drawable.common_shape_corner18_f6f6f6)
        } else {
            helper.setTextColor(R.id.tv_title, R.color.color_333333.toSmyColor(mC))
            tv.setBackgroundResource(R.drawable.common_shape_corner18_f6f6f6)
        }
    }

}
