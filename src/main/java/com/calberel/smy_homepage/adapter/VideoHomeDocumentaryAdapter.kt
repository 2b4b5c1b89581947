/*
 * Binds each documentary's rounded cover and title into item_video_official, the layout the
 * official-video adapter also uses.
 */
package com.calberel.smy_homepage.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.DocumentaryVideo
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.imageload.GlideWrapper

/**
 * 视频首页的纪录片
 */
class VideoHomeDocumentaryAdapter :
    BaseQuickAdapter<DocumentaryVideo, BaseViewHolder>(R.layout.item_video_official) {

    override fun convert(helper: BaseViewHolder, item: DocumentaryVideo) {
        GlideWrapper.loadRounddedCornersImage(item.img_url, helper.getView<ImageView>(R.id.imgCover), 6)
        helper.setText(R.id.tvTitle, item.title)
        // Hides the click-count view that the shared layout carries; setGone with false sets it to
        // GONE.
        helper.setGone(R.id.tv_clicks, false)
    }
}
