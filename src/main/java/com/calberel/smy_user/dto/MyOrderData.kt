/*
 * Order list shapes. pay_status and not_pay_num arrive as strings, so codes like "0" compare as
 * text. should_pay and price are Floats that default to 0f. The contained-city item keeps integer
 * ids and counts.
 */
package com.calberel.smy_user.dto

/**
 * 我的订单列表（order/get_user_order_v3）：一页订单与待支付数量
 */
class MyOrderData {
    var order: MutableList<MyOrderItem>? = null
    var not_pay_num: String? = null
}

/**
 * 一条订单；pay_status 0 未支付、1 已支付、2 已取消
 */
class MyOrderItem {
    var id: String? = null
    var obj_names: String? = null
    var type: String? = null
    var obj_info: String? = null
    var create_time: String? = null
    var telephone: String? = null
    var should_pay: Float = 0f
    var pay_status: String? = null
    var obj_id: String? = null
    var out_trade_no: String? = null
    var price: Float = 0f
}

/**
 * 国家/城市套餐订单里包含的城市（user/order_contain_scenic）
 */
class OrderCityItem {
    var id: Int = 0
    var name: String? = null
    var img_url: String? = null
    var scenic_count: Int = 0
}
