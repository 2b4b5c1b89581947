/*
 * Holds one entry of ArticleData.button_arr: a name, jump and open types, a URL, mini-program
 * fields and colors.
 */
package com.calberel.smy_basemodule.entity

/**
 * All fields are mutable; the two type codes default to 0 and every string to null.
 */
data class ArticleItem(
    var jump_type: Int = 0,
    var open_type: Int = 0,
    var jump_url: String? = null,
    var name: String? = null,
    var mini_program_appid: String? = null,
    var mini_program_name: String? = null,
    var bg_color: String? = null,
    var text_color: String? = null
)
