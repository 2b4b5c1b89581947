/*
 * Holds one VIP price quote: prices kept as strings, a price multiplier and a list of discount
 * items.
 */
package com.bratetra.basecomponet.common.bean

data class VipApplyPriceDetailData(
    var id: Int?=null,
    var sell_price: String?=null,
    var apply_price: String? =null,
    var region_discount: String? =null, //价格倍率
    var triggered: Int? =null,//折扣项数量
    var discount_items: MutableList<VipApplyPriceDiscountItem>? =null,
    var product_no: String? =null,
)
