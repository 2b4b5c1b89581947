/*
 * Binds used, expired or reclaimed coupons. convert fills the texts, picks a status stamp, and
 * lets use_desc_text be expanded with a tap on the arrow. The tap flips isExpand and sends payload
 * 1, which convertPayloads handles by updating only the arrow and the tip.
 */
package com.calberel.smy_user.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.Coupon

open class CouponInvalidAdapter : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_coupon_invalid) {

    override fun convertPayloads(helper: BaseViewHolder, item: Coupon?, payloads: MutableList<Any>) {
        if (payloads.size > 0 && payloads[0] == 1) {
            helper.setImageResource(R.id.iv_expand, if (item?.isExpand == true) R.mipmap.icon_coupon_arrow_up else R.mipmap.icon_coupon_arrow_down)
            helper.setGone(R.id.tv_tip, item?.isExpand == true)
        }
    }

    override fun convert(helper: BaseViewHolder, item: Coupon) {
        helper.setText(R.id.tv_scope, item.scope)
        helper.setText(R.id.tv_coupon, item.discount)
        helper.setText(R.id.tv_condition, item.description)
        helper.setText(R.id.tv_title, item.name)
        helper.setText(R.id.tv_date, "有效期：${item.start_time}-${item.end_time}")
        // A null use_desc_text shows an empty tip. The arrow is also hidden below, so such a row
        // can never expand.
        helper.setText(R.id.tv_tip, item.use_desc_text ?: "")
        helper.setImageResource(R.id.iv_expand, if (item.isExpand) R.mipmap.icon_coupon_arrow_up else R.mipmap.icon_coupon_arrow_down)
        helper.setGone(R.id.tv_tip, item.isExpand)
        // The stamp is chosen in priority order: is_time_out before is_used, and anything else
        // gets the recycle icon. For example, a coupon with both flags set to 1 shows the expired
        // icon.
        if (item.is_time_out == 1) {
            // 过期
            helper.setImageResource(R.id.iv_flag, R.mipmap.icon_coupon_invalid)
        } else if (item.is_used == 1) {
            // 使用
            helper.setImageResource(R.id.iv_flag, R.mipmap.icon_coupon_use_up)
        } else {
            // 回收
            helper.setImageResource(R.id.iv_flag, R.mipmap.icon_coupon_recycle)
        }
        helper.setGone(R.id.iv_expand, !item.use_desc_text.isNullOrEmpty())
        helper.getView<ImageView>(R.id.iv_expand).setOnClickListener {
            if (!item.use_desc_text.isNullOrEmpty()) {
                item.isExpand = !item.isExpand
                notifyItemChanged(helper.adapterPosition, 1)
            }
        }
    }
}
