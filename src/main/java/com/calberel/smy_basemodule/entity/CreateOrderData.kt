/*
 * Carries one nullable integer order id, with no other behavior.
 */
package com.calberel.smy_basemodule.entity

data class CreateOrderData(
    val order_id: Int?
)
