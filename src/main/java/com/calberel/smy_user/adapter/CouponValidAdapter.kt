/*
 * Shows valid coupons with a collapsible usage tip. Tapping the arrow flips isExpand on the item
 * and requests a partial refresh with payload 1. convertPayloads handles that payload by updating
 * only the arrow icon and the tip's visibility instead of rebinding the whole row.
 */
package com.calberel.smy_user.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.Coupon

class CouponValidAdapter : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_coupon_valid) {
    override fun convertPayloads(helper: BaseViewHolder, coupon: Coupon?, payloads: MutableList<Any>) {
        // Only payload 1 is handled, and any other payload leaves the row unchanged.
        if (payloads.size > 0 && payloads[0] ==1) {
            helper. setImageResource(R.id.iv_expand, if(coupon?.let { it.isExpand } == true) R.mipmap.icon_coupon_arrow_up else R.mipmap.icon_coupon_arrow_down)
            helper. setGone(R.id.tv_tip, if (coupon?.let { it.isExpand } == true) true else false)
        }
    }
    override fun convert(helper: BaseViewHolder, item: Coupon) {
        helper.setText(R.id.tv_scope, item.scope)
        helper.setText(R.id.tv_coupon, item.discount)
        helper.setText(R.id.tv_condition, item.description)
        helper.setText(R.id.tv_title, item.name)
        // Joins the start and end times with a hyphen after the validity label.
        helper.setText(R.id.tv_date, "有效期："+item.start_time+"-"+item.end_time)
        helper.setText(R.id.tv_tip, item.use_desc_text)

        helper. setImageResource(R.id.iv_expand, if(item.isExpand) R.mipmap.icon_coupon_arrow_up else R.mipmap.icon_coupon_arrow_down)
        helper. setGone(R.id.tv_tip, if (item.isExpand) true else false)
        // The arrow appears only when there is tip text.
        helper. setGone(R.id.iv_expand, if (item.use_desc_text.isNullOrEmpty()) false else true)
        helper.getView<ImageView>(R.id.iv_expand).setOnClickListener {
            // Taps are ignored when there is no tip, so isExpand cannot change for such coupons.
            if(!item.use_desc_text.isNullOrEmpty()){
                item.isExpand = !item.isExpand
                // Passing 1 as the payload routes this refresh to convertPayloads rather than
                // convert.
                notifyItemChanged(helper.adapterPosition,1)
            }
        }
    }
}
