/*
 * Bundles eight nullable fields, among them a picture, title and link, into one immutable value.
 */
package com.calberel.smy_basemodule.entity

data class RealizeValue(
    val id: Int?,
    val pic: String?,
    val title: String?,
    val type: Int?,
    val link_type: Int?,
    val link_type_id: Int?,
    val link: String?,
    val mini_program_name: String?
)
