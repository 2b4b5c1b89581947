/*
 * Lists withdrawal records grouped by month, with consecutive items of the same month drawn as one
 * rounded card. Each row's month label and background depend on its neighbours in the adapter's
 * data, so the data must be ordered by month for the groups to stay together. Status codes 0, 1
 * and 2 map to under review, completed and rejected labels with matching colours.
 */
package com.calberel.smy_user.adapter

import android.graphics.Color
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_user.R
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

class WithdrawalRecordAdapter :
    BaseQuickAdapter<GuideRankItem, BaseViewHolder>(R.layout.adapter_item_withdrawal_record) {
    override fun convert(helper: BaseViewHolder, item: GuideRankItem?) {
        if (item == null) {
            return
        }

        helper.setText(R.id.tv_month, item.month ?: "")
        helper.setText(R.id.tv_date, item.cdate ?: "")
        helper.setText(R.id.tv_money, "¥${item.money ?: ""}")

        val tvStatus = helper.getView<TextView>(R.id.tv_status)
        val tvMonth = helper.getView<TextView>(R.id.tv_month)
        val tvReason = helper.getView<TextView>(R.id.tv_reply)
        val cl = helper.getView<ConstraintLayout>(R.id.cl)
        // The reason view is hidden when refuse_text is null or empty.
        tvReason.gone(item.refuse_text.isNullOrEmpty())

        tvReason.text = item.refuse_text ?: ""
        // The first row always starts a group, with the month label shown and a top-rounded
        // background.
        if (helper.adapterPosition == 0){
            tvMonth.visiable()
            cl.setBackgroundResource(R.drawable.bg_white_oval_10_top)
        }else{
            // A row whose month matches the previous row hides its label and continues that group.
            // The previous item is non-null-asserted here.
            if (item.month == getItem(helper.adapterPosition - 1)!!.month){
                tvMonth.gone()
                // Example with months [Jan, Jan, Feb]: row 1 matches row 0, and the next row
                // differs, so row 1 is bottom-rounded. If getItem returns null for the next row,
                // no background is set at all.
                if (helper.adapterPosition < itemCount - 1){
                    val next = getItem(helper.adapterPosition + 1)
                    if (next!=null){
                        if (item.month != next.month){
                            cl.setBackgroundResource(R.drawable.bg_white_oval_10_bottom)
                        }else{
                            cl.setBackgroundResource(R.color.white)
                        }
                    }
                }else{
                    // The last row in the list closes its group with the bottom-rounded
                    // background.
                    cl.setBackgroundResource(R.drawable.bg_white_oval_10_bottom)
                }
            }else{
                // A month change starts a new group. A group of one row therefore gets only the
                // top-rounded background.
                tvMonth.visiable()
                cl.setBackgroundResource(R.drawable.bg_white_oval_10_top)
            }
        }


        // Any status other than 0, 1 or 2 leaves the text, colour and background as the recycled
        // holder had them.
        when (item.status) {
            0 -> {
                tvStatus.text = "审核中"
                tvStatus.setTextColor(Color.parseColor("#E84829"))
                tvStatus.setBackgroundResource(R.drawable.common_shape_corner5_fff5f5)

            }
            1 -> {
                tvStatus.text = "已完成"
                tvStatus.setTextColor(Color.parseColor("#1BC76F"))
                tvStatus.setBackgroundResource(R.drawable.common_shape_corner5_effcf5)
            }
            2 -> {
                tvStatus.text = "不通过"
                tvStatus.setTextColor(Color.parseColor("#E84829"))
                tvStatus.setBackgroundResource(R.drawable.common_shape_corner5_fff5f5)
            }
        }
    }
}
