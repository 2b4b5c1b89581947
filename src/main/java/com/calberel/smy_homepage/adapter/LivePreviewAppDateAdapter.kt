/*
 * Binds one card per live session date, showing the date, a live or idle icon state and a
 * horizontal nested list of the platforms carrying that session. Each bind builds a fresh inner
 * adapter over the platforms that are not cancelled. It then sets the divider, list and end-label
 * visibility by comparing the session's start and end times with the current clock. Times are
 * stored in seconds and scaled to milliseconds before every comparison. Tapping a platform
 * re-checks the time window, then opens a web page, a room or a mini program depending on the
 * platform's url and name.
 */
package com.calberel.smy_homepage.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.home.LivePreviewPlatform
import com.calberel.smy_basemodule.entity.home.LivePreviewTime
import com.calberel.smy_basemodule.utils.AppSchemeManager
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.jumpMiniProgram

class LivePreviewAppDateAdapter(dataList: MutableList<LivePreviewTime>) :
    BaseQuickAdapter<LivePreviewTime, BaseViewHolder>(R.layout.item_live_preview_app_date, dataList) {
    override fun convert(helper: BaseViewHolder, item: LivePreviewTime) {
        // Live styling applies only while now lies between start and end and some platform is not
        // cancelled. Otherwise the plain icon and white oval are set, so a recycled holder never
        // keeps a previous row's live look.
        if (isLiving(item)) {
            helper.setBackgroundRes(R.id.iv_icon, R.drawable.common_shape_corner20_ff7822_ff1a54)
            GlideWrapper.loadImageGIF(R.mipmap.ic_home_menu_live,
                helper.getView<ImageView>(R.id.iv_icon))
            helper.setBackgroundRes(R.id.ll_live_time, R.drawable.bg_live_time)
        } else {
            helper.setBackgroundColor(R.id.iv_icon, Color.WHITE)
            helper.setImageResource(R.id.iv_icon, R.mipmap.ic_live_play)
            helper.setBackgroundRes(R.id.ll_live_time, R.drawable.bg_white_oval10)
        }
        helper.setText(R.id.tv_date, item.date)
        // Only platforms that have not been cancelled are listed
        val adapter = object : BaseQuickAdapter<LivePreviewPlatform, BaseViewHolder>(R.layout.item_live_preview_app,
            item.platform.filter { it.is_cancel != 1 }) {
            override fun convert(appHolder: BaseViewHolder, livePreviewPlatform: LivePreviewPlatform) {
                GlideWrapper.loadImage(livePreviewPlatform.icon, appHolder.getView<ImageView>(R.id.iv_icon))
                appHolder.setText(R.id.tv_app_name, livePreviewPlatform.platform_name)
            }
        }
        // A new inner adapter replaces the old one on every bind, so recycled rows list only this
        // session's platforms.
        helper.getView<RecyclerView>(R.id.rv_app).adapter = adapter
        // The cast fails if the nested list was not given a LinearLayoutManager.
        val linearLayoutManager =
            helper.getView<RecyclerView>(R.id.rv_app).layoutManager as LinearLayoutManager
        // A value of -1 means no item is reported completely visible, so the divider stays hidden.
        // Otherwise it shows only when not every platform is cancelled and the session has not
        // ended.
        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() != -1) {
            if (adapter.data.size > linearLayoutManager.findLastCompletelyVisibleItemPosition() && !isCancel(item.platform) && !isCancel(
                    item.platform) && !isEnd(item.date_end_time)) {
                helper.setVisible(R.id.view_line, true)
            } else {
                helper.setVisible(R.id.view_line, false)
            }
        } else {
            helper.setVisible(R.id.view_line, false)
        }

        // The checks run in order: cancelled, not yet started (start minus now is positive), then
        // already ended (end minus now is negative). Only a session inside its window navigates.
        // Example: a start 60 s ahead gives a span of 60000 ms, so the not-started toast appears.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.data[position].is_cancel == 1) {
                ToastUtils.showLong("直播已取消~~")
            } else {
                if (TimeUtils.getTimeSpanByNow(item.date_start_time * 1000L, TimeConstants.MSEC) > 0) {
                    ToastUtils.showLong("未到开播时间~")
                } else if (TimeUtils.getTimeSpanByNow(item.date_end_time * 1000L,
                        TimeConstants.MSEC) < 0) {
                    ToastUtils.showLong("直播已结束~~")
                } else {
                    // Any url beginning with http, https included, opens as a web page. Other urls
                    // are routed by substrings of the platform name, and a name matching none of
                    // the checks does nothing.
                    if (adapter.data[position].url.startsWith("http")) {
                        AppSchemeManager().goToWeb(mContext, adapter.data[position].url)
                    } else {
                        if (adapter.data[position].platform_name.contains("小红书"))
                            AppSchemeManager().goToXiaoHongShuRoom(mContext, adapter.data[position].url)
                        else if (!adapter.data[position].platform_name.contains("抖音")) {
                            if (adapter.data[position].platform_name.contains("视频号")) {
                                jumpMiniProgram(mContext,null, adapter.data[position].mini_program_name, adapter.data[position].mini_program_url)
                            }

                        }
                    }

                }
            }
        }
        // The platform list is shown while the end time is now or later, and hidden once it has
        // passed.
        helper.setGone(R.id.rv_app, TimeUtils.getTimeSpanByNow(item.date_end_time * 1000.toLong(), TimeConstants.MSEC) >= 0)
        // A fully cancelled session overrides the line above: the end label shows the cancelled
        // text and the list is hidden.
        if (isCancel(item.platform)) {
            helper.setText(R.id.tv_end, "已取消")
            helper.setGone(R.id.tv_end, true)
            helper.setGone(R.id.rv_app, false)
        } else {
            helper.setGone(R.id.tv_end, isEnd(item.date_end_time))
        }

    }

    /**
     * Takes seconds, and multiplying by a Long avoids Int overflow. Example: an end 30 s in the
     * past gives -30000 ms, so the result is true.
     */
    private fun isEnd(time: Int): Boolean {
        return TimeUtils.getTimeSpanByNow(time * 1000.toLong(), TimeConstants.MSEC) < 0
    }

    /**
     * The time window does not depend on the platform, so the loop only asks whether any platform
     * is still active. An empty platform list gives false.
     */
    private fun isLiving(item: LivePreviewTime): Boolean {
        var flag = false
        item.platform.forEach {
            if (TimeUtils.getTimeSpanByNow(item.date_start_time * 1000L, TimeConstants.MSEC) < 0
                && TimeUtils.getTimeSpanByNow(item.date_end_time * 1000L, TimeConstants.MSEC) > 0
                && it.is_cancel != 1) {
                flag = true
            }
        }
        return flag
    }

    // True when every platform has been cancelled
    private fun isCancel(list: List<LivePreviewPlatform>): Boolean {
        // An empty list also returns true, since no element clears the flag.
        var flag = true
        list.forEach {
            if (it.is_cancel != 1) {
                flag = false
            }
        }
        return flag
    }

}
