/*
 * Binds trade products into rows with name, lowest price and a 5-radius rounded cover. Taps on the
 * buy button go to the adapter's child-click listener.
 */
package com.calberel.smy_guide.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.common.TourGuideBean
import com.bratetra.basecomponet.imageload.GlideWrapper

class TourBooksAdapter  : BaseQuickAdapter<TourGuideBean.TradeInfo, BaseViewHolder>(R.layout.adapter_tour_books_item) {
    override fun convert(holder: BaseViewHolder, info: TourGuideBean.TradeInfo?) {
        // A null item binds nothing in the row.
        info?.run {
            holder.setText(R.id.tv_name, this.product_name)
            // A null min_price is shown as "0".
            holder.setText(R.id.tv_price, this.min_price ?: "0")
            GlideWrapper.loadRounddedCornersImage(this.cover_pic, holder.getView<ImageView>(R.id.img), 5)

            holder.addOnClickListener(R.id.tv_price_buy)
        }
    }
}
