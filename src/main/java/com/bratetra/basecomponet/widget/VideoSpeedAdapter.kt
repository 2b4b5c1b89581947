/*
 * Shows each speed option as its value followed by "X". The row at position select is drawn larger
 * and tinted green.
 */
package com.bratetra.basecomponet.widget

import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.basecomponet.R
import com.bratetra.basecomponet.common.VideoSpeedBean

class VideoSpeedAdapter: BaseQuickAdapter<VideoSpeedBean, BaseViewHolder>(R.layout.adapter_video_speed_item) {
    /**
     * -1 highlights no row; convert reads it only while binding, so changed rows must be
     * refreshed.
     */
    var select: Int = -1
    override fun convert(helper: BaseViewHolder, item: VideoSpeedBean) {
        val textView: TextView = helper.getView(R.id.tv_speed)
        textView.text = "${item.speed}X"
        // Both branches reset size and color so a recycled view drops an old highlight.
        if (select == helper.adapterPosition){
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18f)
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.color_1bc76f))
        }else{
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16f)
            textView.setTextColor(Color.WHITE)
        }
    }
}
