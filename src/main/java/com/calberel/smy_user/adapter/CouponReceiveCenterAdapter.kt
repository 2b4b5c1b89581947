/*
 * Binds each coupon in a receive-center list to a row with its tag, discount, texts, a
 * status-driven action button and a collapsible usage note. Claiming a coupon is handed to the
 * owner through onGetAction. Using a claimed coupon either posts an EventBus event carrying its
 * deeplink or routes to the main screen. The adapter never changes expanded itself: a tap on the
 * arrow is only registered as a child click, so the owner must flip the flag and refresh the row
 * for the arrow and note to change.
 */
package com.calberel.smy_user.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.common.dto.GoldSayCouponGetDto
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import org.greenrobot.eventbus.EventBus

class CouponReceiveCenterAdapter : BaseQuickAdapter<GoldSayCouponGetDto.CouponItem, BaseViewHolder>(R.layout.adapter_coupon_receive_center_item){

    // 领取回调：(优惠券 id, 0)
    var onGetAction: ((Int, Int) -> Unit)? = null

    /**
     * Every view is set on each call, because a recycled holder keeps whatever the previous coupon
     * left on it.
     */
    override fun convert(holder: BaseViewHolder, item: GoldSayCouponGetDto.CouponItem?) {
        if (item == null) return

        // ---- 基础数据 ----
        holder.setText(R.id.tvTag, item.scope ?: "")
        // setGone takes a visible flag, so the tag shows only when scope is non-empty.
        holder.setGone(R.id.tvTag, !item.scope.isNullOrEmpty())
        // A missing discount shows as "0" instead of a blank.
        holder.setText(R.id.tvDiscount, item.discount ?: "0")
        holder.setText(R.id.tv_description, item.description ?: "")
        holder.setText(R.id.tvName, item.name ?: "")
        holder.setText(R.id.tv_use_desc, item.use_desc ?: "")

        // ---- 右侧按钮 ----
        val tvAction = holder.getView<TextView>(R.id.tvAction)
        tvAction.setOnClickListener(null) // 先清除之前的监听，防止 RecyclerView 复用错乱
        // The else branch hides the button, so a recycled row would stay hidden without this
        // reset.
        tvAction.visibility = View.VISIBLE

        when (item.status) {
            0 -> { // 未领取
                tvAction.text = "领取"
                tvAction.setTextColor(Color.WHITE)
                tvAction.setBackgroundResource(R.drawable.bg_coupon_receive_btn_get)
                tvAction.setOnClickListener {
                    // A null id is sent as 0, and the second argument is always 0.
                    onGetAction?.invoke(item.id ?: 0, 0)
                }
            }

            1 -> { // 已领取
                tvAction.text = "去使用"
                tvAction.setTextColor(0xFFF05D53.toInt())
                tvAction.setBackgroundResource(R.drawable.bg_coupon_receive_btn_use)
                tvAction.setOnClickListener {
                    // 跳转逻辑
                    if (!item.deeplink.isNullOrEmpty()) {
                        // 有 deeplink，通过 EventBus 打开 WebActivity
                        val event = ActivityEvent("open", "WebActivity")
                        event.setParam1("")
                        // The deeplink travels as the second parameter with an empty first one;
                        // the subscriber to ActivityEvent does the opening.
                        event.setParam2(item.deeplink)
                        EventBus.getDefault().post(event)
                    } else {
                        // 无 deeplink，跳转首页
                        AppRouter.getInstance().build("/main/path/MainActivity").navigation()
                    }
                }
            }

            // No listener is set here, so after the reset above a tap on this button does nothing.
            2 -> { // 已失效
                tvAction.text = "已失效"
                tvAction.setTextColor(Color.WHITE)
                tvAction.setBackgroundResource(R.drawable.bg_coupon_receive_btn_disabled)
            }

            else -> { // 其他状态隐藏按钮
                tvAction.text = "领取"
                tvAction.visibility = View.GONE
            }
        }

        // ---- 展开/折叠逻辑 ----
        val isProcessedUseDesc = !TextUtils.isEmpty(item.use_desc_text)
        val isExpand = item.expanded == true
        // The note opens only when both hold; for example, expanded true with an empty
        // use_desc_text keeps the note and the arrow hidden.
        val needExpand = isProcessedUseDesc && isExpand

        val tvDesc = holder.getView<TextView>(R.id.tvDesc)
        val ivArrow = holder.getView<ImageView>(R.id.ivArrow)

        tvDesc.visibility = if (needExpand) View.VISIBLE else View.GONE
        tvDesc.text = formatDesc(item.use_desc_text)

        ivArrow.visibility = if (isProcessedUseDesc) View.VISIBLE else View.GONE
        // 180 degrees marks the expanded state, and a null expanded counts as collapsed.
        ivArrow.rotation = if (item.expanded == true) 180f else 0f

        // 注册点击事件（用于展开）
        holder.addOnClickListener(R.id.ivArrow)
    }

    private fun formatDesc(s: String?): String {
        // Null or empty input gives an empty string.
        if (s.isNullOrEmpty()) return ""
        val lines = s.split("\n").map { it.trim() }.filter { it.isNotEmpty() }
        // Lines are trimmed, blank ones are dropped, and a "·" bullet is added where missing; for
        // example, " a\n\n·b " becomes "·a\n·b".
        return lines.joinToString("\n") { if (it.startsWith("·")) it else "·$it" }
    }
}
