/*
 * Lists live-stream platforms with their icon and name. An animated live badge is added only while
 * the platform's broadcast window is open and the platform is not cancelled.
 */
package com.calberel.smy_homepage.adapter

import android.widget.ImageView

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.home.LivePreviewPlatform
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.imageload.GlideWrapper

class LiveAppAdapter(dataList: MutableList<LivePreviewPlatform>):
    BaseQuickAdapter<LivePreviewPlatform, BaseViewHolder>(R.layout.item_live_app,dataList) {
    override fun convert(helper: BaseViewHolder, item: LivePreviewPlatform) {
        GlideWrapper.loadImage(item.icon,helper.getView<ImageView>(R.id.iv_icon))
        helper.setText(R.id.tv_title,item.platform_name)
        // Times arrive in seconds and are scaled to milliseconds. getTimeSpanByNow returns that
        // instant minus now, so a start of 1000 becomes 1,000,000 ms, and the span turns negative
        // once that moment has passed. A platform counts as live when its start has passed, its
        // end is still ahead and is_cancel is not 1.
        if (TimeUtils.getTimeSpanByNow(  item.date_start_time* 1000L,TimeConstants.MSEC)<0
            &&TimeUtils.getTimeSpanByNow(  item.date_end_time* 1000L,TimeConstants.MSEC)>0 && item.is_cancel!=1 ){
            // In this adapter setGone(id, true) shows the view and setGone(id, false) removes it
            // from layout.
            helper.setGone(R.id.iv_living,true)
            GlideWrapper.loadImageGIF(R.mipmap.ic_home_menu_live,helper.getView<ImageView>(R.id.iv_living))
        }else{
            helper.setGone(R.id.iv_living,false)
        }

    }
}
