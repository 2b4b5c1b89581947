/*
 * Holds one live preview entry with its guider, scenic spot, dates and time slots; every field is
 * required and non-null.
 */
package com.calberel.smy_basemodule.entity.home

data class LivePreviewSelfLive(
        val content: String,
        val date: String,
        val guider_avatar_url: String,
        val guider_id: Int,
        val guider_name: String,
        val guider_slogan_arr: MutableList<String>,
        val id: Int,
        val scenic_name: String,
        val time: MutableList<LivePreviewTime>,
        val title: String,
        val short_date: String
)
