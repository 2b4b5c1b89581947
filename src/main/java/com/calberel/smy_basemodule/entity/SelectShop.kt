/*
 * Product entry with images, link, price, name, subtitle and tag; every field is nullable.
 */
package com.calberel.smy_basemodule.entity

data class SelectShop(
    val cover_pic: String?,
    val horizontal_pic: String?,
    val id: Int?,
    val jump_url: String?,
    val min_price: String?,
    val product_name: String?,
    val product_subtitle: String?,
    val tag: String?
)
