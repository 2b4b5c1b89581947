/*
 * Binds the cover, title and click count of each official video into item_video_official. The
 * documentary and topic adapters use the same layout.
 */
package com.calberel.smy_homepage

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.OfficialTravelVideo
import com.bratetra.basecomponet.imageload.GlideWrapper

/**
 * 视频首页的官方旅游视频
 */
class VideoOfficialAdapter :
    BaseQuickAdapter<OfficialTravelVideo, BaseViewHolder>(R.layout.item_video_official) {

    override fun convert(helper: BaseViewHolder, item: OfficialTravelVideo) {
        // Loads the cover through GlideWrapper with rounded corners of radius 6.
        GlideWrapper.loadRounddedCornersImage(item.img_url, helper.getView<ImageView>(R.id.imgCover), 6)
        helper.setText(R.id.tvTitle, item.title)
        helper.setText(R.id.tv_clicks, item.clicks)
    }
}
