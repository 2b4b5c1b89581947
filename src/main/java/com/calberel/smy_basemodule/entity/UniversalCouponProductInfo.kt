/*
 * Describes one product entry with its link and picture URLs, and every field may be null.
 */
package com.calberel.smy_basemodule.entity

data class UniversalCouponProductInfo(
    val id: Int?,
    val jump_url: String?,
    val min_price: String?,
    val pic_url: String?,
    val product_name: String?,
    val sold_count_str: String?,
    val tag: String?
)
