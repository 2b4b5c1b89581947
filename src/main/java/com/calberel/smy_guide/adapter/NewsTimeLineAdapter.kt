/*
 * Binds IndustryNew items to a vertical timeline whose connector lines stop at both ends of the
 * list, with the category name shown after the title.
 */
package com.calberel.smy_guide.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.IndustryNew
import com.calberel.smy_basemodule.widght.AppendViewAfterTextView
import com.calberel.smy_guide.R

class NewsTimeLineAdapter : BaseQuickAdapter<IndustryNew, BaseViewHolder>(R.layout.item_news_time_line) {
    override fun convert(helper: BaseViewHolder, item: IndustryNew) {
        // Example: with three items, row 0 hides its top line and row 2 hides its bottom line, and
        // row 1 shows both. setVisible hides as invisible, so the rows stay aligned.
        helper.setVisible(R.id.view_line_top, helper.adapterPosition != 0)
        helper.setVisible(R.id.view_line_bottom, helper.adapterPosition != data.size - 1)
        val tvContent = helper.getView<AppendViewAfterTextView>(R.id.tv_content)
        tvContent.text = item.title
        tvContent.setSpecialViewText(item.cate_name)
    }
}
