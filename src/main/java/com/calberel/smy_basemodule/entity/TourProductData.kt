/*
 * Fields default to 0 or empty strings, so no argument is required; only id rejects null.
 */
package com.calberel.smy_basemodule.entity

data class TourProductData(
        val id: Int = 0,
        val min_price: String? = "",
        val product_name: String? = "",
        val product_id: Int? = 0,
        val scenic_id: Int? = 0,
        val scenic_name: String? = "",

        )
