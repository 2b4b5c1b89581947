/*
 * Binds purchasable VIP products with name, price and description, and styles the row at
 * selectIndex as selected.
 */
package com.calberel.smy_guide.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_guide.R
import com.calberel.smy_guide.bean.VipProductData

class TourGuideVipItemAdapter(var selectIndex: Int):
    BaseQuickAdapter<VipProductData, BaseViewHolder>(R.layout.item_auth_guider_buy_vip) {
    override fun convert(helper: BaseViewHolder, item: VipProductData) {
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_price, item.price)
        helper.setText(R.id.tv_desc, item.desc)

        // Both branches set the background and both price colors, so a recycled row never keeps
        // the other state's look. The selected row uses the bg_auth_guider_vip_item image.
        if (helper.adapterPosition == selectIndex) {
            helper.setBackgroundRes(R.id.cl_content, R.mipmap.bg_auth_guider_vip_item)
            helper.setTextColor(R.id.tv_price_flag, Color.parseColor("#FF4C44"))
            helper.setTextColor(R.id.tv_price, Color.parseColor("#FF4C44"))
        } else {
            helper.setBackgroundRes(R.id.cl_content, R.drawable.common_gradient_corner10_fdfcf6)
            helper.setTextColor(R.id.tv_price_flag, Color.parseColor("#795021"))
            helper.setTextColor(R.id.tv_price, Color.parseColor("#795021"))
        }

        // The recommend flag shows only when is_recommend is exactly 1; null or any other value
        // hides it.
        helper.setVisible(R.id.ll_flag, item.is_recommend != null && item.is_recommend == 1)
    }
}
