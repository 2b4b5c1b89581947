/*
 * One discount line of a price quote; all fields default to null.
 */
package com.bratetra.basecomponet.common.bean

data class VipApplyPriceDiscountItem(
    var id: Int?=null,
    var title: String?=null,
    var name: String?=null,
    var sell_price: String? = null,
    var isDiscount: Boolean? = null,
)
