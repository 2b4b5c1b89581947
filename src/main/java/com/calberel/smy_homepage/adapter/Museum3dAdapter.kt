/*
 * Shows each rank item as a name above a picture loaded with rounded corners of radius 3.
 */
package com.calberel.smy_homepage.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.imageload.GlideWrapper

class Museum3dAdapter : BaseQuickAdapter<GuideRankItem, BaseViewHolder>(R.layout.adapter_museum_3d) {
    override fun convert(holder: BaseViewHolder, item: GuideRankItem?) {
        // A null item binds nothing, so the holder keeps whatever it showed before.
        item?.let {
            holder.setText(R.id.tv_name,item.name)
            GlideWrapper.loadRounddedCornersImage(item.pic_url,holder.getView<ImageView>(R.id.img),3)
        }
    }
}
