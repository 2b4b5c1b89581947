/*
 * Binds research activities grouped by publish date. Each row shows a title, a rounded image and a
 * video marker for type 2. The date header appears only where a new date begins.
 */
package com.calberel.smy_homepage.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.ResearchActivityData
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.imageload.GlideWrapper

class ResearchActivityAdapter :
    BaseQuickAdapter<ResearchActivityData, BaseViewHolder>(R.layout.item_research_activity) {
    override fun convert(helper: BaseViewHolder, item: ResearchActivityData) {
        helper.setText(R.id.tv_name, item.title)
        GlideWrapper.loadRoundImage(mContext,item.pic_url,helper.getView<ImageView>(R.id.iv_image),10)
        helper.setVisible(R.id.iv_video, item.type == 2)
        helper.setText(R.id.tv_date, item.publish_time)

        // first_space is visible only on the top row.
        helper.setGone(R.id.first_space, helper.adapterPosition == 0)

        if (helper.adapterPosition == 0) {
            helper.setGone(R.id.tv_date, true)
        } else {
            // Compares with the previous item in data: for publish_time values A, A, B, the date
            // shows on rows 0 and 2 and is hidden on row 1.
            val preTime = data[helper.adapterPosition - 1].publish_time
            if (preTime == item.publish_time) {
                helper.setGone(R.id.tv_date, false)
            } else helper.setGone(R.id.tv_date, true)
        }

    }
}
