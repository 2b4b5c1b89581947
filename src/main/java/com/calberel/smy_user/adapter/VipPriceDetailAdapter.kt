/*
 * Renders a price breakdown as VipApplyPriceDiscountItem rows. Each row has a title, an optional
 * subtitle and a price whose sign and colour mark a discount. Null items are skipped without
 * binding.
 */
package com.calberel.smy_user.adapter

import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.VipApplyPriceDiscountItem

class VipPriceDetailAdapter :
    BaseQuickAdapter<VipApplyPriceDiscountItem, BaseViewHolder>(R.layout.adapter_item_vip_price_detail) {
    override fun convert(holder: BaseViewHolder, item: VipApplyPriceDiscountItem?) {
        // A null item returns before any view is touched, so that row keeps whatever the recycled
        // holder last showed.
        if (item == null) {
            return
        }

        holder.setText(R.id.tv_title, item.title ?: "")

        val vo = item.name
        val tvSubtitle = holder.getView<View>(R.id.tv_subtitle)
        // Both visibility states are set explicitly because holders are reused: a row without a
        // name must hide a subtitle that an earlier item made visible.
        if (vo.isNullOrEmpty()) {
            tvSubtitle.visibility = View.GONE
        } else {
            tvSubtitle.visibility = View.VISIBLE

            holder.setText(R.id.tv_subtitle, vo)
        }
        // A null sell_price leaves the amount blank, giving just "¥" or "-¥".
        val price = item.sell_price ?: ""
        // Only an explicit true counts as a discount, and null falls to the plain branch. With
        // sell_price "20", a discount shows "-¥20" in the fixed red, and otherwise it shows "¥20"
        // in color_333333.
        if (item.isDiscount == true) {
            holder.setTextColor(R.id.tv_price, Color.parseColor("#EE5734"))
            holder.setText(R.id.tv_price, "-¥$price")
        } else {
            holder.setTextColor(R.id.tv_price, ContextCompat.getColor(mContext, R.color.color_333333))
            holder.setText(R.id.tv_price, "¥$price")
        }
    }

}
