/*
 * Flat result of the order checks. The integer flags default to 0 and the strings to null when the
 * response leaves them out.
 */
package com.calberel.smy_user.dto

/**
 * 订单的再次购买、退款与退改检查结果
 */
class GoldSayOrderBuyBean {
    var product_status: Int = 0
    var product_h5_url: String? = null
    var jump_url: String? = null
    var can_refund: Int = 0
    var refund_msg: String? = null
    var value: List<String>? = null
    var refund_type: Int = 0
}
