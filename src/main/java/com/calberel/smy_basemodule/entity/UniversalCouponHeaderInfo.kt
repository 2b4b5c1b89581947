/*
 * Carries two card counts, money_card_count and num_card_count, either of which may be null.
 */
package com.calberel.smy_basemodule.entity

data class UniversalCouponHeaderInfo(
    val money_card_count: Int?,
    val num_card_count: Int?
)
