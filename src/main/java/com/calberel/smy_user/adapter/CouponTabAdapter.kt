/*
 * Draws coupon category tabs and marks the one at selectIndex with a larger bold label and a
 * visible arrow.
 */
package com.calberel.smy_user.adapter

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R

class CouponTabAdapter(var selectIndex: Int = 0) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_coupon_tab) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val view = helper.getView<TextView>(R.id.tvcate)
        helper.setText(R.id.tvcate, item)
        // setVisible uses INVISIBLE rather than GONE, so unselected tabs keep the arrow's space.
        helper.setVisible(R.id.iv_arrow, helper.adapterPosition == selectIndex)
        if (helper.adapterPosition == selectIndex) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18F)
            view.setTypeface(Typeface.DEFAULT_BOLD)
        }else{
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
            view.setTypeface(Typeface.DEFAULT)
        }
    }

    fun selectTabIndex(selectIndex: Int){
        this.selectIndex = selectIndex
        // Every row is rebound, so the previous tab loses its styling as the new one gains it.
        notifyDataSetChanged()
    }
}
