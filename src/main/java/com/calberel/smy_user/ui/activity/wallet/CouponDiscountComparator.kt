/*
 * Orders coupon entities by discount, lowest first; each discount string is parsed as a double,
 * and a null or non-numeric value counts as 0.0.
 */
package com.calberel.smy_user.ui.activity.wallet

import com.calberel.smy_user.dto.CouponInfo

/**
 * 优惠券按折扣升序排序
 */
class CouponDiscountComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return compareValues(
            (o1 as CouponInfo.Entity).discount?.toDoubleOrNull()
                ?: 0.0, (o2 as CouponInfo.Entity).discount?.toDoubleOrNull() ?: 0.0
        )
    }
}
