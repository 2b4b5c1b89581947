/*
 * Holds one home banner's text, link and media fields as nullable strings, while its numeric flags
 * and type codes default to zero.
 */
package com.calberel.smy_basemodule.entity.home

data class HomeIndexBanner(
    var appid: String? = null,
    var link: String? = null,
    var description: String? = null,
    var id:Int = 0,
    var img_url: String? = null,
    var is_fav: Int = 0,
    var jump_type: Int = 0,
    var mini_program_name: String? = null,
    var title: String? = null,
    var url: String? = null,
    var url_type: Int = 0,
    var video_url: String? = null,
)
