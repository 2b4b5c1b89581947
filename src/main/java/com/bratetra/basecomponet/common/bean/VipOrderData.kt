/*
 * Read-only VIP order record with prices and dates kept as strings; every field is nullable but
 * has no default, so all must be passed.
 */
package com.bratetra.basecomponet.common.bean

data class VipOrderData(
 val cancel_date: String?,
 val cdate: String?,
 val discount_price: String?,
 val end_date: String?,
 val end_time: Int?,
 val id: Int?,
 val img_url: String?,
 val mdate: String?,
 val obj_id: Int?,
 val out_trade_no: String?,
 val pay_price: String?,
 val pay_status: String?,
 val pay_time: String?,
 val pmv_name: String?,
 val price: String?,
 val product_no: String?
)
