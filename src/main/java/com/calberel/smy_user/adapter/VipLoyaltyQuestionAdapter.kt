/*
 * Fills each adapter_item_vip_loyalty_question row with the item's title and description as plain
 * text.
 */
package com.calberel.smy_user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.calberel.smy_user.bean.VipLoyaltyRewardItem

class VipLoyaltyQuestionAdapter :
    BaseQuickAdapter<VipLoyaltyRewardItem, BaseViewHolder>(R.layout.adapter_item_vip_loyalty_question) {

    var select = 0

    override fun convert(helper: BaseViewHolder, item: VipLoyaltyRewardItem) {
        // A null title or desc is written as an empty string, so a recycled row never keeps the
        // previous item's text.
        helper.setText(R.id.tv_title, item.title ?: "")
        helper.setText(R.id.tv_desc, item.desc ?: "")

    }
}
