/*
 * Binds nearby scenic spots into cards with a cover image, city, name and distance label, using
 * empty text for any missing field.
 */
package com.bratetra.narration.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.HomeAncientData
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.narration.R

class AncientBuildScenicHomeAdapter :
    BaseQuickAdapter<HomeAncientData, BaseViewHolder>(R.layout.adapter_ancient_build_scenic_home) {


    override fun convert(helper: BaseViewHolder, data: HomeAncientData?) {
        data?.let {
            val img= helper.getView<ImageView>(R.id.img)
            GlideWrapper.loadImage(it.pic_url,img)
            helper.setText(R.id.tv_city, it.city_name?:"")
                .setText(R.id.tv_name, it.name?:"")
                .setText(R.id.tv_distance, "距您"+(it.distance_str?:""))
        }
    }
}
