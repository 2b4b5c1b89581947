/*
 * Shows a tour's timeline, one row per arrangement with its time, title and content.
 */
package com.calberel.smy_homepage.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.common.bean.TripDetailData

class TourArrangeTimeLineAdapter : BaseQuickAdapter<TripDetailData.TourArrangeInfo, BaseViewHolder>(R.layout.item_tour_arrange_time_line) {

    override fun convert(helper: BaseViewHolder, item: TripDetailData.TourArrangeInfo) {
        // The first row has no top line and the last row no bottom line, so a single row shows
        // neither.
        helper.setVisible(R.id.view_line_top, helper.adapterPosition != 0)
        helper.setVisible(R.id.view_line_bottom, helper.adapterPosition != data.size - 1)
        helper.setText(R.id.tv_time, item.time)
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_content, item.content)
    }
}
