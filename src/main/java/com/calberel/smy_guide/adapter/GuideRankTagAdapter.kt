/*
 * Lists tag strings. When show is true, the iv icon appears only on the row at position 0. When
 * show is false, every icon is hidden.
 */
package com.calberel.smy_guide.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R

class GuideRankTagAdapter(val show: Boolean = true) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_item_guide_rank_tag) {
    override fun convert(helper: BaseViewHolder, item: String?) {

        if (show) {
            // setGone(id, visible) makes the icon visible only for position 0. Every other
            // position gets GONE.
            helper.setGone(R.id.iv, helper.adapterPosition == 0)
        } else {
            helper.setGone(R.id.iv, false)
        }

        // A null tag shows as empty text.
        helper.setText(R.id.tv_tag, item ?: "")
    }

}
