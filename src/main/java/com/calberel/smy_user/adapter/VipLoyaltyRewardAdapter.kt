/*
 * Binds VipLoyaltyRewardItem rows by loading item.icon into the image view through GlideWrapper
 * and setting the title and description. It uses the same item type as VipLoyaltyQuestionAdapter
 * but with a layout that carries an icon.
 */
package com.calberel.smy_user.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.calberel.smy_user.bean.VipLoyaltyRewardItem
import com.bratetra.basecomponet.imageload.GlideWrapper

class VipLoyaltyRewardAdapter :
    BaseQuickAdapter<VipLoyaltyRewardItem, BaseViewHolder>(R.layout.adapter_item_vip_loyalty_reward) {

    var select = 0

    override fun convert(helper: BaseViewHolder, item: VipLoyaltyRewardItem) {
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvSunTitle = helper.getView<TextView>(R.id.tv_desc)
        // The load call is made for every row, even when icon is null, in which case an empty
        // string is passed.
        GlideWrapper.loadImage(item.icon ?: "", ivIcon)

        tvTitle.text = item.title ?: ""
        tvSunTitle.text = item.desc ?: ""
    }
}
