/*
 * Binds reward records, where each row shows a title, time, paid amount, reward user and an
 * optional description. The row's layoutPosition, compared against 0 and itemCount - 2, decides
 * the divider line and which card background the row gets. This gives the first row rounded top
 * corners and the row at itemCount - 2 rounded bottom corners.
 */
package com.calberel.smy_user.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_user.R
import com.bratetra.ex.gone
import com.bratetra.ex.visiable_has

class GuiderRewardRecordAdapter : BaseQuickAdapter<GuideRankItem, BaseViewHolder>(R.layout.adapter_item_guide_reward_record){
    override fun convert(helper: BaseViewHolder, item: GuideRankItem) {
        val line = helper.getView<View>(R.id.line)
        // The divider's visibility depends on whether this row sits at itemCount - 2, the same
        // position that gets the bottom-rounded background.
        line.visiable_has(helper.layoutPosition != itemCount - 2)
        helper.setText(R.id.tv_name, item.title ?: "")
        helper.setText(R.id.tv_time, item.cdate ?: "")
        helper.setText(R.id.tv_price, "+${item.pay_price ?: ""}")
        helper.getView<TextView>(R.id.tv_reward_people).text=item.reward_user_name?:""

        val llReward = helper.getView<LinearLayout>(R.id.llReward)
        val tvDesc = helper.getView<TextView>(R.id.tv_desc)
        tvDesc.text=item.desc
        tvDesc.gone(item.desc.isNullOrEmpty())
        // The first-row test runs first, so when itemCount - 2 is also 0 the row gets the top
        // background. With itemCount 5, position 3 takes the bottom background and positions 1 and
        // 2 are plain white.
        if (helper.layoutPosition == 0) {
            llReward.setBackgroundResource(R.drawable.bg_white_oval_10_top)
        } else if (helper.layoutPosition == itemCount - 2) {
            llReward.setBackgroundResource(R.drawable.bg_white_oval_10_bottom)
        } else {
            llReward.setBackgroundColor(Color.WHITE)
        }
    }
}
