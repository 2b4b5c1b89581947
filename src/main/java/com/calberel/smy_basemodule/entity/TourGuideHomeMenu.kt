/*
 * One immutable menu entry; all eleven fields are nullable without defaults, so each must be
 * passed when constructing.
 */
package com.calberel.smy_basemodule.entity

data class TourGuideHomeMenu(
    val enter_type: Int?,
    val has_login: Int?,
    val icon: String?,
    val id: Int?,
    val is_subscript: Int?,
    val key: String?,
    val link: String?,
    val link_type: Int?,
    val link_type_id: Int?,
    val mini_program_name: String?,
    val title: String?
)
