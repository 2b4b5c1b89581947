/*
 * Lists AiAnswerItem entries as card-3 result rows and shows only their question field in tv_name.
 */
package com.calberel.smy_basemodule.widght.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.bratetra.basecomponet.common.bean.AiAnswerItem

class AiQuestionCard3Adapter :
    BaseQuickAdapter<AiAnswerItem, BaseViewHolder>(R.layout.adapter_scenic_ai_result_answer_card_3_item) {
    override fun convert(helper: BaseViewHolder, item: AiAnswerItem?) {
        // A null item or question is shown as an empty string, which clears a recycled row.
        helper.setText(R.id.tv_name, item?.question ?: "")
    }
}
