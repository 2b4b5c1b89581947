/*
 * Binds exchangeable coupons into cards whose rule text can be expanded and collapsed. convert
 * does the full bind and attaches click listeners on the arrow and on tv_expand. When a row is
 * tapped, its isExpand flag flips and notifyItemChanged is called with payload 1. That payload
 * sends the rebind to convertPayloads, which refreshes only the arrow and the tip. It also plays a
 * one-time scale animation when the item's startAnimator flag is set.
 */
package com.calberel.smy_user.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.Coupon
import com.bratetra.ex.dp

class CouponExchangeValidAdapter : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_coupon_exchange_valid) {
    /**
     * Handles only payload 1 from the expand listeners, so a toggle does not redo text, prices or
     * listeners.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: Coupon?, payloads: MutableList<Any>) {
        if (payloads.size > 0 && payloads[0] == 1) {
            helper.setImageResource(R.id.iv_expand, if (item?.isExpand == true) R.mipmap.icon_arrow_up_triangle else R.mipmap.icon_arrow_down_triangle)
            helper.setGone(R.id.tv_tip, item?.isExpand == true)
            // The flag is cleared after animating, so later partial rebinds of the same item do
            // not replay the animation.
            if (item?.startAnimator == true) {
                val cl = helper.getView<View>(R.id.cl)
                setAnimator(cl)
                item?.startAnimator = false
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: Coupon) {
        helper.setText(R.id.tv_title, item.name)
        helper.setText(R.id.tv_date, "${item.start_time}～${item.end_time}")
        helper.setText(R.id.tv_tip, item.rule)
        helper.setImageResource(R.id.iv_expand, if (item.isExpand) R.mipmap.icon_arrow_up_triangle else R.mipmap.icon_arrow_down_triangle)
        // setGone shows the view when the flag is true and hides it otherwise, so the rule tip
        // appears only while expanded.
        helper.setGone(R.id.tv_tip, item.isExpand)
        helper.setText(R.id.tvDesc, item.desc)
        helper.setGone(R.id.tv_record, item.is_use == 1)
        helper.setGone(R.id.tv_status, item.status == 2)
        helper.setGone(R.id.tv_use, item.status == 1)

        // Type 1 shows a money balance and the description. Any other type shows a usage count
        // from price_count instead.
        if (item.type == 1) {
            helper.setGone(R.id.ll_balance, true)
            helper.setGone(R.id.ll_num, false)
            helper.setGone(R.id.tvDesc, true)
            val balance = item.price
            if (balance != null){
                // For example, with "12.50", text[0] is "12". Characters 0..2 get the dp(26) span,
                // and 2..5, ".50" including the dot, get the dp(19) span.
                if (balance.contains(".")) {
                    // Integer part shown large, decimal part smaller
                    val text = balance.split(".")
                    val numberString = SpannableStringBuilder(balance)
                    numberString.setSpan(AbsoluteSizeSpan(dp(26)), 0, text[0].length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    numberString.setSpan(AbsoluteSizeSpan(dp(19)), text[0].length, balance.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                    helper.setText(R.id.tv_balance, numberString)
                }else{
                    helper.setText(R.id.tv_balance, balance)
                }
            }else{
                helper.setText(R.id.tv_balance, balance)
            }
        } else {
            helper.setGone(R.id.ll_balance, false)
            helper.setGone(R.id.ll_num, true)
            helper.setGone(R.id.tvDesc, false)
            helper.setText(R.id.tv_number, "${item.price_count}次")
        }

        // Rows with no rule hide the arrow. tv_expand stays clickable, but its listener does
        // nothing for them.
        helper.setGone(R.id.iv_expand, !item.rule.isNullOrEmpty())
        // Listeners are set again on every bind and capture this item. adapterPosition is read at
        // click time, so it reflects the row's current position.
        helper.getView<ImageView>(R.id.iv_expand).setOnClickListener {
            if (!item.rule.isNullOrEmpty()) {
                item.isExpand = !item.isExpand
                notifyItemChanged(helper.adapterPosition, 1)
            }
        }
        helper.getView<TextView>(R.id.tv_expand).setOnClickListener {
            if (!item.rule.isNullOrEmpty()) {
                item.isExpand = !item.isExpand
                notifyItemChanged(helper.adapterPosition, 1)
            }
        }
        // These clicks go to the adapter's child-click listener, not handled here.
        helper.addOnClickListener(R.id.tv_use)
        helper.addOnClickListener(R.id.tv_record)
    }

    /**
     * Scales the view from half to full size on both axes together over 500 ms.
     */
    fun setAnimator(view: View) {
        val animator1 = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1.0f)
        val animator2 = ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1.0f)
        val set = AnimatorSet()
        set.playTogether(animator1, animator2)
        set.duration = 500
        set.start()
        set.addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // Clearing the target when the animation ends stops the set from holding on to the
                // view.
                set.setTarget(null)
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })
    }
}
