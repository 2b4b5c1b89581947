/*
 * Lists menu titles as tabs: the row at currentPos is drawn dark and bold, and every other row
 * grey and normal. Moving the highlight means setting currentPos and refreshing the list; a null
 * title shows as empty text.
 */
package com.calberel.smy_homepage.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.ex.toSmyColor

class ElderMustTitleAdapter : BaseQuickAdapter<Menu_list, BaseViewHolder>(R.layout.adapter_item_elder_must_listen_title) {

    var currentPos:Int = 0

    override fun convert(helper: BaseViewHolder, item: Menu_list?) {
        item?.let {
            val tvTitle = helper.getView<TextView>(R.id.tvTitle)
            tvTitle.text = it.title ?: ""
            // Colour and typeface are both set in each branch, so a row bound at a new position
            // drops its old style.
            if (helper.adapterPosition == currentPos) {
                tvTitle.setTextColor(R.color.color_333333.toSmyColor(mContext))
                tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
            } else {
                tvTitle.setTextColor(R.color.color_999999.toSmyColor(mContext))
                tvTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
            }
        }
    }
}
