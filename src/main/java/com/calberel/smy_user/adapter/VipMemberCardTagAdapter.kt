/*
 * Shows each VipUserTagBean as a single text tag in its own row.
 */
package com.calberel.smy_user.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.VipUserTagBean

class VipMemberCardTagAdapter :
    BaseQuickAdapter<VipUserTagBean, BaseViewHolder>(R.layout.adapter_item_vip_member_card_tag) {
    override fun convert(helper: BaseViewHolder, item: VipUserTagBean) {
        val tvTag = helper.getView<TextView>(R.id.tv_tag)
        // Null tag text becomes an empty string, so a reused TextView is always overwritten.
        tvTag.text = item.text ?: ""
    }
}
