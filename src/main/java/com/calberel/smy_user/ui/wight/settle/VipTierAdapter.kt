/*
 * Renders each SalesPackage as a selectable tier card. A card counts as selected when
 * item.sameProduct(selectedProduct) is true; that flag drives the card tint, the visibility of the
 * content background and the tag colour. Taps go out through onItemClick.
 */
package com.calberel.smy_user.ui.wight.settle

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.SalesPackage

internal class VipTierAdapter : BaseQuickAdapter<SalesPackage, BaseViewHolder>(R.layout.item_scenic_settle_vip_tier) {
    /**
     * This is read only inside convert, so a new value shows only after the rows are bound again,
     * for example through notifyDataSetChanged.
     */
    var selectedProduct: SalesPackage? = null
    var selectedColor: Int = Color.parseColor("#1BC76F")
    var selectedContentColor: Int = Color.parseColor("#EFFBFB")
    var onItemClick: ((SalesPackage) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: SalesPackage) {
        val selected = item.sameProduct(selectedProduct)
        val card = helper.getView<FrameLayout>(R.id.flCard)
        val contentBg = helper.getView<View>(R.id.vContentBackground)
        // Both branches assign a tint, so a recycled view never keeps the highlight from an item
        // it showed before.
        card.backgroundTintList = ColorStateList.valueOf(if (selected) selectedColor else Color.WHITE)
        contentBg.visibility = if (selected) View.VISIBLE else View.GONE
        contentBg.backgroundTintList = ColorStateList.valueOf(selectedContentColor)
        helper.setText(R.id.tvName, item.name ?: "")
        // A non-empty corner_tag takes priority; otherwise tag is used, and a missing tag becomes
        // an empty string.
        helper.setText(R.id.tvTag, item.corner_tag?.takeIf { it.isNotEmpty() } ?: item.tag.orEmpty())
        helper.setTextColor(R.id.tvTag, if (selected) Color.WHITE else Color.parseColor("#777777"))
        helper.getView<TextView>(R.id.tvPrice).setPrice(item.selfBuyPrice(), 14, 24)
        // The adapter does not change selectedProduct itself, so the callback has to set it and
        // refresh for the highlight to move.
        helper.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }
}
