/*
 * Binds each product's name and starting price into a row.
 */
package com.calberel.smy_homepage

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.TourProductData

/**
 * 讲解专场里讲解员的产品：名称和起价
 */
class SpeakerSessionProductAdapter :
    BaseQuickAdapter<TourProductData, BaseViewHolder>(R.layout.item_speaker_session_product) {

    override fun convert(helper: BaseViewHolder, item: TourProductData) {
        helper.setText(R.id.tv_product_name, item.product_name ?: "")
        // A min_price of 99 shows as "¥99起", and a null price leaves just "¥起".
        helper.setText(R.id.tv_min_price, "¥${item.min_price ?: ""}起")
    }
}
