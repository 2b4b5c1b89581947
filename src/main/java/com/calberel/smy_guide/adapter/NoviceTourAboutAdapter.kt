/*
 * Binds a row with an icon, a title and content taken directly from the item, where identity_type
 * is passed to setImageResource as the icon's drawable resource id.
 */
package com.calberel.smy_guide.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.TourCommunityBean.TourCommunityData
import com.calberel.smy_guide.R

class NoviceTourAboutAdapter : BaseQuickAdapter<TourCommunityData, BaseViewHolder>(R.layout.adapter_item_novice_personal_about) {

    override fun convert(helper: BaseViewHolder, item: TourCommunityData) {
        helper.getView<ImageView>(R.id.iv_icon).setImageResource(item.identity_type)
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_content, item.content)
    }
}
