/*
 * Holds one research activity list entry; every field is declared non-null, so each must be
 * present.
 */
package com.calberel.smy_basemodule.entity

data class ResearchActivityData(
    val horizontal_pic: String,
    val id: Int,
    val link: String,
    val source: String,
    val title: String,
    val type: Int,
    val video_url: String,
    val pic_url: String,

    val publish_time: String //"publish_time": "发布时间"
)
