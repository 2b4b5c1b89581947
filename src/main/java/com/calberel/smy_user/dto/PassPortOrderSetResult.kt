/*
 * Every field is nullable, including price and the buy limits, so a missing minimum or maximum
 * must be handled before the purchase count is clamped.
 */
package com.calberel.smy_user.dto

/**
 * 下单页的商品规格配置：价格、起购与限购数量、配送说明与预定须知
 */
class PassPortOrderSetResult {
    var product_name: String? = null
    var specs_name: String? = null
    var cover_pic: String? = null
    var price: Double? = null
    var min_buy_num: Int? = null
    var max_buy_num: Int? = null
    var shipping_instructions_name: String? = null
    var product_reserve: String? = null
}
