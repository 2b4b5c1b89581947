/*
 * Orders coupons by price, highest first, because it compares the second coupon's parsed price
 * with the first's; a price that does not parse counts as 0.0.
 */
package com.calberel.smy_user.ui.activity.wallet

import com.bratetra.basecomponet.common.bean.Coupon

/**
 * 优惠券按金额降序排序
 */
class CouponPriceComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return compareValues(
            (o2 as Coupon).price.toDoubleOrNull() ?: 0.0,
            (o1 as Coupon).price.toDoubleOrNull() ?: 0.0
        )
    }
}
