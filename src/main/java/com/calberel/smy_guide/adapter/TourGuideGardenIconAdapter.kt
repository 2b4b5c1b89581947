/*
 * Binds course categories into icon cells: the icon URL is loaded through loadImageGIF2 with a
 * default mipmap resource, and the title goes into tvName. A null item sets neither, so a recycled
 * cell keeps its previous content.
 */
package com.calberel.smy_guide.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.CourseCateBean
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.imageload.GlideWrapper

class TourGuideGardenIconAdapter :
    BaseQuickAdapter<CourseCateBean, BaseViewHolder>(R.layout.adapter_item_tour_guide_icon, null) {
    override fun convert(helper: BaseViewHolder, bean: CourseCateBean?) {
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)

        bean?.let {
            GlideWrapper.loadImageGIF2(it.icon, ivIcon, R.mipmap.smy_img_default)
            helper.setText(R.id.tvName, it.title)
        }
    }
}
