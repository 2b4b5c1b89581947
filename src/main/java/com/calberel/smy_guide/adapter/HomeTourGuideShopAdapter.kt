/*
 * Binds SelectShop items to shop cards, showing the cover through a GIF-capable loader, the
 * product name and the minimum price as given.
 */
package com.calberel.smy_guide.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.SelectShop
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.imageload.GlideWrapper

class HomeTourGuideShopAdapter : BaseQuickAdapter<SelectShop, BaseViewHolder>(R.layout.item_home_tour_guide_shop) {
    override fun convert(helper: BaseViewHolder, item: SelectShop) {
        GlideWrapper.loadImageGIF(item.cover_pic, helper.getView<ImageView>(R.id.iv_image))
        helper.setText(R.id.tv_name, item.product_name)
        helper.setText(R.id.tv_min_price, item.min_price)
    }
}
