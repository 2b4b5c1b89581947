/*
 * Lists coupon rules as label and value pairs, with empty text wherever rule_msg or cost_value is
 * null.
 */
package com.calberel.smy_user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.Coupon

class OrderRefundRuleAdapter : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.adapter_order_refund_rule) {
    override fun convert(holder: BaseViewHolder, coupon: Coupon?) {
        coupon?: return
        holder.setText(R.id.tv_title,coupon.rule_msg?:"")
        holder.setText(R.id.tv_value,coupon.cost_value?:"")
    }
}
