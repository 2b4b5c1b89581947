/*
 * Binds menu items into a horizontal-style tab list, showing each item's title and switching the
 * row between a selected and an unselected look based on the item's check flag; toggling that flag
 * and refreshing the row restyles it.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.graphics.Typeface
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.ex.toSmyColor

class ScenicMuseumTabAdapter : BaseQuickAdapter<Menu_list,BaseViewHolder>(R.layout.adapter_scenic_museum_tab){
    override fun convert(helper: BaseViewHolder, item: Menu_list) {
        val text = helper.getView<TextView>(R.id.tvcate)
        helper.setText(R.id.tvcate,item.title?:"")
        // A null flag counts as unselected, and both branches set color, weight and background so
        // a recycled row never keeps another tab's style.
        if (item.isCheck == true){
            text.setTextColor(R.color.color_1bc76f.toSmyColor(mContext))
            text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            text.setBackgroundResource(R.drawable.shape_corner22_1a0ad388)
        }
        else{
            text.setTextColor(R.color.color_666666.toSmyColor(mContext))
            text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            text.setBackgroundResource(R.drawable.shape_corner22_f2f2f2)
        }
    }
}
