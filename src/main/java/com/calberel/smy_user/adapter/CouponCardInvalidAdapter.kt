/*
 * Binds invalid coupon cards showing face value, name, date range, a status flag and the remaining
 * balance, plus a rule text that expands and collapses. Expansion state lives on Coupon.isExpand,
 * and a payload of 1 redraws only the arrow and rule visibility without rebinding the rest.
 */
package com.calberel.smy_user.adapter

import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.Coupon
import com.bratetra.ex.dp

class CouponCardInvalidAdapter
    : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_coupon_card_invalid) {


    // Any payload other than 1 leaves the row as it was.
    override fun convertPayloads(helper: BaseViewHolder, coupon: Coupon?, payloads: MutableList<Any>) {
        if (payloads.size > 0 && payloads[0] == 1) {
            helper.setImageResource(
                R.id.iv_expand,
                if (coupon?.isExpand == true) R.mipmap.icon_arrow_up_triangle else R.mipmap.icon_arrow_down_triangle
            )
            helper.setGone(
                R.id.tv_tip,
                coupon?.isExpand == true
            )
        }
    }

    override fun convert(helper: BaseViewHolder, item: Coupon) {
        helper.setText(
            R.id.tv_price,
            "面值：¥${item.price}"
        )
        helper.setText(
            R.id.tv_title,
            item.name
        )
        helper.setText(
            R.id.tv_date,
            "${item.start_time}～${item.end_time}"
        )
        helper.setText(
            R.id.tv_tip,
            item.rule
        )
        helper.setImageResource(
            R.id.iv_expand,
            if (item.isExpand) R.mipmap.icon_arrow_up_triangle else R.mipmap.icon_arrow_down_triangle
        )
        // The rule text is shown only while the card is expanded.
        helper.setGone(
            R.id.tv_tip,
            item.isExpand
        )
        // Statuses 1 and 2 have their own flag images; every other status, including unknown ones,
        // gets the recycle image.
        when (item.status) {
            1 -> {
                helper.setImageResource(
                    R.id.iv_flag,
                    R.mipmap.icon_coupon_use_up
                )
            }
            2 -> {
                helper.setImageResource(
                    R.id.iv_flag,
                    R.mipmap.icon_coupon_invalid
                )
            }
            else -> {
                helper.setImageResource(
                    R.id.iv_flag,
                    R.mipmap.icon_coupon_recycle
                )
            }
        }
        // Integer part of the balance in a larger size, the decimal part in a smaller one
        if (item.balance.contains(".")) {
            // For example, "12.50" splits into 12 and 50, so the larger span covers 0 to 2 and the
            // smaller one 2 to 5, which gives the dot the smaller size. If there are several dots,
            // only the text before the first one is enlarged.
            val split = item.balance.split(".")
            val builder = SpannableStringBuilder(item.balance)
            builder.setSpan(
                AbsoluteSizeSpan(dp(26)),
                0,
                split[0].length,
                SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                AbsoluteSizeSpan(dp(19)),
                split[0].length,
                item.balance.length,
                SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE
            )
            helper.setText(R.id.tv_balance, builder)
        } else {
            // A balance without a dot is shown whole, in the view's own text size.
            helper.setText(R.id.tv_balance, item.balance)
        }
    }
}
