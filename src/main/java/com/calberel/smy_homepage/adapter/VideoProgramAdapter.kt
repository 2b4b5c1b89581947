/*
 * Binds a video card row with its title, author nickname, click count and a cover image with
 * rounded corners of radius 5.
 */
package com.calberel.smy_homepage.adapter

import android.graphics.Color
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.common.bean.VideoEntity
import com.bratetra.basecomponet.imageload.GlideWrapper

class VideoProgramAdapter : BaseQuickAdapter<VideoEntity,BaseViewHolder>(R.layout.item_video_program) {
    override fun convert(helper: BaseViewHolder, item: VideoEntity) {
        helper.setText(R.id.tvTitle,item.title)
        helper.setText(R.id.tv_name,item.nick_name)
        helper.setText(R.id.tv_clicks,item.clicks)
        GlideWrapper.loadRoundImage(mContext,item.img_url,helper.getView<ImageView>(R.id.imgCover),5)
        // Only the row whose adapter position equals the data size, such as 5 with five videos,
        // shows the load-more strip and a rounded-bottom background. Every other row resets both,
        // because holders are reused.
        if (this.data.size > 0 && helper.adapterPosition  ==  this.data.size) {
            helper.setGone(R.id.ll_load_more, true)
            helper.setBackgroundRes(R.id.cl_content, R.drawable.common_shape_bottom_corner10_ffffff)
        }else {
            helper.setBackgroundColor(R.id.cl_content, Color.WHITE)
            helper.setGone(R.id.ll_load_more, false)
        }
    }
}
