/*
 * Scenic spot record whose nullable fields default to empty strings or zero.
 */
package com.calberel.smy_basemodule.entity

data class ScenicDto(
    val address: String? = "",
    val id: Int? = 0,
    val name: String? = ""
)
