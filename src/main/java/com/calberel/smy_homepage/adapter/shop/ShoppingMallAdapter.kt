/*
 * Binds shopping mall items into one of two layouts, chosen once by newUI at construction. Each
 * row shows the name and price and loads the cover into a rounded image. Taps on the buy button
 * are passed on to the adapter's child-click listener.
 */
package com.calberel.smy_homepage.adapter.shop

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.common.ShoppingMallItem
import com.calberel.smy_basemodule.widght.RoundedImageView
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp

class ShoppingMallAdapter( val newUI: Boolean = false): BaseQuickAdapter<ShoppingMallItem, BaseViewHolder>(
    if (newUI) R.layout.adapter_shopping_mall_item_news
    else R.layout.adapter_shopping_mall_item

) {
    override fun convert(holder: BaseViewHolder, item: ShoppingMallItem?) {
        // A null item leaves the row as it was.
        item?.let {
            holder.setText(R.id.tv_name, item.product_name)
            // A missing min_price shows as "0".
            holder.setText(R.id.tv_price, item.min_price ?: "0")
            holder.addOnClickListener(R.id.tv_price_buy)
            val img = holder.getView<RoundedImageView>(R.id.img)
            val radius = 10f.dp()
            if (newUI) {
                // In the new layout only the two top corners are rounded by 10dp. The old layout
                // rounds all four.
                img.setRadius(radius, radius, 0, 0)
            } else {
                img.setRadius(radius, radius, radius, radius)
            }
            GlideWrapper.loadImage(item.cover_pic,img)
        }
    }
}
