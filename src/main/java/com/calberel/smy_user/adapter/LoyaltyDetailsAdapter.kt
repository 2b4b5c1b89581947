/*
 * Shows one line of a loyalty breakdown: a name and an amount. The row at adapter position 0 is
 * styled as the total and every later row as a deduction. Null data leaves the holder untouched.
 */
package com.calberel.smy_user.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.calberel.smy_user.bean.LoyaltyBodyData

class LoyaltyDetailsAdapter :
    BaseQuickAdapter<LoyaltyBodyData, BaseViewHolder>(R.layout.adapter_item_loyalty_details) {

    override fun convert(holder: BaseViewHolder, data: LoyaltyBodyData?) {
        if (data != null) {
            holder.setText(R.id.tv_title, data.name ?: "")
            if (holder.adapterPosition == 0) {
                //第一条显示黑色字体
                holder.setTextColor(R.id.tv_price, Color.parseColor("#333333"))
                holder.setText(R.id.tv_price, "¥" + (data.amount ?: ""))

            } else {
                // Non-first rows are shown in red with a "-¥" prefix. A null amount leaves only
                // the prefix.
                holder.setTextColor(R.id.tv_price, Color.parseColor("#EE5734"))
                holder.setText(R.id.tv_price, "-¥" + (data.amount ?: ""))
            }

        }
    }
}
