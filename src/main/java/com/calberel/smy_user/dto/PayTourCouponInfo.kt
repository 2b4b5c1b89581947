/*
 * Mixes coupon types: universal coupons and benefit cards use the common Coupon bean, while
 * regular coupons reuse CouponInfo.Entity. single_price may be null, but sale_price defaults to
 * 0.0.
 */
package com.calberel.smy_user.dto

import com.bratetra.basecomponet.common.bean.Coupon

/**
 * 金牌导览下单可用的通兑券、优惠券与权益卡，以及订单份数与价格
 */
class PayTourCouponInfo {
    var universal_coupon_list: MutableList<Coupon>? = null
    var coupon_list: MutableList<CouponInfo.Entity>? = null
    var benefit_card: MutableList<Coupon>? = null
    var order_num: Int = 0
    var single_price: Double? = null
    var sale_price: Double = 0.0
    var is_deduction: Int = 0
}
