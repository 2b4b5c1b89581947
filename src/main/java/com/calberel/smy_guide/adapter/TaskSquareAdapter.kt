/*
 * Renders one task-square card per travel agency task: need tags, emergency badge, trip dates and
 * headcount, first destination, agency logo and name, salary range and an emergency countdown.
 * Every bind builds a fresh tag adapter and reassigns the tag click and countdown listeners, so a
 * recycled row is wired to the item it now shows.
 */
package com.calberel.smy_guide.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.widght.CountDownView
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.TravelAgencyTaskItem
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class TaskSquareAdapter: BaseQuickAdapter<TravelAgencyTaskItem, BaseViewHolder>(R.layout.item_task_square){

    override fun convert(helper: BaseViewHolder, item: TravelAgencyTaskItem) {
        // The emergency badge keeps its space but is invisible unless is_emergency is 1.
        helper.setText(R.id.tv_tag, item.type_name)
            .setText(R.id.tv_title, item.name)
            .setVisible(R.id.ll_is_emergency, item.is_emergency == 1)


        val tagFlowLayout = helper.getView<TagFlowLayout>(R.id.rv_tag)

        // Each string in guide_need_arr becomes one item_common_tag view. It is inflated against
        // rv_tag without attaching, so layout params are built for that parent.
        tagFlowLayout.adapter = object : TagAdapter<String>(item.guide_need_arr) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val tvTag = LayoutInflater.from(mContext).inflate(
                    R.layout.item_common_tag,
                    helper.getView<ViewGroup>(R.id.rv_tag),
                    false
                )
                tvTag.findViewById<TextView>(R.id.tv_name).apply {
                    setBackgroundResource(R.drawable.common_shape_corner5_f5f5f5)
                    setTextColor(ResourcesCompat.getColor(mContext.resources,R.color.color_666666, null))
                    text = t
                    // The cast requires tv_name's parent in item_common_tag to be a FrameLayout;
                    // any other parent type throws ClassCastException here. The 5dp right margin
                    // spaces neighbouring tags.
                    val layoutParams = this.layoutParams as FrameLayout.LayoutParams
                    layoutParams.apply {
                        setMargins(0,0, dp(5),0)
                    }
                    this.layoutParams = layoutParams
                }
                return tvTag
            }
        }

        // Tapping any tag opens TaskDetailActivity for this task with its id as smy_id. Returning
        // true marks the tap as handled.
        tagFlowLayout.setOnTagClickListener { view, position, parent ->
            AppRouter.getInstance().build("/guide/path/TaskDetailActivity").withInt("smy_id",item.id).navigation(mContext)
            true
        }

        // Only the first destination name is shown; a null or empty list leaves it blank.
        var endArea = ""
        item.end_area_name_arr?.let {
            if (it.size > 1) endArea = it[0] + ""
            else if (it.isNotEmpty())  endArea = it[0]
        }
        helper.setText(R.id.tv_date, "${item.start_date} - ${item.end_date}")
            .setText(R.id.tv_people_num,"${item.recept_count}")
            .setText(R.id.tv_destination,endArea)

        GlideWrapper.loadRoundImage(item.travel_agency_logo,helper.getView(R.id.iv_logo))

        helper.setText(R.id.tv_travel_agency_name,item.travel_agency_name)
            .setText(R.id.tv_task_date,item.cdate)

        // salary_type 1 shows the price range without the per-day label, 2 adds the per-day label,
        // and any other value hides both and clears the price. For example, salary 300 and
        // max_salary 500 show "300-500".
        when(item.salary_type){
            1 ->{
                helper.setGone(R.id.tv_by_day,false)
                    .setGone(R.id.tv_price_tag, true)
                    .setText(R.id.tv_price, "${item.salary}-${item.max_salary}")
            }
            2 ->{
                helper.setGone(R.id.tv_by_day,true)
                    .setGone(R.id.tv_price_tag, true)
                    .setText(R.id.tv_price, "${item.salary}-${item.max_salary}")
            }
            else ->{
                helper.setGone(R.id.tv_by_day,false)
                    .setGone(R.id.tv_price_tag, false)
                    .setText(R.id.tv_price, "")
            }
        }


        val cdv = helper.getView<CountDownView>(R.id.cdv)
        // The countdown row appears only for emergency tasks that have an end time. On every bind
        // the view is given that time and restarted.
        if (item.is_emergency == 1 && item.emergency_end_time!= null) {
            helper.setGone(R.id.ll_down_time, true)
            cdv.initTime(item.emergency_end_time?:0L)
            cdv.reStart()
        } else {
            helper.setGone(R.id.ll_down_time, false)
        }

        // Each tick writes day, hour and minute, with a null value shown as "0"; the second value
        // is not displayed. Day text and unit are hidden when the day is "0" or null, while a day
        // of "2" shows with its unit.
        cdv.setOnTimeProcessListener { day, hour, minute, second ->
            helper.setText(R.id.tv_day, day ?: "0")
            helper.setText(R.id.tv_time, hour ?: "0")
            helper.setText(R.id.tv_minute, minute ?: "0")
            if ((day ?: "0")  == "0") {
                helper.setGone(R.id.tv_day, false)
                helper.setGone(R.id.tv_day_unit, false)
            } else {
                helper.setGone(R.id.tv_day, true)
                helper.setGone(R.id.tv_day_unit, true)
            }
        }

    }

}
