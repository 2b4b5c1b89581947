/*
 * Binds rows for coupons that can no longer be used. Type 1 shows a balance built from price, with
 * a larger integer part. Other types show a use count with a 次 suffix. A flag image chosen from
 * use_status marks the coupon's state. The expand arrow and text flip isExpand on the item and
 * send payload 1, so convertPayloads redraws only the arrow and the rule text.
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
import com.bratetra.ex.dp

class CouponExchangeInvalidAdapter :BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_coupon_exchange_invalid) {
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
        helper.setText(R.id.tvDesc,item.desc)
        // The record link is shown only when is_use equals 1.
        helper.setGone(R.id.tv_record,item.is_use == 1)
        if (item.type == 1){
            helper.setGone(R.id.ll_balance,true)
            helper.setGone(R.id.ll_num,false)
            helper.setGone(R.id.tvDesc,true)
            // When price is null, the elvis branch sets that null price as the text. Otherwise run
            // returns the holder from setText, so the elvis branch does not run.
            item.price?.run {
                // This uses the same split as the valid-card balance. For "8.5", indices 0–1 get
                // 26 and indices 1–3 get 19.
                if (this.contains(".")){
                    val strs =item.price.split(".")
                    val spannableString = SpannableStringBuilder(item.price)
                    spannableString.setSpan(AbsoluteSizeSpan(dp(26).toInt()),0,strs[0].length,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    spannableString.setSpan(AbsoluteSizeSpan(dp(19).toInt()),strs[0].length,item.price.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    helper.setText(R.id.tv_balance,spannableString)
                }else{
                    helper.setText(R.id.tv_balance,item.price)
                }
            }?:helper.setText(R.id.tv_balance,item.price)

        }else{
            helper.setGone(R.id.ll_balance,false)
            helper.setGone(R.id.ll_num,true)
            helper.setGone(R.id.tvDesc,false)
            helper.setText(R.id.tv_number,"${item.price_count}次")
        }
        // Values 1 and 2 each have their own flag. Every other value, including 0, shows the
        // recycle flag.
        when(item.use_status){
            1->helper.setImageResource(R.id.iv_flag,R.mipmap.icon_coupon_invalid)
            2->helper.setImageResource(R.id.iv_flag,R.mipmap.icon_coupon_use_up)
            else->helper.setImageResource(R.id.iv_flag,R.mipmap.icon_coupon_recycle)
        }
        // Unlike the valid-card list, these toggles do not check for a rule, so a coupon with an
        // empty rule still flips its arrow and tip.
        helper.getView<ImageView>(R.id.iv_expand).setOnClickListener {
            item.isExpand = !item.isExpand
            notifyItemChanged(helper.adapterPosition,1)
        }
        helper.getView<TextView>(R.id.tv_expand).setOnClickListener {
            item.isExpand = !item.isExpand
            notifyItemChanged(helper.adapterPosition,1)
        }
        helper.addOnClickListener(R.id.tv_record)
    }
}
