/*
 * Binds each valid coupon card to its row: face value, name, date range, rule text, icon, and a
 * balance whose integer part is drawn larger than its decimals. The expanded state is stored on
 * the Coupon itself as isExpand. Tapping the arrow or the expand text flips it and posts a partial
 * refresh with payload 1. convertPayloads handles that refresh by redrawing only the arrow and the
 * rule text.
 */
package com.calberel.smy_user.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.Coupon
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp

class CouponCardValidAdapter :BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_coupon_card_valid) {

    /**
     * Handles only the payload-1 refresh, and convert is not called for it, so the icon is not
     * loaded again. Any other first payload leaves the row as it was.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: Coupon?, payloads: MutableList<Any>) {
        if (payloads.size > 0 && payloads[0] == 1) {
            helper.setImageResource(R.id.iv_expand,if (item?.isExpand == true)R.mipmap.icon_arrow_up_triangle else R.mipmap.icon_arrow_down_triangle)
            helper.setGone(R.id.tv_tip,item?.isExpand == true)
        }
    }

    override fun convert(helper: BaseViewHolder, item: Coupon) {
        helper.setText(R.id.tv_price,"面值：¥${item.price}")
        helper.setText(R.id.tv_title,item.name)
        helper.setText(R.id.tv_date,"${item.start_time}～${item.end_time}")
        helper.setText(R.id.tv_tip,item.rule)
        helper.setImageResource(R.id.iv_expand,if (item.isExpand)R.mipmap.icon_arrow_up_triangle else R.mipmap.icon_arrow_down_triangle)
        helper.setGone(R.id.tv_tip,item.isExpand)
        GlideWrapper.loadImage(item.icon,helper.getView(R.id.ivIcon))
        // The arrow is shown only when a rule exists. Both click handlers check the rule again, so
        // a coupon with an empty rule never toggles.
        helper.setGone(R.id.iv_expand,!item.rule.isNullOrEmpty())
        helper.getView<ImageView>(R.id.iv_expand).setOnClickListener {
            if (!item.rule.isNullOrEmpty()){
                item.isExpand = !item.isExpand
                notifyItemChanged(helper.adapterPosition,1)
            }
        }
        helper.getView<TextView>(R.id.tv_expand).setOnClickListener {
            if (!item.rule.isNullOrEmpty()){
                item.isExpand = !item.isExpand
                notifyItemChanged(helper.adapterPosition,1)
            }

        }
        helper.addOnClickListener(R.id.tv_record)
        // For a balance of "12.50", strs[0] is "12". Indices 0–2 get the 26 size, and indices 2–5
        // (the dot and the decimals) get the 19 size.
        if (item.balance.contains(".")){
            val strs =item.balance.split(".")
            val spannableString = SpannableStringBuilder(item.balance)
            spannableString.setSpan(AbsoluteSizeSpan(dp(26).toInt()),0,strs[0].length,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            spannableString.setSpan(AbsoluteSizeSpan(dp(19).toInt()),strs[0].length,item.balance.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            helper.setText(R.id.tv_balance,spannableString)
        }else{
            helper.setText(R.id.tv_balance,item.balance)
        }

    }
}
