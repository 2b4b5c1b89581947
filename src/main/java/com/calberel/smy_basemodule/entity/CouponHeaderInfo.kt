/*
 * Coupon header counts; both are nullable, so a missing count is kept apart from zero.
 */
package com.calberel.smy_basemodule.entity

data class CouponHeaderInfo(
        val all_count: Int?,
        val near_time_count: Int?,
)
