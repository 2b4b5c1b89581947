/*
 * Lists coupon questions as text chips. The chip style is fixed for the whole adapter by the play
 * flag, which is set at construction.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.bratetra.basecomponet.common.bean.Coupon
import com.bratetra.ex.toSmyColor

class ScenicAiSelectListAdapter(val play: Boolean = false) : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.adapter_scenic_ai_select_list) {

    override fun convert(holder: BaseViewHolder, coupon: Coupon?) {
        // A null coupon shows empty text but still gets the chip style.
        holder.setText(R.id.tv_name, coupon?.question ?: "")

        val name = holder.getView<TextView>(R.id.tv_name)
        // play selects one of two background and text color pairs, and every row in the adapter
        // uses the same pair.
        if (play) {
            name.setBackgroundResource(R.drawable.shape_corner_16_0dffffff)
            name.setTextColor(R.color.white.toSmyColor(mContext))
        } else {
            name.setBackgroundResource(R.drawable.shape_corner15_0d1bc76f)
            name.setTextColor(R.color.color_1bc76f.toSmyColor(mContext))
        }
    }
}
