/*
 * Shows each string of the list in tv_name of a card-0 result row; a null entry is shown as empty
 * text.
 */
package com.calberel.smy_basemodule.widght.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R

class AiKnowledgeCard0Adapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_scenic_ai_result_answer_card_0_item) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tv_name, item ?: "")
    }
}
