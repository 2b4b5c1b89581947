/*
 * Lists trade entries, showing each one's title and source in a layout whose id the caller passes
 * in.
 */
package com.calberel.smy_guide.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.common.TourGuideBean

class TradeItemAdapter(i: Int, list: MutableList<TourGuideBean.TradeInfo>?) :
    BaseQuickAdapter<TourGuideBean.TradeInfo, BaseViewHolder>(i, list) {
    override fun convert(helper: BaseViewHolder, item: TourGuideBean.TradeInfo) {
        helper.setText(R.id.titleNameTv, item.tradeTitle)
        helper.setText(R.id.sourceTv, item.tradeSource)

        // setGone shows the view when given true, so positions 0, 1 and 2 display labelTv and
        // every later row hides it.
        if (helper.adapterPosition <= 2) {
            helper.setGone(R.id.labelTv, true)
        } else {
            helper.setGone(R.id.labelTv, false)
        }

    }
}
