/*
 * Lists trip content rows in three layouts: a title, a transport mode and a schedule entry, keyed
 * by the type constants below. convert picks the views to fill from layout_type, and null text is
 * shown as empty.
 */
package com.calberel.smy_homepage.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.Ad_info
import com.calberel.smy_homepage.R

class TripItemAdapter : BaseMultiItemQuickAdapter<Ad_info, BaseViewHolder>(
    null
) {

    /**
     * These values are the item types registered with layouts in init.
     */
    companion object {
        const val TYPE_INDEX_TITLE = 0 //标题

        const val TYPE_INDEX_TOP = 1 //交通方式

        const val TYPE_INDEX_OTHER = 2 //日程内容，结束

    }


    init {

        addItemType(TYPE_INDEX_TITLE, R.layout.adapter_trip_content_item_title)
        addItemType(TYPE_INDEX_TOP, R.layout.layout_guide_trip_transport_mode)
        addItemType(TYPE_INDEX_OTHER, R.layout.adapter_trip_content_item)

    }

    /**
     * A layout_type outside 0 to 2 leaves the row unbound.
     */
    override fun convert(helper: BaseViewHolder, item: Ad_info) {
        when(item.layout_type){
            TYPE_INDEX_TITLE ->{
                helper.setText(R.id.tv_title, item.title ?: "")
            }
            TYPE_INDEX_TOP ->{
                helper.getView<TextView>(R.id.transportNameTv).text = item.title ?: ""
                helper.getView<TextView>(R.id.transportContentTv).text = item.description ?: ""
            }
            TYPE_INDEX_OTHER -> {
                helper.getView<TextView>(R.id.tv_content).text = item.description ?: ""
            }
        }
    }
}
