/*
 * Binds each special topic's rounded cover and title into item_video_official, the layout the
 * official-video adapter also uses.
 */
package com.calberel.smy_homepage.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.VideoSpecialTopic
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.imageload.GlideWrapper

/**
 * 视频首页的专题
 */
class VideoSpecialTopicAdapter :
    BaseQuickAdapter<VideoSpecialTopic, BaseViewHolder>(R.layout.item_video_official) {

    override fun convert(helper: BaseViewHolder, item: VideoSpecialTopic) {
        // The cover comes from vertical_img, with corner radius 6 like the other adapters on this
        // layout.
        GlideWrapper.loadRounddedCornersImage(item.vertical_img, helper.getView<ImageView>(R.id.imgCover), 6)
        helper.setText(R.id.tvTitle, item.title)
        // Hides the shared layout's click-count view, which topics leave empty.
        helper.setGone(R.id.tv_clicks, false)
    }
}
