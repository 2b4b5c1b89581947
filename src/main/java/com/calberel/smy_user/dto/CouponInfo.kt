/*
 * Holds the coupons offered at checkout. Each Entity is Parcelable, so a coupon can travel between
 * screens in a Bundle or Intent with its selected flag carried along.
 */
package com.calberel.smy_user.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 下单可用的优惠券列表
 */
class CouponInfo {
    var items: List<Entity>? = null

    /**
     * 优惠券：type "1" 为抵扣金额，其他为折扣；selected 为列表里的选中状态
     */
    @Parcelize
    class Entity(
        var id: String? = null,
        var type: String? = null,
        var name: String? = null,
        var discount: String? = null,
        var description: String? = null,
        var start_time: String? = null,
        var end_time: String? = null,
        var selected: Boolean = false
    ) : Parcelable
}
