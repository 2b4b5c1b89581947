/*
 * Holds one banner entry's image, colour, link and jump settings as an immutable value with
 * generated equality and copy.
 */
package com.calberel.smy_basemodule.entity.home

/**
 * Every field is non-nullable, so each value must be supplied at construction.
 */
data class LivePreviewBanner(
    val about: String,
    val bg_url: String,
    val color: String,
    val id: Int,
    val img_url: String,
    val is_login: Int,
    val jump_type: Int,
    val link: String,
    val link_type: Int,
    val link_type_id: Int,
    val mini_program_name: String,
    val name: String,
    val url: String,
    val url_type: Int,
    val video_url: String
)
