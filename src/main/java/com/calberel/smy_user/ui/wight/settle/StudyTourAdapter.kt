/*
 * Binds each sales package as a radio-style row with name, price and an optional struck-through
 * original price. Selection is read from selectedProduct at bind time. A tap only reports the item
 * through onItemClick, so the owner must update selectedProduct and rebind for the highlight to
 * move.
 */
package com.calberel.smy_user.ui.wight.settle

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.SalesPackage

internal class StudyTourAdapter :
    BaseQuickAdapter<SalesPackage, BaseViewHolder>(R.layout.item_scenic_settle_study) {

    var selectedProduct: SalesPackage? = null
    var onItemClick: ((SalesPackage) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: SalesPackage) {
        val selected = item.sameProduct(selectedProduct)
        helper.getView<View>(R.id.clRow)
            .setBackgroundColor(if (selected) Color.parseColor("#F2FCF6") else Color.WHITE)
        helper.getView<RadioButton>(R.id.rbSelected).isChecked = selected

        helper.setText(R.id.tvName, item.name ?: "")
        helper.getView<TextView>(R.id.tvPrice).setPrice(item.price ?: "", 12, 18)
        helper.getView<TextView>(R.id.tvOriginalPrice).apply {
            // Shown only when present and different from price, e.g. price 99 with original 129
            // shows it, while original 99 hides it.
            visibility = if (!item.original_price.isNullOrEmpty() && item.original_price != item.price) {
                View.VISIBLE
            } else {
                View.GONE
            }
            text = "¥${item.original_price ?: ""}"
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        // Hides the divider under the last row: with 3 items, position 2 satisfies 2 >= 2 and
        // hides it.
        helper.getView<View>(R.id.vDivider).visibility =
            if (helper.adapterPosition >= data.size - 1) View.GONE else View.VISIBLE

        helper.itemView.setOnClickListener {
            onItemClick?.invoke(item)
        }
    }
}
