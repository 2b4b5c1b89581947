/*
 * Binds one guide card per HomeIndexData row: avatar, city, name, specialty, rank tag, score,
 * service count and gold markers. Null text fields fall back to an empty string before being set.
 */
package com.calberel.smy_destination.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.home.HomeIndexData
import com.calberel.smy_basemodule.widght.MaskImage
import com.calberel.smy_destination.R

/**
 * 导游预约 adapter
 */
class GuiderAppointmentAdapter :
    BaseQuickAdapter<HomeIndexData, BaseViewHolder>(R.layout.adapter_item_guider_appointment) {
    override fun convert(holder: BaseViewHolder, item: HomeIndexData) {
        //头像
        holder.getView<MaskImage>(R.id.iv_avatar).setImageUrl(item.avatar_url?:"")
        //所在城市
        holder.setText(R.id.tv_city,item.city_name?:"")
        //导游姓名
        holder.setText(R.id.tv_name,item.guider_name?:"")
        //领域/擅长
        holder.setText(R.id.tv_good_at,item.good_at?:"")
        //等级
        holder.setGone(R.id.tv_tag,!item.guider_rank_name.isNullOrEmpty())
        // The tag's visibility follows whether guider_rank_name is non-empty, and its text is
        // always rewritten so a recycled row keeps no old rank.
        holder.setText(R.id.tv_tag,item.guider_rank_name?:"")
        //评分
        holder.setText(R.id.tv_score,(item.score?:"")+"分")
        //已服务次数
        holder.setText(R.id.tv_service, "已服务"+item.server_count+"次")
        //是否是金牌导游
        holder.setGone(R.id.tv_gold_name,item.is_teacher == 1)
        // Both gold views share one test, is_teacher equal to 1; any other value takes the other
        // branch.
        holder.setGone(R.id.iv_gold_logo,item.is_teacher == 1)
    }
}
