/*
 * Binds a list of travel-agency task rows of four kinds: a plain title row, recruiting tasks,
 * in-progress tasks and past tasks, each kind with its own layout registered in init. convert
 * reads item.itemType and hands the row to one setter per kind. The three task setters fill the
 * same fields in the same way (category, name, requirement chips, dates, headcount, destination,
 * agency logo and name, creation date, pay) and then add what only that kind shows. The recruiting
 * row adds an appointment button when ident is 1 and a live countdown for urgent tasks, while
 * in-progress and history rows add a status icon chosen by task_status. Rows are recycled, so the
 * visibility choices below set both states on every bind rather than relying on the layout's
 * defaults.
 */
package com.calberel.smy_guide.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.widght.CountDownView
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.TravelAgencyTaskItem
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 *  发布任务
 * **/
class PublishTaskAdapter(val ident: Int = 1) :
    BaseMultiItemQuickAdapter<TravelAgencyTaskItem, BaseViewHolder>(null) {

    /**
     * Type codes that TravelAgencyTaskItem.itemType must return; a new kind needs a constant here,
     * a layout in init and a branch in convert.
     */
    companion object {
        //标题
        const val TYPE_TITLE = 1

        //招募中
        const val TYPE_IN_RECRUIT = 2

        //进行中
        const val TYPE_IN_PROGRESS = 3

        // 历史
        const val TYPE_HISTORY = 4
    }

    /**
     * BaseMultiItemQuickAdapter inflates the layout registered for the item's itemType, so each
     * setter can assume the view ids of its own layout exist.
     */
    init {
        addItemType(TYPE_TITLE, R.layout.item_publish_task_title)
        addItemType(TYPE_IN_RECRUIT, R.layout.item_publish_task_recruit)
        addItemType(TYPE_IN_PROGRESS, R.layout.item_publish_task_in_progress)
        addItemType(TYPE_HISTORY, R.layout.item_publish_task_history)

    }

    val etMaps = mutableMapOf<Int, String>()

    /**
     * Types outside 1 to 4 fall into the empty else and leave the row unbound; the title row shows
     * a null title as empty text.
     */
    override fun convert(helper: BaseViewHolder, item: TravelAgencyTaskItem) {
        when (item.itemType) {
            TYPE_TITLE -> {
                helper.setText(R.id.tv_title, item.title ?: "")
            }
            TYPE_IN_RECRUIT -> {
                setRecruitItem(helper, item)
            }
            TYPE_IN_PROGRESS -> {
                setInProgressItem(helper, item)
            }
            TYPE_HISTORY -> {
                setHistoryItem(helper, item)
            }
            else -> {
            }
        }
    }

    //获取招募中的item
    private fun setRecruitItem(helper: BaseViewHolder, item: TravelAgencyTaskItem) {
        // setGone(id, true) makes a view VISIBLE and false makes it GONE, so the appointment
        // button shows only for ident == 1; the click is registered either way and reaches the
        // adapter's item-child click listener.
        helper.setGone(R.id.tv_appointment, ident == 1)//预约的显示
        helper.addOnClickListener(R.id.tv_appointment)
        helper.setText(R.id.tv_tag, item.type_name)
        helper.setText(R.id.tv_title, item.name)
        // setVisible hides with INVISIBLE, so the urgent badge keeps its space in the row when
        // is_emergency is not 1.
        helper.setVisible(R.id.ll_is_emergency, item.is_emergency == 1)//是否是急招
        // A new TagAdapter is built on each bind over guide_need_arr, giving one chip per
        // requirement string.
        helper.getView<TagFlowLayout>(R.id.rv_tag).adapter = object : TagAdapter<String>(
            item.guide_need_arr
        ) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                // Inflating against rv_tag without attaching gives the chip layout params
                // generated by the flow layout, which adds the returned view itself.
                val view = LayoutInflater.from(mContext).inflate(
                    R.layout.item_common_tag,
                    helper.getView(R.id.rv_tag),
                    false
                )

                view.findViewById<TextView>(R.id.tv_name).apply {
                    this.setBackgroundResource(R.drawable.common_shape_corner5_f5f5f5)
                    this.setTextColor(
                        ResourcesCompat.getColor(
                            mContext.resources,
                            R.color.color_666666, null
                        )
                    )
                    text = t
                    // The cast needs tv_name's parent in item_common_tag to be a FrameLayout; the
                    // params are assigned back so the 5 dp right margin spaces neighbouring chips.
                    val params = layoutParams as FrameLayout.LayoutParams
                    params.setMargins(0, 0, dp(5), 0)
                    layoutParams = params
                }
                return view
            }

        }
        helper.setText(R.id.tv_date, "${item.start_date} - ${item.end_date}")
        // The headcount gets the 人 suffix, e.g. recept_count 4 shows "4人".
        helper.setText(R.id.tv_people_num, "${item.recept_count}人")
        // Only the first area name is shown: ["A", "B", "C"] gives "A、更多", ["A"] gives "A", and
        // null or empty gives "". Elvis binds tighter than >, so the test reads (size ?: 0) > 1
        // and each !! runs only after the size check passed.
        helper.setText(
            R.id.tv_destination,
            if (item.end_area_name_arr?.size ?: 0 > 1) {
                "${item.end_area_name_arr!![0]}、更多"
            } else {
                if ((item.end_area_name_arr?.size ?: 0) > 0) {
                    item.end_area_name_arr!![0]
                } else {
                    ""
                }
            }
        )
        GlideWrapper.loadRoundImage(item.travel_agency_logo, helper.getView(R.id.iv_logo))
        helper.setText(R.id.tv_travel_agency_name, item.travel_agency_name)
        helper.setText(R.id.tv_task_date, item.cdate)
        // salary_type 1 shows the range with the price tag, 2 also shows the per-day label, and
        // any other value hides both labels and shows "议价"; e.g. type 2 with salary 300 and
        // max_salary 500 shows "300-500" with both labels.
        when (item.salary_type) {
            1 -> {
                helper.setGone(R.id.tv_by_day, false)
                helper.setGone(R.id.tv_price_tag, true)
                helper.setText(R.id.tv_price, "${item.salary}-${item.max_salary}")
            }
            2 -> {
                helper.setGone(R.id.tv_by_day, true)
                helper.setGone(R.id.tv_price_tag, true)
                helper.setText(R.id.tv_price, "${item.salary}-${item.max_salary}")
            }
            else -> {
                helper.setGone(R.id.tv_by_day, false)
                helper.setGone(R.id.tv_price_tag, false)
                helper.setText(R.id.tv_price, "议价")
            }
        }
        val cdv = helper.getView<CountDownView>(R.id.cdv)
        // The countdown runs only for urgent tasks that carry an end time; after this null check
        // the 0L fallback is not reached.
        if (item.is_emergency == 1 && item.emergency_end_time != null) {
            helper.setGone(R.id.ll_down_time, true)
            // initTime sets this item's end time before reStart, then the listener copies each
            // tick's day, hour and minute text into the row; the second text is not shown.
            cdv.initTime(item.emergency_end_time ?: 0L)
            cdv.reStart()
            cdv.setOnTimeProcessListener { dayText, hourText, minuteText, secondText ->
                val day = dayText ?: "0"
                helper.setText(R.id.tv_day, day)
                val hour = hourText ?: "0"
                helper.setText(R.id.tv_time, hour)
                val minute = minuteText ?: "0"
                helper.setText(R.id.tv_minute, minute)
                // A day text of "0", or a null one replaced by "0", hides both the day number and
                // its unit so only hours and minutes remain.
                if (day == "0") {
                    helper.setGone(R.id.tv_day, false)
                    helper.setGone(R.id.tv_day_unit, false)
                } else {
                    helper.setGone(R.id.tv_day, true)
                    helper.setGone(R.id.tv_day_unit, true)
                }

            }
        } else {
            // Non-urgent rows hide the whole countdown block so a recycled row does not keep the
            // previous item's timer visible.
            helper.setGone(R.id.ll_down_time, false)

        }
    }

    //获取进行中的item
    private fun setInProgressItem(helper: BaseViewHolder, item: TravelAgencyTaskItem) {
        // Fills the same fields as the recruiting row in the same way, without the appointment
        // button, urgent badge or countdown.
        helper.setText(R.id.tv_tag, item.type_name)
        helper.setText(R.id.tv_title, item.name)
        helper.getView<TagFlowLayout>(R.id.rv_tag).adapter = object : TagAdapter<String>(
            item.guide_need_arr
        ) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val view = LayoutInflater.from(mContext).inflate(
                    R.layout.item_common_tag,
                    helper.getView(R.id.rv_tag),
                    false
                )
                view.findViewById<TextView>(R.id.tv_name).apply {
                    this.setBackgroundResource(R.drawable.common_shape_corner5_f5f5f5)
                    this.setTextColor(
                        ResourcesCompat.getColor(
                            mContext.resources,
                            R.color.color_666666, null
                        )
                    )
                    text = t
                    val params = layoutParams as FrameLayout.LayoutParams
                    params.setMargins(0, 0, dp(5), 0)
                    layoutParams = params
                }
                return view
            }

        }
        helper.setText(R.id.tv_date, "${item.start_date} - ${item.end_date}")
        helper.setText(R.id.tv_people_num, "${item.recept_count}人")
        helper.setText(
            R.id.tv_destination,
            if (item.end_area_name_arr?.size ?: 0 > 1) {
                "${item.end_area_name_arr!![0]}、更多"
            } else {
                if ((item.end_area_name_arr?.size ?: 0) > 0) {
                    item.end_area_name_arr!![0]
                } else {
                    ""
                }
            }
        )
        GlideWrapper.loadRoundImage(item.travel_agency_logo, helper.getView(R.id.iv_logo))
        helper.setText(R.id.tv_travel_agency_name, item.travel_agency_name)
        helper.setText(R.id.tv_task_date, item.cdate)
        when (item.salary_type) {
            1 -> {
                helper.setGone(R.id.tv_by_day, false)
                helper.setGone(R.id.tv_price_tag, true)
                helper.setText(R.id.tv_price, "${item.salary}-${item.max_salary}")
            }
            2 -> {
                helper.setGone(R.id.tv_by_day, true)
                helper.setGone(R.id.tv_price_tag, true)
                helper.setText(R.id.tv_price, "${item.salary}-${item.max_salary}")
            }
            else -> {
                helper.setGone(R.id.tv_by_day, false)
                helper.setGone(R.id.tv_price_tag, false)
                helper.setText(R.id.tv_price, "议价")
            }
        }
        // task_status 1 shows the in-progress icon, 2 the finished icon, and 3 and 4 share the
        // cancelled icon; other values leave the image view untouched.
        when (item.task_status) {
            1 -> {
                helper.setImageResource(R.id.iv_task_status, R.mipmap.icon_task_in_progress)
            }
            2 -> {
                helper.setImageResource(R.id.iv_task_status, R.mipmap.icon_task_finish)
            }
            3, 4 -> {
                helper.setImageResource(R.id.iv_task_status, R.mipmap.icon_task_cancel)
            }
            else -> {
            }
        }
    }

    //获取历史的item
    private fun setHistoryItem(helper: BaseViewHolder, item: TravelAgencyTaskItem) {
        // Same binding as the in-progress row against the same view ids; only the layout
        // registered for TYPE_HISTORY differs.
        helper.setText(R.id.tv_tag, item.type_name)
        helper.setText(R.id.tv_title, item.name)
        helper.getView<TagFlowLayout>(R.id.rv_tag).adapter = object : TagAdapter<String>(
            item.guide_need_arr
        ) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val view = LayoutInflater.from(mContext).inflate(
                    R.layout.item_common_tag,
                    helper.getView(R.id.rv_tag),
                    false
                )
                view.findViewById<TextView>(R.id.tv_name).apply {
                    this.setBackgroundResource(R.drawable.common_shape_corner5_f5f5f5)
                    this.setTextColor(
                        ResourcesCompat.getColor(
                            mContext.resources,
                            R.color.color_666666, null
                        )
                    )
                    text = t
                    val params = layoutParams as FrameLayout.LayoutParams
                    params.setMargins(0, 0, dp(5), 0)
                    layoutParams = params
                }
                return view
            }

        }
        helper.setText(R.id.tv_date, "${item.start_date} - ${item.end_date}")
        helper.setText(R.id.tv_people_num, "${item.recept_count}人")
        helper.setText(
            R.id.tv_destination,
            if (item.end_area_name_arr?.size ?: 0 > 1) {
                "${item.end_area_name_arr!![0]}、更多"
            } else {
                if ((item.end_area_name_arr?.size ?: 0) > 0) {
                    item.end_area_name_arr!![0]
                } else {
                    ""
                }
            }
        )
        GlideWrapper.loadRoundImage(item.travel_agency_logo, helper.getView(R.id.iv_logo))
        helper.setText(R.id.tv_travel_agency_name, item.travel_agency_name)
        helper.setText(R.id.tv_task_date, item.cdate)
        when (item.salary_type) {
            1 -> {
                helper.setGone(R.id.tv_by_day, false)
                helper.setGone(R.id.tv_price_tag, true)
                helper.setText(R.id.tv_price, "${item.salary}-${item.max_salary}")
            }
            2 -> {
                helper.setGone(R.id.tv_by_day, true)
                helper.setGone(R.id.tv_price_tag, true)
                helper.setText(R.id.tv_price, "${item.salary}-${item.max_salary}")
            }
            else -> {
                helper.setGone(R.id.tv_by_day, false)
                helper.setGone(R.id.tv_price_tag, false)
                helper.setText(R.id.tv_price, "议价")
            }
        }
        // Same status-to-icon mapping as the in-progress row.
        when (item.task_status) {
            1 -> {
                helper.setImageResource(R.id.iv_task_status, R.mipmap.icon_task_in_progress)
            }
            2 -> {
                helper.setImageResource(R.id.iv_task_status, R.mipmap.icon_task_finish)
            }
            3, 4 -> {
                helper.setImageResource(R.id.iv_task_status, R.mipmap.icon_task_cancel)
            }
            else -> {
            }
        }
    }

}
