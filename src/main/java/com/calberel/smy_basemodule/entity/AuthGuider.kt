/*
 * Groups avatar URLs, a count, a jump URL and text lines.
 */
package com.calberel.smy_basemodule.entity

/**
 * No property has a default, so each must be passed, though any may be null.
 */
data class AuthGuider(
    val avatar_url_arr: List<String>?,
    val count: Int?,
    val jump_url: String?,
    val text: String?,
    val text_arr: List<String>?
)
