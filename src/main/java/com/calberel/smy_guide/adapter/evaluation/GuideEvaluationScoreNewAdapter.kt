/*
 * Binds each score string into the row's tv_score text; a null item leaves whatever text the
 * recycled row already had.
 */
package com.calberel.smy_guide.adapter.evaluation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R

class GuideEvaluationScoreNewAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_guide_evaluation_score_new) {

    override fun convert(helper: BaseViewHolder, s: String?) {
        if( s != null){
            helper.setText(R.id.tv_score,s)
        }

    }

}
