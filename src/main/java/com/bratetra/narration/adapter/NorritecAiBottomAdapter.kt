/*
 * Shows the text of each AiEmptyPrompt in the list as the name of one row, using the shortcut
 * layout, and a null prompt sets nothing on its row.
 */
package com.bratetra.narration.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.ai.AiEmptyPrompt
import com.bratetra.narration.R

class NorritecAiBottomAdapter: BaseQuickAdapter<AiEmptyPrompt, BaseViewHolder>(R.layout.adapter_ai_chat_shortcut) {

    override fun convert(helper: BaseViewHolder, s: AiEmptyPrompt?) {
        s?.let {
            helper.setText(R.id.tv_name, s.text)

        }

    }

}
