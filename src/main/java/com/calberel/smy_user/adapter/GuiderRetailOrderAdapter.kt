/*
 * Binds one GuideRankItem to each retail order row, taking the place of the list's view binding
 * through the BaseQuickAdapter convert callback. Each call rewrites every label and visibility the
 * row uses, so a recycled view never keeps the previous order's state. The rebuy tag, the type
 * label, the settlement status and the optional tag area each pick their text and colour from
 * fields of the item. Null text fields fall back to "-" or an empty string.
 */
package com.calberel.smy_user.adapter

import android.graphics.Color
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_user.R

class GuiderRetailOrderAdapter : BaseQuickAdapter<GuideRankItem, BaseViewHolder>(R.layout.adapter_item_guide_order) {
    override fun convert(helper: BaseViewHolder, item: GuideRankItem) {
        // Only is_rebuy == 1 gets the orange "复购" tag. Every other value gets the green "直推" tag,
        // with matching text colour and border drawable.
        if (item.is_rebuy == 1) {
            helper.setText(R.id.tv_rebuy_tag, "复购")
            helper.setTextColor(R.id.tv_rebuy_tag, Color.parseColor("#FFA300"))
            helper.setBackgroundRes(R.id.tv_rebuy_tag, R.drawable.shape_stroke1_ff9b00_corner6)
        } else {
            helper.setText(R.id.tv_rebuy_tag, "直推")
            helper.setTextColor(R.id.tv_rebuy_tag, Color.parseColor("#1BC76F"))
            helper.setBackgroundRes(R.id.tv_rebuy_tag, R.drawable.shape_stroke1_1bc76f_corner6)
        }

        // A server-supplied order_type_str wins when it is non-empty. Otherwise the numeric
        // order_type is mapped locally, so order_type 4 with an empty string shows "实体商品".
        helper.setText(
            R.id.tv_type,
            if (item.order_type_str.isNullOrEmpty()) orderTypeName(item.order_type) else item.order_type_str
        )

        helper.setText(R.id.tv_order_time, item.cdate ?: "-")
        helper.setText(R.id.tv_product_name, item.product_name ?: "-")
        helper.setText(R.id.tv_order_people, item.nick_name ?: "-")
        // Builds a two-colour span with a grey label and a darker number. A null out_trade_no
        // appends nothing, and the next line then hides the view.
        SpanUtils.with(helper.getView<TextView>(R.id.tv_trade_no))
            .append("订单号：")
            .setForegroundColor(Color.parseColor("#999999"))
            .append(item.out_trade_no ?: "")
            .setForegroundColor(Color.parseColor("#666666"))
            .create()
        helper.setGone(R.id.tv_trade_no, !item.out_trade_no.isNullOrEmpty())
        helper.setText(R.id.tv_retail_money, "¥${item.price ?: ""}")
        val tv_status: TextView = helper.getView(R.id.tv_status)

        // Status "2" means refunded: the row shows grey "已退款" and hides the commission line. The
        // else branch shows that line again, so a recycled row restores it.
        if (item.settlement_status=="2"){
            tv_status.text="已退款"
            tv_status.setTextColor(Color.parseColor("#999999"))
            helper.setGone(R.id.tv_get_money,false)
        }else{
            // Any settlement_status other than "1", null included, counts as unsettled here. For
            // example, settlement "1", order_status "0" and amount "5.00" give "未完成/已结算" in green
            // and "佣金：5.00".
            val isSettlement: Boolean = (item.settlement_status == "1")
            SpanUtils.with(tv_status)
                .append(if (item.order_status == "1") "已完成/" else "未完成/")
                .setForegroundColor(Color.parseColor("#8F8F8F"))
                .append(if (isSettlement) "已结算" else "未结算")
                .setForegroundColor(Color.parseColor(if (!isSettlement) "#FF4D42" else "#1BC76F"))
                .create()

            helper.setGone(R.id.tv_get_money, true)
            helper.setText(
                R.id.tv_get_money,
                """${if (isSettlement) "佣金" else "预估佣金"}：${item.amount ?: "-"}"""
            )
        }

        // The sharer block shows only when tag_name is non-empty, although its text is set either
        // way.
        helper.setGone(R.id.ll_sharer, !item.tag_name.isNullOrEmpty())

        helper.setText(R.id.tv_sharer, "二级分享商：${item.tag_name ?: ""}")
        helper.setGone(R.id.tv_gold_tag, !item.gold_money_str.isNullOrEmpty())
        helper.setText(R.id.tv_gold_tag, item.gold_money_str ?: "")

        helper.setGone(R.id.tv_fee_tag, !item.platform_fee_str.isNullOrEmpty())
        helper.setText(R.id.tv_fee_tag, item.platform_fee_str ?: "")
        // The right-hand tag container stays visible while at least one of the gold or fee tags
        // has text, and collapses when both are empty.
        helper.setGone(
            R.id.ll_right_tags,
            !item.gold_money_str.isNullOrEmpty() || !item.platform_fee_str.isNullOrEmpty()
        )
    }

    /**
     * Shared fallback for order_type codes when no type string is sent. Unlisted codes such as 5
     * give "未知".
     */
    private fun orderTypeName(type: Int): String {
        return when (type) {
            1 -> "景区"
            2 -> "金牌说"
            3 -> "课堂"
            4 -> "实体商品"
            6 -> "vip订单"
            19 -> "导考学习"
            21 -> "自助研学"
            else -> "未知"
        }
    }
}
