/*
 * Every field is nullable and has a default, so an instance can be built with no arguments; only
 * audio_url_arr can be reassigned later.
 */
package com.calberel.smy_basemodule.entity

data class FeedBackRecordData(
        val back_content: String? = "",
        val cdate: String? = "",
        val handle: List< CustomHandleData>? = listOf(),
        val id: Int? = 0,
        val pic_arr: List<String>? =listOf(),
        val source: String? = "",
        var audio_url_arr: List<String>? = listOf()
)
