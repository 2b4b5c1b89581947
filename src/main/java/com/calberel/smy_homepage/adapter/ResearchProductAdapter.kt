/*
 * Binds research product cards with a cover that may animate, city, product name, a sign-up count
 * and the minimum price as given.
 */
package com.calberel.smy_homepage.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.ResearchProductItem
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.imageload.GlideWrapper

class ResearchProductAdapter :
    BaseQuickAdapter<ResearchProductItem, BaseViewHolder>(R.layout.item_research_product) {
    override fun convert(helper: BaseViewHolder, item: ResearchProductItem) {
        GlideWrapper.loadImageGIF(item.cover_pic,helper.getView<ImageView>(R.id.iv_image))
        helper.setText(R.id.tv_city_name,item.city_name)
        helper.setText(R.id.tv_name,item.product_name)
        // The count gets a suffix saying people have signed up, so 12 becomes "12人已报名".
        helper.setText(R.id.tv_num,item.virtual_buy_num.toString() + "人已报名")
        helper.setText(R.id.tv_min_price,item.min_price)
    }
}
