/*
 * Holds two nullable Int values, id and utm_tid, each defaulting to zero.
 */
package com.calberel.smy_basemodule.entity

data class XhsShareParam(
    val id: Int? = 0,
    val utm_tid: Int? = 0
)
