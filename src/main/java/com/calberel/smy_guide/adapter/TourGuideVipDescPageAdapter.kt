/*
 * Shows one page per level benefit, with the name as the title and big_desc parsed as HTML into
 * styled text.
 */
package com.calberel.smy_guide.adapter

import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.VipEquityIconData

/**
 * 导游讲解员等级权益的详情
 */
class TourGuideVipDescPageAdapter(): BaseQuickAdapter<VipEquityIconData, BaseViewHolder>(R.layout.item_tour_guide_vip_desc) {

    override fun convert(helper: BaseViewHolder, item: VipEquityIconData) {
        helper.setText(R.id.tv_title, item.name)
        helper.setText(R.id.tv_content, Html.fromHtml(item.big_desc))
        // Lets the content text scroll inside its own view, so a long description stays readable
        // when the view's height is bounded.
        helper.getView<TextView>(R.id.tv_content).movementMethod = ScrollingMovementMethod()
    }
}
