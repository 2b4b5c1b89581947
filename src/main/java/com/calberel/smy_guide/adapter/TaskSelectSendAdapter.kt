/*
 * Binds each task message into a selectable row with its type tag, name, trip dates, destinations
 * and reception count. Taps on the send button go to the adapter's child-click listener rather
 * than to a handler in this class.
 */
package com.calberel.smy_guide.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomTaskMessageBean

class TaskSelectSendAdapter: BaseQuickAdapter<CustomTaskMessageBean.CustomTaskMessage,BaseViewHolder>(R.layout.adapter_item_task_select_send){

    override fun convert(helper: BaseViewHolder, item: CustomTaskMessageBean.CustomTaskMessage) {
        // The tag label is shown only when type_name is non-empty; otherwise it is gone and takes
        // no space.
        helper.setText(R.id.tv_tag, item.type_name?:"")
            .setGone(R.id.tv_tag,!item.type_name.isNullOrEmpty())
            .setText(R.id.tv_title, item.name?:"")
            .setText(R.id.tv_trip_date,"${item.start_date} - ${item.end_date}")
        val tvDestInfo = helper.getView<TextView>(R.id.tv_dest_info)
        val builder = StringBuilder()
        // Area names are joined in list order with nothing between them; a null or empty list
        // leaves the destination text blank.
        item.end_area_name_arr?.forEach {
            builder.append("$it")
        }
        if (builder.isNotEmpty()) {
            tvDestInfo.text = builder.toString().trimEnd(*charArrayOf())
        } else {
            tvDestInfo.text = ""
        }
        helper.setText(R.id.tv_people_num,"${item.recept_count}").addOnClickListener(R.id.tv_send)
    }

}
