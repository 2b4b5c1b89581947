/*
 * Shows each score string in one text row. A null item fails at the !! with a
 * NullPointerException.
 */
package com.calberel.smy_basemodule.widght.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R

class GuideEvaluationScoreAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_guide_evaluation_score) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tv_score, item!!)
    }

}
