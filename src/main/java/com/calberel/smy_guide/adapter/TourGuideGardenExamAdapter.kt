/*
 * Shows each ad entry's picture with rounded corners in a list row. When the item is null nothing
 * is loaded, so a recycled row keeps whatever image it last displayed.
 */
package com.calberel.smy_guide.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.imageload.GlideWrapper

class TourGuideGardenExamAdapter :
    BaseQuickAdapter<Ad_info, BaseViewHolder>(R.layout.item_tour_guide_exam_rv_item, null) {
    override fun convert(helper: BaseViewHolder, ad_info: Ad_info?) {
        val iv = helper.getView<ImageView>(R.id.iv)

        ad_info?.let {
            GlideWrapper.loadRounddedCornersImage(it.pic_url, iv,10)
        }
    }
}
