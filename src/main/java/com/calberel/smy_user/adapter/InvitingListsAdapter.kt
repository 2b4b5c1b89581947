/*
 * Binds one invitation entry: the invitee name with "-" when it is null, the invitation time with
 * an empty value when cdate is null, and a coloured status badge chosen from item.status.
 */
package com.calberel.smy_user.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_user.R

class InvitingListsAdapter :
    BaseQuickAdapter<GuideRankItem, BaseViewHolder>(R.layout.adapter_item_inviting_list) {

    override fun convert(helper: BaseViewHolder, item: GuideRankItem) {
        helper.setText(R.id.tv_name, item.name ?: "-")
        helper.setText(R.id.tv_inviting_time, "邀请时间：${item.cdate ?: ""}")

        val statusView = helper.getView<TextView>(R.id.tv_status)
        // Only 0 and 1 set the badge. Any other status clears the badge's text and
        // background.
        when (item.status) {
            0 -> {
                statusView.text = "审核中"
                statusView.setTextColor(Color.parseColor("#E84829"))
                statusView.setBackgroundResource(R.drawable.common_shape_corner5_fff5f5)
            }
            1 -> {
                statusView.text = "已通过"
                statusView.setTextColor(Color.parseColor("#1BC76F"))
                statusView.setBackgroundResource(R.drawable.common_shape_corner5_effcf5)
            }
            else -> {
                statusView.text = ""
                // The background must be cleared explicitly, because a recycled holder may still
                // carry the badge drawable from an earlier status 0 or 1 row.
                statusView.background = null
            }
        }
    }
}
