/*
 * Shows the first item as a large card and every later item as a small row. Both variants live in
 * item_home_realize, and each bind toggles between two sub-layouts, filling the title and a
 * round-cornered image of the visible one.
 */
package com.calberel.smy_guide.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.RealizeValue
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.imageload.GlideWrapper

class HomeRealizeAdapter : BaseQuickAdapter<RealizeValue, BaseViewHolder>(R.layout.item_home_realize) {
    override fun convert(helper: BaseViewHolder, item: RealizeValue) {
        // Both layouts are toggled on every bind, because a recycled holder may have shown the
        // other variant. In a list of three, item 0 uses cl_big_layout and items 1 and 2 use
        // ll_small_layout.
        if (helper.adapterPosition == 0) {
            helper.setGone(R.id.ll_small_layout, false)
            helper.setGone(R.id.cl_big_layout, true)
            helper.setText(R.id.tv_big_name, item.title)
            GlideWrapper.loadRoundImage(mContext, item.pic, helper.getView<ImageView>(R.id.iv_image), 10)
        } else {
            // Small variant: the title goes to tv_name and the image to iv_small_image. The big
            // variant's views keep their old content but stay hidden.
            helper.setGone(R.id.ll_small_layout, true)
            helper.setGone(R.id.cl_big_layout, false)
            helper.setText(R.id.tv_name, item.title)
            GlideWrapper.loadRoundImage(mContext, item.pic, helper.getView<ImageView>(R.id.iv_small_image), 10)

        }

    }

}
