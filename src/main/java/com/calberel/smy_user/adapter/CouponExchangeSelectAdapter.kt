/*
 * Binds coupons in a selection list, with a check icon driven by isChecked on each item. Type 1
 * shows price as a balance, and other types show a use count. The expand arrow and text flip
 * isExpand and post payload 1, so only the arrow and the rule text are redrawn. Clicks on tv_use
 * go to the child click listener that the caller sets on the adapter.
 */
package com.calberel.smy_user.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.Coupon

class CouponExchangeSelectAdapter : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_select_universal_coupon) {
    override fun convertPayloads(helper: BaseViewHolder, item: Coupon?, payloads: MutableList<Any>) {
        if (payloads.size > 0 && payloads[0] == 1) {
            helper.setImageResource(R.id.iv_expand,if (item?.isExpand == true)R.mipmap.icon_arrow_up_triangle else R.mipmap.icon_arrow_down_triangle)
            helper.setGone(R.id.tv_tip,item?.isExpand == true)
        }
    }

    override fun convert(helper: BaseViewHolder, item: Coupon) {
        helper.setText(R.id.tv_title,item.name)
        helper.setText(R.id.tv_date,"${item.start_time}～${item.end_time}")
        helper.setText(R.id.tv_tip,item.rule)
        helper.setImageResource(R.id.iv_expand,if (item.isExpand)R.mipmap.icon_arrow_up_triangle else R.mipmap.icon_arrow_down_triangle)
        helper.setGone(R.id.tv_tip,item.isExpand)
        if (item.type == 1){
            helper.setGone(R.id.ll_balance,true)
            helper.setGone(R.id.ll_num,false)
            // Unlike the other coupon adapters, price is set here as plain text with no size
            // split.
            helper.setText(R.id.tv_balance,item.price)
        }else{
            helper.setGone(R.id.ll_balance,false)
            helper.setGone(R.id.ll_num,true)
            helper.setText(R.id.tv_number,"${item.price_count}次")
        }
        helper.getView<ImageView>(R.id.iv_expand).setOnClickListener {
            item.isExpand = !item.isExpand
            notifyItemChanged(helper.adapterPosition,1)
        }
        helper.getView<TextView>(R.id.tv_expand).setOnClickListener {
            item.isExpand = !item.isExpand
            notifyItemChanged(helper.adapterPosition,1)
        }
        // This adapter never changes isChecked. The icon follows whatever value the caller set
        // before the row was bound.
        helper.setImageResource(R.id.cb_qx,if (item.isChecked)R.mipmap.icon_select2 else R.mipmap.icon_select1)
        helper.addOnClickListener(R.id.tv_use)
    }
}
