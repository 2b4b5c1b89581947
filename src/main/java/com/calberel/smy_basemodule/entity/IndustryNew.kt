/*
 * Holds one item and its category; every field is nullable.
 */
package com.calberel.smy_basemodule.entity

data class IndustryNew(
    val cate_id: Int?,
    val cate_name: String?,
    val id: Int?,
    val title: String?
)
