/*
 * Multi-type list adapter for HomeTravelDetailItem rows. Only TYPE_ITEM_GUIDER has a layout
 * registered in init and a branch in convert.
 */
package com.calberel.smy_guide.adapter.header

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.HomeTravelDetailItem

/**
 * Passing null starts the adapter with no data.
 */
class TravelDetailItemAdapter : BaseMultiItemQuickAdapter<HomeTravelDetailItem, BaseViewHolder>(null) {
    override fun convert(holder: BaseViewHolder, item: HomeTravelDetailItem) {
        when(item.itemType) {
            TYPE_ITEM_GUIDER ->{
                val background = holder.getView<ConstraintLayout>(R.id.cl_bg)
                // Resource 0 clears the background of the row container.
                background.setBackgroundResource(0)
                // The item's id is used directly as the drawable resource for the icon.
                holder.setImageResource(R.id.iv_icon,item.id)
                // A null title or subtitle shows as empty text.
                holder.setText(R.id.tv_title,item.title ?: "")
                holder.setText(R.id.tv_sub_title,item.sub_title ?: "")

            }
        }
    }


    init {
        // Type 0 is tied to its layout here; rows of any other type get no layout from this
        // adapter.
        addItemType(TYPE_ITEM_GUIDER, R.layout.adapter_home_guider_info_item)
    }

    companion object {
        const val TYPE_ITEM_GUIDER = 0
        const val TYPE_ITEM_1 = 1
        const val TYPE_ITEM_2 = 2
        const val TYPE_ITEM_3 = 3
        const val TYPE_ITEM_DP10 = 4
        const val TYPE_ITEM_TEACHER = 5
        const val TYPE_ITEM_TITLE = 6
        const val TYPE_ITEM_DATE = 7
        const val TYPE_BG_CENTER = 100
        const val TYPE_BG_TOP= 101
        const val TYPE_BG_BOTTOM = 102
    }
}
