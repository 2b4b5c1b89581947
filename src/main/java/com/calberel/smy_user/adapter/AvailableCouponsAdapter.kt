/*
 * Binds coupon rows in a caller-supplied layout, showing a selection icon driven by
 * Entity.selected together with discount, description, name and validity text.
 */
package com.calberel.smy_user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.calberel.smy_user.dto.CouponInfo

//可用优惠券适配器
class AvailableCouponsAdapter(var LayoutResId: Int) :
    BaseQuickAdapter<CouponInfo.Entity, BaseViewHolder>(LayoutResId) {

    override fun convert(helper: BaseViewHolder, item: CouponInfo.Entity) {

        if (item.selected) {
            helper.setImageResource(R.id.selectIv, R.mipmap.icon_ischeck)
        } else {
            helper.setImageResource(R.id.selectIv, R.mipmap.icon_cheke_no)
        }
        helper.setText(R.id.tvCoupon, item.discount)
        helper.setText(R.id.tvCouponGz, item.description)
        helper.setText(R.id.tvName, item.name)
        // Validity is a fixed label followed by the start and end times joined with a hyphen.
        helper.setText(R.id.tvStartTime, "有效期: " + item.start_time.toString() + "-" + item.end_time.toString())


    }
}
