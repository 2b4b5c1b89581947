/*
 * Binds GuideRankItem rows for a simpler order layout than the other retail adapter. It has no
 * rebuy, trade number or tag views, and it never reads order_type_str. Status and commission come
 * straight from settlement_status, and the type label always comes from the numeric order_type.
 */
package com.calberel.smy_user.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_user.R

class GuiderRetailOrderNewAdapter : BaseQuickAdapter<GuideRankItem, BaseViewHolder>(R.layout.adapter_item_guide_order_new) {
    override fun convert(helper: BaseViewHolder, item: GuideRankItem) {
        helper.setText(R.id.tv_order_time, item.cdate ?: "-")
        helper.setText(R.id.tv_product_name, item.product_name ?: "-")
        helper.setText(R.id.tv_order_people, item.nick_name ?: "-")

        // A null price still leaves the currency sign, shown as "¥".
        helper.setText(R.id.tv_retail_money, "¥${item.price ?: ""}")

        // Only "0" and "1" are handled. Any other value, null included, clears the status
        // and the commission text.
        if (item.settlement_status == "0") {
            helper.setText(R.id.tv_status, "待结算")
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FF4D42"))
            helper.setText(R.id.tv_get_money, "预估佣金：${item.amount ?: "-"}")
        } else if (item.settlement_status == "1") {
            helper.setText(R.id.tv_status, "已结算")
            helper.setTextColor(R.id.tv_status, Color.parseColor("#1BC76F"))
            helper.setText(R.id.tv_get_money, "佣金：${item.amount ?: "-"}")
        } else {
            helper.setText(R.id.tv_status, "")
            helper.setText(R.id.tv_get_money, "")
        }
        // The same code-to-name mapping as the other retail adapter, applied inline. Any unlisted
        // code shows "未知".
        when (item.order_type) {
            1 -> helper.setText(R.id.tv_type, "景区")
            2 -> helper.setText(R.id.tv_type, "金牌说")
            3 -> helper.setText(R.id.tv_type, "课堂")
            4 -> helper.setText(R.id.tv_type, "实体商品")
            6 -> helper.setText(R.id.tv_type, "vip订单")
            19 -> helper.setText(R.id.tv_type, "导考学习")
            21 -> helper.setText(R.id.tv_type, "自助研学")
            else -> helper.setText(R.id.tv_type, "未知")
        }
    }
}
