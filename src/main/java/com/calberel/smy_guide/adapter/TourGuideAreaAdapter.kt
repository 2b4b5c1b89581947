/*
 * Binds each TourAreaBean to a row showing its name and icon, and ties the status label's
 * visibility to is_settle.
 */
package com.calberel.smy_guide.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.TourAreaBean
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.visiable

import de.hdodenhof.circleimageview.CircleImageView

class TourGuideAreaAdapter :
    BaseQuickAdapter<TourAreaBean, BaseViewHolder>(R.layout.adapter_item_tour_guide_area) {
    override fun convert(helper: BaseViewHolder, item: TourAreaBean) {
        helper.setText(R.id.tv_name, item.name)
        val img = helper.getView<CircleImageView>(R.id.civ)
        val tv_status = helper.getView<TextView>(R.id.tv_status)
        // is_settle is compared with 1 only, so any other value, such as 0 or 2, counts as not
        // settled.
        tv_status.visiable(item.is_settle == 1)
        GlideWrapper.loadImage(item.icon, img)
    }
}
