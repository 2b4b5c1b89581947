/*
 * Adapter for nullable TradeInfo rows whose convert binds nothing, so each row shows
 * item_company_evaluation exactly as inflated.
 */
package com.calberel.smy_guide.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.common.TourGuideBean

class CompanyEvaluationAdapter : BaseQuickAdapter<TourGuideBean.TradeInfo?, BaseViewHolder>(R.layout.item_company_evaluation) {
    override fun convert(holder: BaseViewHolder, info: TourGuideBean.TradeInfo?) {
    }
}
