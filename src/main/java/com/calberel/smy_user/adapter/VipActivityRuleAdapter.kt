/*
 * Shows rules as a numbered list in which each row's number is its adapter position plus one, so
 * position 0 shows 1.
 */
package com.calberel.smy_user.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R

class VipActivityRuleAdapter  : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_item_vip_loyalty_rule) {

    var select = 0
    override fun convert(helper: BaseViewHolder, item: String) {
        val tvIndex = helper.getView<TextView>(R.id.tv_index)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        tvIndex.text = (helper.adapterPosition + 1).toString()
        tvTitle.text = item
    }
}
