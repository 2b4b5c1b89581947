/*
 * Multi-type list in which addItemType maps each TimeAxisEntity type to its layout and convert
 * fills either a date header or a clock row. Clock rows open the mood page through the router with
 * the clock's ids, place, date and coordinates. Deletion is handed off as an EventBus event, and
 * the row is not removed here.
 */
package com.bratetra.narration.widget

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.eventbean.ClockDeleteEvent
import com.bratetra.narration.R
import com.bratetra.narration.bean.TimeAxisEntity
import org.greenrobot.eventbus.EventBus

/**
 * 打卡时间轴：日期行下列出当天的打卡（徽章、景区名、时间）。
 * “心情”打开该次打卡的心情页，“删除”发出 ClockDeleteEvent，由时间轴页确认后删除。
 */
class PunchClockTimeAxisAdapter(data: List<TimeAxisEntity>?) :
    BaseMultiItemQuickAdapter<TimeAxisEntity, BaseViewHolder>(data) {

    init {
        addItemType(TimeAxisEntity.TYPE_DATE, R.layout.item_punch_clock_time_axis_date)
        addItemType(TimeAxisEntity.TYPE_CLOCK, R.layout.item_punch_clock_time_axis_clock)
    }

    override fun convert(helper: BaseViewHolder, item: TimeAxisEntity) {
        if (item.itemType == TimeAxisEntity.TYPE_DATE) {
            helper.setText(R.id.tv_date, item.date)
            return
        }
        // A clock entry without info keeps the layout's default content and gets no click
        // handlers.
        val info = item.info ?: return
        helper.setText(R.id.tv_scenic_name, info.scenic_name)
        helper.setText(R.id.tv_clock_time, info.clock_time)
        Glide.with(helper.itemView).load(info.badge_url).into(helper.getView<ImageView>(R.id.iv_badge))
        // Listeners are set on every bind, so a reused holder always captures the info of the item
        // currently bound to it.
        helper.setOnClickListener(R.id.tv_mood) {
            AppRouter.getInstance().build("/narration/path/PunchClockMoodActivity")
                .withString("id", info.clock_id)
                .withString("mood_id", info.mood_id)
                .withString("address", info.scenic_name)
                .withString("date", item.date)
                .withDouble("lat", info.lat)
                .withDouble("lng", info.lng)
                .withDouble("radius", info.radius)
                .navigation(helper.itemView.context)
        }
        helper.setOnClickListener(R.id.tv_delete) {
            // Only the clock id travels in the event, and this adapter's data is left untouched.
            EventBus.getDefault().post(ClockDeleteEvent().apply { clock_id = info.clock_id })
        }
    }
}
