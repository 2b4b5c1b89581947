/*
 * Fills each search result row with its category name and name, using the fixed item_tour_word
 * layout and setting no click handling.
 */
package com.calberel.smy_guide.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.TourWordSearchItem

class TourWordAdapter :
    BaseQuickAdapter<TourWordSearchItem, BaseViewHolder>(R.layout.item_tour_word) {

    override fun convert(helper: BaseViewHolder, item: TourWordSearchItem) {
        helper.setText(R.id.tv_cate, item.cate_name)
        helper.setText(R.id.tv_name, item.name)
    }
}
