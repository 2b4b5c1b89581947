/*
 * Immutable record of one video entry, with data-class equality, copy and toString.
 */
package com.calberel.smy_basemodule.entity

data class OfficialTravelVideo(
    val audio_url: String,
    val clicks: String,
    val duration: String,
    val id: Int,
    val img_url: String,
    val short_desc: String,
    val title: String
)
