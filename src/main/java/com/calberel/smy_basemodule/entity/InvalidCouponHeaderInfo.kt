/*
 * Holds three counts, each nullable, so an absent value stays null.
 */
package com.calberel.smy_basemodule.entity

data class InvalidCouponHeaderInfo(
    val card_count: Int?,
    val coupon_count: Int?,
    val universal_count: Int?
)
