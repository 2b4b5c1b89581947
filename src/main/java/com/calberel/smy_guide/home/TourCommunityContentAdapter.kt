/*
 * Binds each community to a row showing its image, group name, city and introduction, with a VIP
 * mark. Null text fields are shown as empty strings, and taps on the join button are handed to the
 * adapter's child-click listener.
 */
package com.calberel.smy_guide.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.TourCommunityBean.TourCommunityData
import com.calberel.smy_basemodule.widght.RoundedImageView
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.imageload.GlideWrapper

/**
 * 社群列表：群头像、群名、城市、简介，VIP 专属群带标记；点击“加入”由页面处理。
 */
class TourCommunityContentAdapter :
    BaseQuickAdapter<TourCommunityData, BaseViewHolder>(R.layout.adapter_tour_community_content) {

    override fun convert(helper: BaseViewHolder, item: TourCommunityData) {
        GlideWrapper.loadImage(item.pic_url, helper.getView<RoundedImageView>(R.id.riv))
        // setGone takes a visible flag, so the intro block shows only when introduce has text and
        // the VIP mark only when is_vip is exactly 1.
        helper.setText(R.id.tv_team_name, item.name ?: "")
            .setText(R.id.tv_city, item.city_name ?: "")
            .setText(R.id.tv_intro, item.introduce ?: "")
            .setGone(R.id.llIntro, !item.introduce.isNullOrEmpty())
            .setGone(R.id.tv_vip, item.is_vip == 1)
            .addOnClickListener(R.id.tv_join)
    }
}
