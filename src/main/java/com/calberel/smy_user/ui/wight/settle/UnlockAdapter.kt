/*
 * Binds each sales package as a card with name, self-buy price and up to three feature lines. The
 * card matched against selectedProduct through sameProduct gets a different background. Taps are
 * only reported through onItemClick, so a highlight change needs the owner to set selectedProduct
 * and rebind.
 */
package com.calberel.smy_user.ui.wight.settle

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.SalesPackage

internal class UnlockAdapter :
    BaseQuickAdapter<SalesPackage, BaseViewHolder>(R.layout.item_scenic_settle_unlock) {

    var selectedProduct: SalesPackage? = null
    var onItemClick: ((SalesPackage) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: SalesPackage) {
        val card = helper.getView<View>(R.id.clCard)
        card.setBackgroundResource(
            if (item.sameProduct(selectedProduct)) R.drawable.shape_settle_selected_card else R.drawable.bg_white_oval10
        )
        (card.layoutParams as? RecyclerView.LayoutParams)?.let { params ->
            params.bottomMargin = if (helper.adapterPosition < data.size - 1) card.context.dp(15) else 0
            card.layoutParams = params
        }

        helper.setText(R.id.tvName, item.product_name ?: item.name ?: "")
        helper.getView<TextView>(R.id.tvPrice).setPrice(item.selfBuyPrice(), 14, 24)

        // Default features are used only when the product has no feature list at all
        val features = if (!item.feature_list.isNullOrEmpty()) {
            // Keeps list order and drops null or empty texts; if every text is empty, all three
            // feature lines are hidden and the defaults are not used.
            item.feature_list
                .mapNotNull { it.text }
                .filter { it.isNotEmpty() }
        } else {
            // With a null scenic_count_str only the two fixed labels remain, so the third line is
            // hidden.
            listOfNotNull(item.scenic_count_str, "真人录音", "AI互动")
                .filter { it.isNotEmpty() }
        }
        helper.getView<TextView>(R.id.tvFeature1).bindFeature(
            features.getOrNull(0),
            if (item.obj_type == 1) R.mipmap.sm_icon_goods_4 else R.mipmap.sm_icon_goods_1
        )
        helper.getView<TextView>(R.id.tvFeature2).bindFeature(features.getOrNull(1), R.mipmap.sm_icon_goods_3)
        helper.getView<TextView>(R.id.tvFeature3).bindFeature(features.getOrNull(2), R.mipmap.sm_icon_goods_5)

        helper.itemView.setOnClickListener {
            onItemClick?.invoke(item)
        }
    }

    private fun TextView.bindFeature(text: String?, iconRes: Int) {
        // The icon is set only for visible lines, so a hidden line may keep the icon from an
        // earlier bind.
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        this.text = text ?: ""
        if (!text.isNullOrEmpty()) {
            setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
        }
    }
}
