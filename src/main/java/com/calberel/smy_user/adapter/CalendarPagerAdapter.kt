/*
 * Shows one month per page as a seven-column day grid, each grid backed by a private inner
 * adapter. The selection is stored on the DateEntity objects themselves. Tapping a day that has a
 * date clears selected in every month of this outer adapter and sets it on that day. It then
 * redraws all pages and posts a PlanEvent carrying the day.
 */
package com.calberel.smy_user.adapter

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.calberel.smy_user.dto.DateEntity
import com.calberel.smy_user.dto.DateEntityData
import com.calberel.smy_user.dto.PlanEvent
import org.greenrobot.eventbus.EventBus

/**
 * 行程日历：一页一个月，七列；有行程的日子下方带圆点，点一天即选中并发出 [PlanEvent]
 */
class CalendarPagerAdapter : BaseQuickAdapter<DateEntityData, BaseViewHolder>(R.layout.item_plan_calendar_month) {

    override fun convert(helper: BaseViewHolder, item: DateEntityData) {
        val rv = helper.getView<RecyclerView>(R.id.rv_days)
        // Rebuilt on each bind, so a recycled page drops the previous month's grid and listener.
        rv.layoutManager = GridLayoutManager(mContext, 7)
        val dayAdapter = DayAdapter()
        dayAdapter.setNewData(item.dateList)
        dayAdapter.setOnItemClickListener { _, _, position ->
            val day = dayAdapter.data[position]
            // Cells with an empty date ignore taps entirely.
            if (day.date.isEmpty()) return@setOnItemClickListener
            // Clearing every month, not just this one, leaves at most one selected day across all
            // pages.
            data.forEach { month -> month.dateList?.forEach { it.selected = false } }
            day.selected = true
            notifyDataSetChanged()
            EventBus.getDefault().post(PlanEvent().apply { entity = day })
        }
        rv.adapter = dayAdapter
    }

    private class DayAdapter : BaseQuickAdapter<DateEntity, BaseViewHolder>(R.layout.item_plan_calendar_day) {
        override fun convert(helper: BaseViewHolder, item: DateEntity) {
            val cell = helper.getView<View>(R.id.ll_day)
            val params = cell.layoutParams
            // Type 2 cells are 40dp tall and others 48dp; at density 3 that is 120 or 144 pixels.
            params.height = (mContext.resources.displayMetrics.density * if (item.itemType == 2) 40 else 48).toInt()
            cell.layoutParams = params
            helper.setText(R.id.tv_day, if (item.isToday) "今" else item.day)
            helper.setTextColor(R.id.tv_day, if (item.selected) Color.WHITE else Color.parseColor("#333333"))
            helper.setBackgroundColor(R.id.tv_day, if (item.selected) Color.parseColor("#1BC76F") else Color.TRANSPARENT)
            helper.getView<View>(R.id.view_plan).visibility = if (item.isTripHasPlan) View.VISIBLE else View.INVISIBLE
        }
    }
}
