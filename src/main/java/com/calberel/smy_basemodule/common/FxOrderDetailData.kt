/*
 * Holds one order's details as a mutable record: product, payment, fee split, buyer contact, trip
 * and FxOrderIdentity entries. Nearly every field is a nullable String defaulting to null, so
 * callers must handle missing values and parse amounts themselves.
 */
package com.calberel.smy_basemodule.common

/**
 * Every parameter has a default, so on the JVM Kotlin also generates a no-argument constructor; id
 * and order_type start at 0.
 */
data class FxOrderDetailData(
    var id:Int = 0,
    var tag_name:String?=null,
    var product_name :String? =null,
    var cdate :String? =null,

    var pay_date :String?=null,
    var out_trade_no :String?=null,
    var settlement_status :String?=null,

    var order_type:Int = 0,

    var price :String? = null,
    var amount :String?=null,
    var gold_money :String?=null,
    var gold_money_str :String?=null,


    var device_type:String? = null,
    var order_package_name :String? = null,
    var order_client_str :String?=null,
    var platform_fee :String?=null,
    var platform_fee_note :String? = null,
    var sharable_amount:String? = null,
    var ratio_str :String? = null,
    var identity : MutableList<FxOrderIdentity>? = null,
    var discount_price :String? =null,



    var buyer_name :String?=null,
    var buyer_phone :String?=null,
    var weixin_id :String? = null,
    var weixin_name :String?=null,
    var email :String? =null,

    var order_num :String? =null,
    var sale_price :String? = null,
    var unit_price: String?=null,
    var packages :String?=null,
    var trip_date :String?=null,


    var pic_url:String?=null,
    var buyer_address:String?=null
)
