/*
 * Lists episodes by title, coloring the one at the selected position green and the rest dark gray.
 */
package com.bratetra.video.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.basecomponet.common.bean.VideoEntity
import com.bratetra.video.R

/**
 * 视频详情页的专辑选集：选中的一集标题高亮
 */
class VideoDetailItemAdapter : BaseQuickAdapter<VideoEntity, BaseViewHolder>(R.layout.adapter_video_detail_item, null) {

    /**
     * -1 highlights nothing until setSelect is called.
     */
    private var select = -1

    fun setSelect(position: Int) {
        // The value is compared with adapterPosition during binding. No refresh is triggered here,
        // so rows recolor only when they are bound again.
        select = position
    }

    override fun convert(helper: BaseViewHolder, item: VideoEntity) {
        helper.setText(R.id.tvTitle, item.title ?: "")
        helper.setTextColor(R.id.tvTitle, if (select == helper.adapterPosition) Color.parseColor("#40C17F") else Color.parseColor("#333333"))
    }
}
