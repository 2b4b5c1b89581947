/*
 * Binds one table row per LivePreviewSelfLive entry, showing the date, the guide name and a nested
 * list of platform icons. convert gives the last row its own left and right cell backgrounds. It
 * then gathers every non-cancelled platform from all of the item's time slots into one list for a
 * fresh inner adapter, copying each slot's start and end time onto its platforms along the way.
 */
package com.calberel.smy_homepage.adapter

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.home.LivePreviewPlatform
import com.calberel.smy_basemodule.entity.home.LivePreviewSelfLive
import com.calberel.smy_basemodule.entity.home.LivePreviewTime
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.imageload.GlideWrapper

import android.widget.ImageView

class LivePreviewSchedulingSelfAdapter(var activeLiveList: List<LivePreviewSelfLive>) :
    BaseQuickAdapter<LivePreviewSelfLive, BaseViewHolder>(R.layout.item_live_scheduling_table_self, activeLiveList) {

    override fun convert(helper: BaseViewHolder, item: LivePreviewSelfLive) {
        helper.setText(R.id.tv_date, item.date)
        helper.setText(R.id.tv_guider_name, item.guider_name)

        // Position is compared with activeLiveList.size - 1, so with 5 entries only the row at
        // position 4 gets the bottom-edge drawables. Both branches set a background because
        // holders are recycled and would otherwise keep the last-row look.
        if (helper.adapterPosition == activeLiveList.size - 1) {
            helper.setBackgroundRes(R.id.tv_guider_name, R.drawable.bg_live_table_last_left)
        } else {
            helper.setBackgroundRes(R.id.tv_guider_name, R.drawable.bg_live_table)
        }
        if (helper.adapterPosition == activeLiveList.size - 1) {
            helper.setBackgroundRes(R.id.ll_platform, R.drawable.bg_live_table_last_right)
        } else {
            helper.setBackgroundRes(R.id.ll_platform, R.drawable.bg_live_table_right)
        }

        //构建平台列表，过滤取消的
        val list = arrayListOf<LivePreviewPlatform>()
        // Flattens slots into platforms: a row with two slots holding 2 and 1 platforms, one of
        // them with is_cancel == 1, yields 2 icons. Any is_cancel value other than 1 counts as
        // active.
        item.time.forEach { livePreviewTime ->
            livePreviewTime.platform.forEach { livePreviewPlatform ->
                if (livePreviewPlatform.is_cancel != 1) {
                    // The times are written onto the platform objects themselves, so the item's
                    // data is changed in place each time the row binds.
                    livePreviewPlatform.date_start_time = livePreviewTime.date_start_time
                    livePreviewPlatform.date_end_time = livePreviewTime.date_end_time
                    list.add(livePreviewPlatform)
                }
            }
        }

        //构建平台列表
        val recyclerView = helper.getView<RecyclerView>(R.id.platform_recyclerView)
        // A new inner adapter is built on every bind and replaces whatever the recycled
        // RecyclerView held, so icons never carry over between rows.
        recyclerView.adapter = object :
            BaseQuickAdapter<LivePreviewPlatform, BaseViewHolder>(R.layout.item_live_scheduling_platform, list) {
            override fun convert(h: BaseViewHolder, platform: LivePreviewPlatform) {
                val iv_platform = h.getView<ImageView>(R.id.iv_platform)
                GlideWrapper.loadImage(platform.icon, iv_platform)
            }
        }
    }

    private fun isLiving(listTime: List<LivePreviewTime>): Boolean {
        var isLiving = false

        listTime.forEach { time ->
            if (TimeUtils.getTimeSpanByNow(time.date_start_time * 1000L, 1) < 0 &&
                TimeUtils.getTimeSpanByNow(time.date_end_time * 1000L, 1) > 0
            ) {
                isLiving = true
            }
        }
        return isLiving
    }

    private fun liveIsEnd(listTime: List<LivePreviewTime>): Boolean {
        var isEnd = true

        listTime.forEach { time ->
            if (TimeUtils.getTimeSpanByNow(time.date_end_time * 1000L, 1) > 0) {
                isEnd = false
            }
        }
        return isEnd
    }
}
