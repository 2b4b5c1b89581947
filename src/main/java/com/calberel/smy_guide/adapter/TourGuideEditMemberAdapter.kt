/*
 * Binds each community member to a row showing the avatar, the name, the position prefixed with
 * 职位： and the description, with null text shown as empty.
 */
package com.calberel.smy_guide.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.widght.MaskImage
import com.calberel.smy_guide.R

class TourGuideEditMemberAdapter :
    BaseQuickAdapter<TourCommunityBean.TourCommunityData, BaseViewHolder>(R.layout.adapter_tour_edit_member) {
    override fun convert(helper: BaseViewHolder, item: TourCommunityBean.TourCommunityData) {
        helper.getView<MaskImage>(R.id.iv_guider_avatar).setImageUrl(item.headimg)
        helper.setText(R.id.tv_name, item.name ?: "")
        helper.setText(R.id.tv_level, "职位：${item.position ?: ""}")
        helper.setText(R.id.tv_intro_content, item.desc ?: "")
        // Registers iv_edit with the base adapter's child click listener, so the owner handles
        // edit taps by position.
        helper.addOnClickListener(R.id.iv_edit)


    }
}
