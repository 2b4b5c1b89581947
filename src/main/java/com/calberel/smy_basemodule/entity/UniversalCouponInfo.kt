/*
 * Describes one coupon card, with price and dates kept as strings and every field nullable.
 */
package com.calberel.smy_basemodule.entity

data class UniversalCouponInfo(
    val card_no: String?,
    val end_date: String?,
    val name: String?,
    val price: String?,
    val price_count: Int?,
    val start_date: String?,
    val type: Int?
)
