/*
 * Holds two nullable text fields with no defaults, so callers must pass both and null-check them.
 */
package com.calberel.smy_basemodule.entity

data class ExchangeCouponTip(
    val text: String?,
    val universal_text: String?
)
