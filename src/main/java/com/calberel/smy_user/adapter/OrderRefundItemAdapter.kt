/*
 * Lists coupons as single-choice rows. The row whose position equals mSelect shows the checked
 * icon, and -1 checks none.
 */
package com.calberel.smy_user.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.Coupon

class OrderRefundItemAdapter : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.adapter_order_refund_item) {
    var mSelect = -1
    override fun convert(holder: BaseViewHolder, coupon: Coupon?) {
        coupon?: return
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)
        // Compares the holder's current position, so the caller must refresh rows after changing
        // mSelect.
        if (holder.adapterPosition == mSelect) {
            ivSelect.setImageResource(R.mipmap.icon_select2)
        } else {
            ivSelect.setImageResource(R.mipmap.icon_select1)
        }
        holder.setText(R.id.tv_title,coupon.title?:"")
    }
}
