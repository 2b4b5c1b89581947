/*
 * Binds ad entries into a VR list that has a distinct top layout and a second layout for the other
 * rows. Both layouts are registered at construction and chosen from each item's type. convert does
 * not branch on that type, so both layouts must contain iv_cover, tv_place, tv_name and iv_vr.
 * Each row gets a rounded cover, a title, an optional city and a VR badge picked by vr_type.
 */
package com.calberel.smy_homepage.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_basemodule.widght.RoundedImageView
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

class ElderVrAdapter : BaseMultiItemQuickAdapter<Ad_info, BaseViewHolder>(null) {

    companion object {
        const val TYPE_INDEX_TOP = 0  // 数据头
        const val TYPE_INDEX_OTHER = 1
    }

    init {
        addItemType(TYPE_INDEX_TOP, R.layout.adapter_item_elder_vr_index_top)
        addItemType(TYPE_INDEX_OTHER, R.layout.adapter_item_elder_vr_index_other)
    }

    override fun convert(helper: BaseViewHolder, item: Ad_info) {
        item.run {
            val iv_cover = helper.getView<RoundedImageView>(R.id.iv_cover)
            val tv_place = helper.getView<TextView>(R.id.tv_place)

            // All four corners of the view use a 10dp radius, while GlideWrapper is passed 0 as
            // its own corner value.
            iv_cover.setRadius(10f.dp,10f.dp,10f.dp,10f.dp)
            GlideWrapper.loadRounddedCornersImage(show_thumb, iv_cover, 0)
            helper.setText(R.id.tv_name, title)
            tv_place.text = city_name ?: ""
            // The city label is hidden when city_name is null or empty.
            tv_place.visiable(!city_name.isNullOrEmpty())

            val ivVr = helper.getView<ImageView>(R.id.iv_vr)
            // 0 hides the badge; 1 and 2 each show one of two badge images.
            when (vr_type) {
                0 -> {
                    ivVr.gone()
                }
                1 -> {
                    ivVr.visiable()
                    ivVr.setImageResource(R.mipmap.sm_elder_super_vr)
                }
                2 -> {
                    ivVr.visiable()
                    ivVr.setImageResource(R.mipmap.sm_elder_vr)
                }
            }

        }
    }
}
