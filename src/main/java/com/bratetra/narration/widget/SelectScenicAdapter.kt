/*
 * Binds each candidate spot's name and image and shows its selected flag as a corner mark. The
 * adapter only reads selected, so a change appears once that row is bound again.
 */
package com.bratetra.narration.widget

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.narration.R
import com.bratetra.narration.bean.ShareVideoParams

/**
 * 生成打卡视频时选择景区：景区图片、名称，右上角标出是否选中
 */
class SelectScenicAdapter(layoutResId: Int) :
    BaseQuickAdapter<ShareVideoParams.ScenicInfo, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: ShareVideoParams.ScenicInfo) {
        helper.setText(R.id.tv_name, item.scenic_name)
        Glide.with(helper.itemView).load(item.image_url).into(helper.getView<ImageView>(R.id.iv_pic))
        helper.getView<TextView>(R.id.tv_select).apply {
            // A selected spot gets a tick on green; an unselected one gets no text on
            // semi-transparent black.
            text = if (item.selected) "✓" else ""
            setBackgroundColor(if (item.selected) Color.parseColor("#40C17F") else Color.parseColor("#99000000"))
        }
    }
}
