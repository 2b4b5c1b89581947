/*
 * Renders a scheduling table in which each row is a date cell beside a nested list of that date's
 * live sessions. Each session row in turn nests a list of platform icons. Binding cascades:
 * convert sets the row's date and background, then installs a new session adapter. That adapter's
 * convert styles each session by its cancellation state and installs a new platform adapter over
 * the platforms that are not cancelled. Last-row and last-session checks pick distinct backgrounds
 * so the table's bottom and right edges close properly.
 */
package com.calberel.smy_homepage.adapter

import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.home.LivePreviewPlatform
import com.calberel.smy_basemodule.entity.home.LivePreviewTableData
import com.calberel.smy_basemodule.entity.home.LivePreviewTime
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.imageload.GlideWrapper

/**
 * activeLiveList is the list handed to the base adapter, and convert also reads it to find the
 * last row.
 */
class LivePreviewSchedulingAdapter(public var activeLiveList: MutableList<LivePreviewTableData>) :
    BaseQuickAdapter<LivePreviewTableData, BaseViewHolder>(R.layout.item_live_scheduling_table_row,
        activeLiveList) {

    override fun convert(helper: BaseViewHolder, item: LivePreviewTableData) {

        // Only the final row gets the last-row background. For example, with 5 rows only position
        // 4 takes it, and positions 0 to 3 get the plain one.
        if (helper.adapterPosition == activeLiveList.size - 1) {
            helper.setBackgroundRes(
                R.id.tv_date,
                R.drawable.bg_live_table_last_left)
        } else {
            helper.setBackgroundRes(
                R.id.tv_date,
                R.drawable.bg_live_table)
        }


        helper.setText(R.id.tv_date, item.date)
        // A new session adapter per bind keeps a recycled row from showing another date's
        // sessions.
        val adapter =
            object : BaseQuickAdapter<LivePreviewTime, BaseViewHolder>(R.layout.item_live_scheduling_table,
                item.time) {
                override fun convert(holder: BaseViewHolder, session: LivePreviewTime) {
                    // This guard keeps the non-null assertion below from running when time is null
                    // or empty. Only the last session in a row takes the last-right background;
                    // with 3 sessions, that is position 2.
                    if ((item.time?.size ?: 0) > 0) {
                        if (holder.adapterPosition == item.time!!.size - 1) {
                            holder.setBackgroundRes(
                                R.id.ll_platform,
                                R.drawable.bg_live_table_last_right)
                        } else {
                            holder.setBackgroundRes(
                                R.id.ll_platform,
                                R.drawable.bg_live_table_right)
                        }
                    }

                    // A session with an empty or null platform list also counts as cancelled here.
                    // A cancelled session gets the suffix on a new line and grey text in all three
                    // fields. Every other session gets dark text, which resets colours left by a
                    // recycled holder.
                    holder.setText(R.id.tv_date,
                        if (liveIsCancel(session.platform)) session.date.plus("\n(已取消)") else session.date)
                    if (liveIsCancel(session.platform)) {
                        holder.setTextColor(R.id.tv_date,
                            ResourcesCompat.getColor(mContext.resources,
                                R.color.color_999999,
                                null))
                        holder.setTextColor(R.id.tv_guider_name,
                            ResourcesCompat.getColor(mContext.resources,
                                R.color.color_999999,
                                null))
                        holder.setTextColor(R.id.tv_scenic_name,
                            ResourcesCompat.getColor(mContext.resources,
                                R.color.color_999999,
                                null))
                    } else {
                        holder.setTextColor(R.id.tv_date,
                            ResourcesCompat.getColor(mContext.resources,
                                R.color.color_2d2d2d,
                                null))
                        holder.setTextColor(R.id.tv_guider_name,
                            ResourcesCompat.getColor(mContext.resources,
                                R.color.color_2d2d2d,
                                null))
                        holder.setTextColor(R.id.tv_scenic_name,
                            ResourcesCompat.getColor(mContext.resources,
                                R.color.color_2d2d2d,
                                null))
                    }
                    holder.setText(R.id.tv_guider_name, session.guider_name)
                    holder.setText(R.id.tv_scenic_name, session.scenic_name)


                    // Only platforms that have not been cancelled are listed
                    val adapterPlatform =
                        object : BaseQuickAdapter<LivePreviewPlatform, BaseViewHolder>(R.layout.item_live_scheduling_platform,
                            session.platform.filter { it.is_cancel != 1 }) {
                            override fun convert(h: BaseViewHolder, platform: LivePreviewPlatform) {
                                GlideWrapper.loadImage(platform.icon,
                                    h.getView<ImageView>(R.id.iv_platform))
                            }

                        }
                    holder.getView<RecyclerView>(R.id.platform_recyclerView).adapter =
                        adapterPlatform


                }
            }
        helper.getView<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    // True when every platform has been cancelled, or when there is no list
    fun liveIsCancel(list: List<LivePreviewPlatform>?): Boolean {
        // The flag starts true, and any platform that is not cancelled clears it. For example,
        // is_cancel values [1, 0] give false and [1, 1] give true.
        var flag = true
        list?.forEach {
            if (it.is_cancel != 1) {
                flag = false
            }
        }
        return flag
    }

    /**
     * True when at least one session started in the past and ends in the future. Both times are
     * seconds, scaled to milliseconds as Long.
     */
    private fun isLiving(list: List<LivePreviewTime>): Boolean {
        var flag = false
        list.forEach {
            if (TimeUtils.getTimeSpanByNow(it.date_start_time * 1000L,
                    TimeConstants.MSEC) < 0 && TimeUtils.getTimeSpanByNow(it.date_end_time * 1000L,
                    TimeConstants.MSEC) > 0) {
                flag = true
            }
        }
        return flag
    }

    // True when no session ends in the future
    private fun liveIsEnd(list: List<LivePreviewTime>): Boolean {
        // Example: end times 100 s in the past and 20 s ahead give spans of -100000 and 20000 ms.
        // The second clears the flag, so the result is false. An empty list gives true.
        var flag = true
        list.forEach {
            if (TimeUtils.getTimeSpanByNow(it.date_end_time * 1000.toLong(),
                    TimeConstants.MSEC) > 0) {
                flag = false
            }
        }
        return flag
    }

}
