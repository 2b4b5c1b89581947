/*
 * Renders tour product names as a list in which only the row at selectIndex is highlighted. The
 * owner moves the highlight by changing selectIndex and refreshing the list. A selectIndex of -1
 * matches no position, so no row is highlighted.
 */
package com.calberel.smy_homepage.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.TourProductData
import com.calberel.smy_homepage.R

class AppointmentProductAdapter(var selectIndex: Int = 0):
    BaseQuickAdapter<TourProductData, BaseViewHolder>(R.layout.item_appointment_product) {

    override fun convert(helper: BaseViewHolder, item: TourProductData) {
        helper.setText(R.id.tv_product_name, item.product_name)
        // The check icon and the name background change together, so both are set in each branch;
        // a recycled row then takes on the style of its new position.
        if (helper.adapterPosition == selectIndex){
            helper.setGone(R.id.iv_select, true)
            helper.setBackgroundRes(R.id.tv_product_name, R.drawable.shape_corner5_line_1bc76f)
        } else{
            helper.setGone(R.id.iv_select, false)
            helper.setBackgroundRes(R.id.tv_product_name, R.drawable.shape_corner5_fafafa)
        }
    }

}
