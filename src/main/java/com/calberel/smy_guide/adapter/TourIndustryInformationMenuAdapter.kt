/*
 * Binds each menu entry's name into tv_name and loads its icon URL into img through GlideWrapper,
 * using one fixed layout with no per-item state or click handling.
 */
package com.calberel.smy_guide.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.TourCommunityBean.TourCommunityData
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.imageload.GlideWrapper

class TourIndustryInformationMenuAdapter :
    BaseQuickAdapter<TourCommunityData, BaseViewHolder>(R.layout.adapter_industry_menu) {

    override fun convert(helper: BaseViewHolder, item: TourCommunityData) {
        helper.setText(R.id.tv_name, item.name)
        val ivText = helper.getView<ImageView>(R.id.img)
        GlideWrapper.loadImage(item.icon, ivText)
    }
}
