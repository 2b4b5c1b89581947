/*
 * Describes one guided live session and its LivePreviewTime schedule.
 */
package com.calberel.smy_basemodule.entity.home

/**
 * Only content, guider_slogan_arr and showDate accept null; showDate alone is var and can change
 * after construction.
 */
data class LivePreviewActiveLive (
   val content: String?,
    val date: String,
    val guider_avatar_url: String,
    val guider_id: Int,
    val guider_name: String,
    val guider_slogan_arr: List<String>?,
    val guider_introduce: String,
    val id: Int,
    val scenic_name: String,
    val time: List<LivePreviewTime>,
    val title: String,
    var showDate:Boolean?,  //控制日期显示
    val short_date: String
)
