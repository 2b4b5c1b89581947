/*
 * Holds one research activity's full record, adding content text and omitting the list entry's
 * horizontal_pic.
 */
package com.calberel.smy_basemodule.entity

data class ResearchActivityDetail(
    val content: String,
    val id: Int,
    val link: String,
    val pic_url: String,
    val publish_time: String,
    val source: String,
    val title: String,
    val type: Int,
    val video_url: String
)
