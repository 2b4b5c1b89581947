/*
 * Shows one row per guide rank entry with nick name, sum, order count and register time as text.
 */
package com.calberel.smy_user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_user.R

class GuiderRetailDataAdapter : BaseQuickAdapter<GuideRankItem, BaseViewHolder>(R.layout.adapter_item_guide_retail_data) {


    override fun convert(helper: BaseViewHolder, item: GuideRankItem) {
        // A null nick_name, sum or register_time shows as empty text, while num is always turned
        // into text with toString.
        helper.setText(R.id.tv_name,item.nick_name?:"")
        helper.setText(R.id.tv_money,item.sum?:"")
        helper.setText(R.id.tv_order,item.num.toString())
        helper.setText(R.id.tv_time,item.register_time?:"")
    }
}
