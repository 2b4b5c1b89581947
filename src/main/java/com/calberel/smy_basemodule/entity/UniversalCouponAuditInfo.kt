/*
 * Holds one audit entry linked to a coupon by universal_coupon_id; every field may be null.
 */
package com.calberel.smy_basemodule.entity

data class UniversalCouponAuditInfo(
    val code: String?,
    val date: String?,
    val desc: String?,
    val id: Int?,
    val platform: Int?,
    val status: Int?,
    val universal_coupon_id: Int?
)
