/*
 * Binds one visited country per row, setting its name and loading its icon with Glide. The layout
 * passed to the constructor must contain tv_name and iv_icon.
 */
package com.bratetra.narration.widget

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.narration.R
import com.bratetra.narration.bean.ClockListBean

/**
 * 打卡明细：去过的国家（国旗和名称）
 */
class DetailListCountryAdapter(layoutResId: Int) :
    BaseQuickAdapter<ClockListBean.Country.Info, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: ClockListBean.Country.Info) {
        helper.setText(R.id.tv_name, item.name)
        Glide.with(helper.itemView).load(item.icon).into(helper.getView<ImageView>(R.id.iv_icon))
    }
}
