/*
 * Shows each string in the list as the name text of one row, and a null item sets nothing on its
 * row.
 */
package com.bratetra.narration.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.narration.R

class MuseumAiBottomAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_museum_ai_bottom) {

    override fun convert(helper: BaseViewHolder, s: String?) {
        s?.let {
            helper.setText(R.id.tv_name, s)
        }

    }

}
