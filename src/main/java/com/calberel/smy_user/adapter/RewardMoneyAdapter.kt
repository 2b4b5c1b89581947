/*
 * Binds the reward amount choices. Each row loads an icon from pic_url and shows either a fixed
 * price or a custom amount, and the entry at selectIndex is highlighted. The two price views are
 * switched so that exactly one of tv_money and tv_set_money is visible per row.
 */
package com.calberel.smy_user.adapter

import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.calberel.smy_basemodule.utils.TextUtil
import com.calberel.smy_user.R
import com.calberel.smy_user.dto.RewardMoneyInfo
import com.bratetra.basecomponet.imageload.GlideWrapper

/**
 * selectIndex is read on each bind, so a change shows only on rows bound after it.
 */
class RewardMoneyAdapter(var selectIndex :Int = 0) : BaseQuickAdapter<RewardMoneyInfo, BaseViewHolder>(R.layout.item_reward_money) {
    override fun convert(helper: BaseViewHolder, info: RewardMoneyInfo?) {
        GlideWrapper.loadImage(info?.pic_url, helper.getView<ImageView>(R.id.iv_icon))

        // Type 1 shows min_price formatted by TextUtil. Other types show setPrice once it is
        // filled, and otherwise the label 自定义. With setGone, true makes the view visible and false
        // makes it gone.
        if (info?.type == 1) {
            helper.setText(R.id.tv_money, TextUtil.convertDoubleToString(info.min_price))
            helper.setGone(R.id.tv_money, true)
            helper.setGone(R.id.tv_set_money, false)
        }else {
            if (info?.setPrice.isNullOrBlank()) {
                helper.setText(R.id.tv_set_money, "自定义")
                helper.setGone(R.id.tv_money, false)
                helper.setGone(R.id.tv_set_money, true)
            } else {
                helper.setText(R.id.tv_money, info?.setPrice)
                helper.setGone(R.id.tv_money, true)
                helper.setGone(R.id.tv_set_money, false)
            }
        }
        // Both branches set the text colours, the background and the shadow, so a recycled row
        // does not keep the selected look.
        if (selectIndex == helper.adapterPosition) {
            helper.setTextColor(R.id.tv_money, ResourcesCompat.getColor(mContext.resources, R.color.color_1bc76f, null))
            helper.setTextColor(R.id.tv_money_type, ResourcesCompat.getColor(mContext.resources, R.color.color_1bc76f, null))
            helper.setBackgroundRes(R.id.ll_reward_money, R.drawable.common_shape_corner10_1bc76f_solid_white)
            helper.getView<ShadowLayout>(R.id.llContent).setShadowHidden(false)
        } else {
            helper.setBackgroundRes(R.id.ll_reward_money, R.drawable.common_shape_corner10_f9f9f9)
            helper.setTextColor(R.id.tv_money, ResourcesCompat.getColor(mContext.resources, R.color.color_333333, null))
            helper.setTextColor(R.id.tv_money_type, ResourcesCompat.getColor(mContext.resources, R.color.color_333333, null))
            helper.getView<ShadowLayout>(R.id.llContent).setShadowHidden(true)
        }
    }
}
