/*
 * Binds tour guide entries into rows with a round avatar, name, level tag and city. Taps on the
 * contact button go to the adapter's child-click listener.
 */
package com.calberel.smy_guide.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.imageload.GlideWrapper

class TaskTourGuideChatAdapter: BaseQuickAdapter<TourCommunityBean.TourCommunityData.TourCommunityItem, BaseViewHolder>(R.layout.item_task_tour_guide_chat){
    override fun convert(helper: BaseViewHolder, item: TourCommunityBean.TourCommunityData.TourCommunityItem) {
        GlideWrapper.loadRoundAvatarImage(mContext,item.avatar_url,helper.getView(R.id.iv_icon))
        helper.setText(R.id.tv_name,item.name)
            .setText(R.id.tv_tag,item.guider_level_name)
            .setVisible(R.id.tv_tag,!item.guider_level_name.isNullOrBlank())
            .setText(R.id.tv_address,item.city_name)
            .addOnClickListener(R.id.tv_contact)
    }
}
