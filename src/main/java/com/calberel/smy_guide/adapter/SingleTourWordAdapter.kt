/*
 * Binds each String item to the cell's tv_name; whoever sets the data decides how the text is
 * split into items.
 */
package com.calberel.smy_guide.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R

/**
 * 导游词详情页标题，一格一个字
 */
class SingleTourWordAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_single_tour_word) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_name, item)
    }
}
