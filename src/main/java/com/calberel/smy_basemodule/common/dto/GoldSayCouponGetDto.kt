package com.calberel.smy_basemodule.common.dto

/**
 * 领券中心的优惠券列表（xhs/coupon_get/list）
 */
data class GoldSayCouponGetDto(
    var items: List<CouponItem>? = null
) {
    /**
     * status：0 未领取，1 已领取，2 已失效；expanded 是页面上使用说明的展开状态
     */
    data class CouponItem(
        var id: Int? = null,
        var name: String? = null,
        var scope: String? = null,
        var discount: String? = null,
        var description: String? = null,
        var use_desc: String? = null,
        var use_desc_text: String? = null,
        var deeplink: String? = null,
        var status: Int? = null,
        var expanded: Boolean? = null
    )
}
