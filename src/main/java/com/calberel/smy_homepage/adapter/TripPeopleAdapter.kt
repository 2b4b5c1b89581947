/*
 * Binds a two-type list of trip party rows. Title rows show a name and a description. Content rows
 * show a package's tier, headcount, remark and refund state, plus a nested traveler list. Each
 * content bind builds a fresh TripPeopleItemAdapter for that row's inner RecyclerView and routes
 * its phone taps to onPhoneCallAction.
 */
package com.calberel.smy_homepage.adapter

import android.graphics.Color
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.dto.WorkOrderDetailData

class TripPeopleAdapter : BaseMultiItemQuickAdapter<WorkOrderDetailData.People, BaseViewHolder>(null) {

    /**
     * Receives the phone string tapped in a nested traveler list; it is invoked only for rows
     * whose refund_status is 0.
     */
    var onPhoneCallAction: ((String?) -> Unit)? = null

    companion object {
        const val TYPE_CONTENT = 0
        const val TYPE_TITLE = 1
    }

    init {
        addItemType(TYPE_CONTENT, R.layout.adapter_trip_people)
        addItemType(TYPE_TITLE, R.layout.adapter_trip_people_title)
    }

    /**
     * Branches on item.type, so a value other than 0 or 1 binds nothing.
     */
    override fun convert(helper: BaseViewHolder, item: WorkOrderDetailData.People) {
        when (item.type) {
            TYPE_CONTENT -> {
                val tvTitle = helper.getView<TextView>(R.id.tv_title)
                helper.setText(R.id.tv_info, item.`package` ?: "")
                helper.setText(R.id.tv_num, "人数：" + item.num)
                // The remark line is shown only when desc has text.
                helper.setGone(R.id.tv_remark, !item.desc.isNullOrEmpty())

                helper.setText(R.id.tv_remark, "订单备注：" + (item.desc ?: ""))

                val cl = helper.getView<ConstraintLayout>(R.id.cl)
                // A refund_status of 0 gives a plain title on a white background. Any other value
                // appends a red refunded suffix to the dark title and switches to the grey
                // background.
                if (item.refund_status == 0) {
                    tvTitle.text = item.level_group_type ?: ""
                    cl.setBackgroundResource(R.drawable.bg_white_oval10)
                } else {
                    SpanUtils.with(tvTitle)
                        .append(item.level_group_type ?: "")
                        .setClickSpan(Color.parseColor("#333333"), false, null)
                        .append("（已退单）")
                        .setClickSpan(Color.parseColor("#FF4D4F"), false, null)
                        .create()
                    cl.setBackgroundResource(R.drawable.shape_corner10_eeeeee)
                }

                // A new inner adapter is built on every bind. Its tap handler checks this item's
                // refund_status, so phone taps in refunded rows are dropped.
                val adapter = TripPeopleItemAdapter().apply {
                    onPhoneCall = {
                        if (item.refund_status == 0) {
                            onPhoneCallAction?.invoke(it)
                        }
                    }
                }
                helper.getView<RecyclerView>(R.id.rv).adapter = adapter
                adapter.setNewData(item.traveler)

            }
            TYPE_TITLE -> {
                helper.setText(R.id.tv_name, item.name ?: "")
                helper.setText(R.id.tv_remark, item.desc ?: "")
            }
        }
    }
}
