/*
 * Fills the same row layout as the courseware list, but the lower text shows the location instead
 * of a count. It falls back to an empty string when the bean or location is null.
 */
package com.calberel.smy_user.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.calberel.smy_user.dto.GuideCenterTabRvItemBean
import com.bratetra.basecomponet.imageload.GlideWrapper

/**
 * 讲解产品：封面、“景点-产品”名称与所在地
 */
class ExplainProductAdapter :
    BaseQuickAdapter<GuideCenterTabRvItemBean, BaseViewHolder>(R.layout.item_my_courseware_custom_rv) {

    override fun convert(helper: BaseViewHolder, bean: GuideCenterTabRvItemBean?) {
        GlideWrapper.loadImage(bean?.imageUrl, helper.getView<ImageView>(R.id.iv))
        helper.setText(R.id.nameTv, bean?.name)
        helper.setText(R.id.sizeTv, bean?.location.orEmpty())
    }
}
